package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeDeferringRoot;
import oracle.ewt.dataSource.OneDDataSource;

/**
 * The class TreeRootNode sort of extends DTreeDeferringRoot.
 */
public class TreeRootNode extends DTreeDeferringRoot
    implements TreeItem
{
  private TreeProxy m_proxy;
  private String m_type;
  private String m_context;
  private String m_ID;
  private int m_isExpandable = -1;

  /**
   * Constructor for TreeRootNode
   *
   * @param label
   * @param icon
   * @param dataSource
   * @param proxy
   * @param type
   */
  public TreeRootNode(String label
                     ,Image icon
                     ,TreeDataSource dataSource
                     ,TreeProxy proxy
                     ,String type)
  {
    // The ID starts as the label until setID changes it.
    super(label, icon, dataSource, dataSource);
    m_proxy = proxy;
    m_type = type;
    m_ID = label;
    dataSource.setNode(this);
  }

  /**
   * Return the associated proxy
   *
   * @return TreeProxy
   */
  public TreeProxy getProxy()
  {
    return m_proxy;
  }

  /**
   * Return the type
   *
   * @return String
   */
  public String getType()
  {
    return m_type;
  }

  /**
   * Return the ID of the root node
   *
   * @return String
   */
  public String getID()
  {
    return m_ID;
  }

  /**
   * set id of the root node
   *
   * @param ID
   */
  public void setID(String ID)
  {
    m_ID = ID;
  }

  /**
   * return context of the node
   *
   * @return String
   */
  public String getContext()
  {
    // Computed on first use from the DataDrivenTree and then cached. setContext replaces it;
    // setting null makes the next call recompute.
    if (m_context==null)
      m_context = ((DataDrivenTree) this.getTree()).constructContext(this);
    return m_context;
  }

  /**
   * set the context
   *
   * @param context
   */
  public void setContext(String context)
  {
    m_context = context;
  }


  /**
   * Enable control of node expansion and contraction.
   *
   * @param isExpanded
   */
  public void setExpanded(boolean isExpanded)
  {
    if (isExpanded() != isExpanded)
    {
      OneDDataSource dataSource = getDataSource();

      if (dataSource instanceof TreeDataSource)
      {
        // Refresh happens before expanding and clearing after collapsing, so children exist while
        // shown. An unchanged state does nothing.
        if (isExpanded)
          ((TreeDataSource) dataSource).refreshData();

        super.setExpanded(isExpanded);

        if (isExpanded == false)
          ((TreeDataSource) dataSource).clearData();
      }
      else
        super.setExpanded(isExpanded);
    }
  }


  public boolean isExpandable()
  {
    // -1 means not yet asked; 1 or 0 is the cached answer. Without a TreeDataSource it stays -1
    // and reports false.
    if (m_isExpandable == -1)
    {
      OneDDataSource ds = getDataSource();
      if (ds instanceof TreeDataSource)
        m_isExpandable = ((TreeDataSource) ds).isNodeExpandable() ? 1 : 0;
    }
    return m_isExpandable > 0;
  }
}
