/*
 * Stand-in for the UI toolkit's deferring tree root (oracle.ewt.dTree.DTreeDeferringRoot), which
 * can't be had: a labelled root whose children the factory makes from the items of a data source.
 */
package oracle.ewt.dTree;

import java.awt.Image;

import oracle.ewt.dataSource.OneDDataSource;

public class DTreeDeferringRoot extends DTreeBaseItem implements DTreeDeferringParent
{
  private OneDDataSource m_dataSource;
  private DTreeItemFactory m_factory;

  public DTreeDeferringRoot(String label, Image icon, OneDDataSource dataSource,
                            DTreeItemFactory factory)
  {
    super(label, icon);
    m_dataSource = dataSource;
    m_factory = factory;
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

  DTreeItemFactory getFactory()
  {
    return m_factory;
  }
}
