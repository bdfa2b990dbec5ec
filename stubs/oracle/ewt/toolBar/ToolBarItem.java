/*
 * Stand-in for the UI toolkit's tool bar item (oracle.ewt.toolBar.ToolBarItem), which can't be
 * had: a component of a tool bar with an id, which tells its tool bar of its events.
 */
package oracle.ewt.toolBar;

import java.awt.Dimension;

import oracle.ewt.lwAWT.LWComponent;

public abstract class ToolBarItem extends LWComponent
{
  private int m_id;

  protected ToolBarItem()
  {
  }

  public int getID()
  {
    return m_id;
  }

  public void setID(int id)
  {
    m_id = id;
  }

  public Dimension getMinimumSize()
  {
    return getPreferredSize();
  }

  public Dimension getMaximumSize()
  {
    return getPreferredSize();
  }

  void fire(int id)
  {
    if (getParent() instanceof ToolBar)
      ((ToolBar)getParent()).fire(new ToolBarEvent((ToolBar)getParent(), id, this));
  }
}
