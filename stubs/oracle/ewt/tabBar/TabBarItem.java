/*
 * Stand-in for the UI toolkit's tab bar item (oracle.ewt.tabBar.TabBarItem), which can't be had:
 * a tab's label and the index of its mnemonic letter.
 */
package oracle.ewt.tabBar;

public class TabBarItem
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
