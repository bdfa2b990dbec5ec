/*
 * Stand-in for the UI toolkit's tab panel (oracle.ewt.tabPanel.TabPanel), which can't be had: shows
 * one of its pages at a time under a row of tabs, over a Swing tabbed pane, and tells its
 * property change listeners of "selectedPage" when another page is selected.
 */
package oracle.ewt.tabPanel;

import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import oracle.ewt.lwAWT.LWComponent;

public class TabPanel extends LWComponent
{
  private Vector m_pages = new Vector();
  private TabPanelPage m_selected;

  public TabPanel()
  {
    super(new JTabbedPane());
    getTabs().addChangeListener(new ChangeListener()
    {
      public void stateChanged(ChangeEvent e)
      {
        TabPanelPage old = m_selected;
        m_selected = getSelectedPage();
        firePropertyChange("selectedPage", old, m_selected);
      }
    });
  }

  private JTabbedPane getTabs()
  {
    return (JTabbedPane)getComponent(0);
  }

  public void addPage(TabPanelPage page)
  {
    m_pages.addElement(page);
    JTabbedPane tabs = getTabs();
    tabs.addTab(page.getLabel(), page.getContent());
    int index = tabs.getTabCount() - 1;
    if (page.m_mnemonicIndex >= 0 && page.m_mnemonicIndex < page.getLabel().length())
    {
      tabs.setMnemonicAt(index,
        KeyEvent.getExtendedKeyCodeForChar(page.getLabel().charAt(page.m_mnemonicIndex)));
      tabs.setDisplayedMnemonicIndexAt(index, page.m_mnemonicIndex);
    }
  }

  public TabPanelPage getSelectedPage()
  {
    int index = getTabs().getSelectedIndex();
    return (index < 0) ? null : (TabPanelPage)m_pages.elementAt(index);
  }
}
