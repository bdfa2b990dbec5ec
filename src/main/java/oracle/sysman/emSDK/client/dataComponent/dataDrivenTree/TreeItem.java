package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * A node of a DataDrivenTree: its object type, label, ID, its context (the
 * path of type=label pairs from the root) and the proxy that acts for it.
 */
public interface TreeItem
{
  public String getType();

  public String getLabel();

  public String getID();

  /**
   * The type=label pairs from the root name the node's whole path.
   */
  public String getContext();

  public TreeProxy getProxy();
}
