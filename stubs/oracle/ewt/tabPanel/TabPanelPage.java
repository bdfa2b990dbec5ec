/*
 * Stand-in for the UI toolkit's tab panel page (oracle.ewt.tabPanel.TabPanelPage), which can't be had:
 * a component shown in a TabPanel, with its tab label and the index of its mnemonic letter.
 */
package oracle.ewt.tabPanel;

import java.awt.Component;

public class TabPanelPage
{
  private String m_label;
  int m_mnemonicIndex = -1;
  private Component m_content;

  public TabPanelPage(String label, Component content)
  {
    m_label = label;
    m_content = content;
  }

  public Component getContent()
  {
    return m_content;
  }

  public String getLabel()
  {
    return m_label;
  }

  public void setLabel(String label)
  {
    m_label = label;
  }

  public void setMnemonicIndex(int index)
  {
    m_mnemonicIndex = index;
  }
}
