/*
 * Stand-in for the UI toolkit's deferring tree parent (oracle.ewt.dTree.DTreeDeferringParent),
 * which can't be had: a tree item whose children are made from the items of a data source only
 * when it is expanded.
 */
package oracle.ewt.dTree;

import oracle.ewt.dataSource.OneDDataSource;

public interface DTreeDeferringParent extends DTreeItem
{
  public OneDDataSource getDataSource();

  /**
   * The data source's item for the child at the index.
   */
  public Object getChildData(int index);
}
