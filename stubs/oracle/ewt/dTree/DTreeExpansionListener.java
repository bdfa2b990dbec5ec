/*
 * Stand-in for the UI toolkit's tree expansion listener
 * (oracle.ewt.dTree.DTreeExpansionListener), which can't be had: told before and after an item
 * of a DTree expands or collapses.
 */
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeExpansionListener extends EventListener
{
  public void dTreeItemExpanding(DTreeItemEvent e);

  public void dTreeItemExpanded(DTreeItemEvent e);

  public void dTreeItemCollapsing(DTreeItemEvent e);

  public void dTreeItemCollapsed(DTreeItemEvent e);
}
