/*
 * Stand-in for the UI toolkit's tree item (oracle.ewt.dTree.DTreeItem), which can't be had: a node
 * of a DTree, with its parent, its children and whether it is expanded.
 */
package oracle.ewt.dTree;

public interface DTreeItem
{
  public DTreeItem getParent();

  public int getItemCount();

  public DTreeItem getItem(int index);

  public boolean isExpanded();

  public void setExpanded(boolean expanded);
}
