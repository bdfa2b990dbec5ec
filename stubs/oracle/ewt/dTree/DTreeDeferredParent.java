/*
 * Stand-in for the UI toolkit's deferred tree parent (oracle.ewt.dTree.DTreeDeferredParent), which
 * can't be had: a child of a deferring parent that is itself a deferring parent over its own data
 * source; its item factory makes its children.
 */
package oracle.ewt.dTree;

import oracle.ewt.dataSource.OneDDataSource;

public class DTreeDeferredParent extends DTreeBaseItem implements DTreeDeferringParent
{
  private OneDDataSource m_dataSource;

  public DTreeDeferredParent(OneDDataSource dataSource)
  {
    m_dataSource = dataSource;
    listenTo(dataSource);
  }

  public OneDDataSource getDataSource()
  {
    return m_dataSource;
  }

  public Object getChildData(int index)
  {
    return m_dataSource.getData(index);
  }

  public DTreeDeferringParent getDeferringParent()
  {
    return getDeferring();
  }

  public DTreeItemFactory getItemFactory()
  {
    return null;
  }

  DTreeItemFactory getFactory()
  {
    return getItemFactory();
  }
}
