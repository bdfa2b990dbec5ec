/*
 * Stand-in for the UI toolkit's menu (oracle.ewt.lwAWT.lwMenu.LWMenu), which can't be had: a menu
 * item that opens its popup menu below itself in a menu bar, or beside itself in a popup menu.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.EventQueue;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

public class LWMenu extends LWMenuItem
{
  private LWPopupMenu m_subMenu;
  /**
   * When the popup last closed; a press that closed it does not open it again.
   */
  private long m_closedWhen;

  public LWMenu(String label, LWPopupMenu subMenu)
  {
    super(label);
    m_subMenu = subMenu;
    getItem().setOpaque(false);
    getItem().setBorderPainted(false);
    if (subMenu != null)
    {
      subMenu.addPopupMenuListener(new PopupMenuListener()
      {
        public void popupMenuWillBecomeVisible(PopupMenuEvent e)
        {
        }

        public void popupMenuWillBecomeInvisible(PopupMenuEvent e)
        {
          m_closedWhen = EventQueue.getMostRecentEventTime();
          getItem().setArmed(false);
        }

        public void popupMenuCanceled(PopupMenuEvent e)
        {
        }
      });
    }
  }

  public LWPopupMenu getSubMenu()
  {
    return m_subMenu;
  }

  void setArmed(boolean armed)
  {
    super.setArmed(armed || (m_subMenu != null && m_subMenu.isVisible()));
  }

  void pressed(MouseEvent e)
  {
    if (m_subMenu != null && isEnabled() && e.getWhen() != m_closedWhen)
      select();
  }

  void released(MouseEvent e)
  {
    if (m_subMenu == null)
      super.released(e);
  }

  void select()
  {
    if (m_subMenu == null)
      super.select();
    else if (m_subMenu.isVisible())
      m_subMenu.setVisible(false);
    else
    {
      if (getParent() instanceof JPopupMenu)
        m_subMenu.show(this, getWidth(), 0);
      else
        m_subMenu.show(this, 0, getHeight());
      setArmed(true);
    }
  }
}
