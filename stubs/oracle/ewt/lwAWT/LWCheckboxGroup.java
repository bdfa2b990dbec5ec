/*
 * Stand-in for the UI toolkit's check box group (oracle.ewt.lwAWT.LWCheckboxGroup), which can't be
 * had: a Swing button group, so one of its check boxes is on at a time.
 */
package oracle.ewt.lwAWT;

import javax.swing.ButtonGroup;

public class LWCheckboxGroup
{
  ButtonGroup m_group = new ButtonGroup();

  public LWCheckboxGroup()
  {
  }
}
