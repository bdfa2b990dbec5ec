package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

import oracle.ewt.dTree.DTreeSimpleParent;

/**
 * The class TreeSimpleNode extends DTreeSimpleParent
 */

public class TreeSimpleNode extends DTreeSimpleParent
    implements TreeItem
{
  private TreeProxy m_proxy;
  private String m_type;
  private String m_context;
  private String m_ID;

  /**
   * set the values.
   *
   * @param label
   * @param icon
   * @param proxy
   * @param type
   */
  public TreeSimpleNode(String label
                       ,Image icon
                       ,TreeProxy proxy
                       ,String type)
  {
    super(label, icon);
    m_proxy = proxy;
    m_type = type;
    // The ID starts as the label until setID changes it.
    m_ID = label;
  }

  /**
   * get the proxy
   *
   * @return TreeProxy
   */
  public TreeProxy getProxy()
  {
    return m_proxy;
  }

  /**
   * get the type
   *
   * @return String the type
   */
  public String getType()
  {
    return m_type;
  }

  /**
   * get the id
   *
   * @return String
   */
  public String getID()
  {
    return m_ID;
  }

  /**
   * set the id
   *
   * @param ID
   */
  public void setID(String ID)
  {
    m_ID = ID;
  }

  /**
   * get the context
   *
   * @return String
   */
  public String getContext()
  {
    // Computed once and cached. The first call needs this node attached to a DataDrivenTree,
    // otherwise the cast or call fails.
    if (m_context==null)
      m_context = ((DataDrivenTree) this.getTree()).constructContext(this);
    return m_context;
  }
}
