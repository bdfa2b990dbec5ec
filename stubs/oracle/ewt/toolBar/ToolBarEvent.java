/*
 * Stand-in for the UI toolkit's tool bar event (oracle.ewt.toolBar.ToolBarEvent), which can't be
 * had: an item of a tool bar was clicked, entered or left.
 */
package oracle.ewt.toolBar;

import java.awt.AWTEvent;

public class ToolBarEvent extends AWTEvent
{
  static final int ITEM_ACTIVATED = RESERVED_ID_MAX + 101;
  static final int ITEM_ENTERED = RESERVED_ID_MAX + 102;
  static final int ITEM_EXITED = RESERVED_ID_MAX + 103;

  private ToolBarItem m_item;

  ToolBarEvent(ToolBar source, int id, ToolBarItem item)
  {
    super(source, id);
    m_item = item;
  }

  public ToolBarItem getItem()
  {
    return m_item;
  }
}
