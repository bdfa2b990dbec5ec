/*
 * Stand-in for the UI toolkit's tool bar (oracle.ewt.toolBar.ToolBar), which can't be had: a row
 * or column of tool bar items, its children in order, telling its listeners of their events.
 */
package oracle.ewt.toolBar;

import java.util.Enumeration;

import javax.swing.BoxLayout;

import oracle.ewt.EwtComponent;
import oracle.ewt.event.ListenerManager;

public class ToolBar extends EwtComponent
{
  private ListenerManager m_actionListeners = new ListenerManager();
  private ListenerManager m_mouseListeners = new ListenerManager();

  public ToolBar()
  {
    setHorizontal(true);
  }

  public void setHorizontal(boolean horizontal)
  {
    setLayout(new BoxLayout(this, horizontal ? BoxLayout.X_AXIS : BoxLayout.Y_AXIS));
    revalidate();
  }

  public void addItem(ToolBarItem item)
  {
    add(item);
  }

  /**
   * Inserts the item before another item of this tool bar, or at the end when that is null or
   * not here.
   */
  public void addItem(ToolBarItem item, ToolBarItem before)
  {
    int index = -1;
    for (int i = 0; i < getComponentCount(); i++)
      if (getComponent(i) == before)
        index = i;
    add(item, index);
  }

  public ToolBarItem getItem(int index)
  {
    return (ToolBarItem)getComponent(index);
  }

  public ToolBarItem[] getItems()
  {
    ToolBarItem[] items = new ToolBarItem[getComponentCount()];
    for (int i = 0; i < items.length; i++)
      items[i] = getItem(i);
    return items;
  }

  public void addToolBarActionListener(ToolBarActionListener l)
  {
    m_actionListeners.addListener(l);
  }

  public void addToolBarMouseListener(ToolBarMouseListener l)
  {
    m_mouseListeners.addListener(l);
  }

  void fire(ToolBarEvent e)
  {
    ListenerManager manager = (e.getID() == ToolBarEvent.ITEM_ACTIVATED) ? m_actionListeners
                                                                          : m_mouseListeners;
    Enumeration listeners = manager.getListeners();
    while (listeners != null && listeners.hasMoreElements())
    {
      Object l = listeners.nextElement();
      if (e.getID() == ToolBarEvent.ITEM_ACTIVATED)
        ((ToolBarActionListener)l).toolBarItemActionPerformed(e);
      else if (e.getID() == ToolBarEvent.ITEM_ENTERED)
        ((ToolBarMouseListener)l).toolBarItemMouseEntered(e);
      else
        ((ToolBarMouseListener)l).toolBarItemMouseExited(e);
    }
  }
}
