/*
 * Stand-in for the UI toolkit's tree item factory (oracle.ewt.dTree.DTreeItemFactory), which
 * can't be had: makes the child of a deferring parent for an item of its data source.
 */
package oracle.ewt.dTree;

public interface DTreeItemFactory
{
  public DTreeItem createItem(DTreeDeferringParent parent, int index);
}
