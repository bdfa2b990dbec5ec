/*
 * Stand-in for the UI toolkit's tree item event (oracle.ewt.dTree.DTreeItemEvent), which can't be
 * had: an item of a DTree expanding, collapsing or activated.
 */
package oracle.ewt.dTree;

import java.awt.AWTEvent;

public class DTreeItemEvent extends AWTEvent
{
  private DTreeItem m_item;

  DTreeItemEvent(DTree source, int id, DTreeItem item)
  {
    super(source, id);
    m_item = item;
  }

  public DTreeItem getItem()
  {
    return m_item;
  }
}
