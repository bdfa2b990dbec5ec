/*
 * Parsed label result: the mnemonic index (negative means none) and the accelerator stroke (null
 * means none).
 */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.event.KeyStroke;

class ProcessInfo
{
  int m_index;
  KeyStroke m_stroke;

  public ProcessInfo(int index, KeyStroke stroke)
  {
    m_index = index;
    m_stroke = stroke;
  }
}
