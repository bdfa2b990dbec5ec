/*
 * Stand-in for the UI toolkit's tool bar (oracle.ewt.toolBar.ToolBar), which can't be had: a row
 * or column of tool bar items, its children in order, telling its listeners of their events.
 */
package oracle.ewt.toolBar;

import java.util.Vector;

import javax.swing.BoxLayout;

import oracle.ewt.EwtComponent;

public class ToolBar extends EwtComponent
{
  private Vector m_actionListeners = new Vector();
  private Vector m_mouseListeners = new Vector();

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

  public synchronized void addToolBarActionListener(ToolBarActionListener l)
  {
    m_actionListeners.addElement(l);
  }

  public synchronized void addToolBarMouseListener(ToolBarMouseListener l)
  {
    m_mouseListeners.addElement(l);
  }

  void fire(ToolBarEvent e)
  {
    Vector listeners;
    synchronized (this)
    {
      listeners = (Vector)((e.getID() == ToolBarEvent.ITEM_ACTIVATED) ? m_actionListeners
                                                                       : m_mouseListeners).clone();
    }
    for (int i = 0; i < listeners.size(); i++)
    {
      if (e.getID() == ToolBarEvent.ITEM_ACTIVATED)
        ((ToolBarActionListener)listeners.elementAt(i)).toolBarItemActionPerformed(e);
      else if (e.getID() == ToolBarEvent.ITEM_ENTERED)
        ((ToolBarMouseListener)listeners.elementAt(i)).toolBarItemMouseEntered(e);
      else
        ((ToolBarMouseListener)listeners.elementAt(i)).toolBarItemMouseExited(e);
    }
  }
}
