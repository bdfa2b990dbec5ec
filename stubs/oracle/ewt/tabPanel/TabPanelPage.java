/*
 * Stand-in for the UI toolkit's tab panel page (oracle.ewt.tabPanel.TabPanelPage), which can't be had:
 * a page's tab label and the index of its mnemonic letter.
 */
package oracle.ewt.tabPanel;

public class TabPanelPage
{
  private String m_label;
  private int m_mnemonicIndex = -1;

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
