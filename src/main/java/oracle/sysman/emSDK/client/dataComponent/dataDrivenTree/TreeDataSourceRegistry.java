package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

/**
 * Supplies the data sources that an application's tree adds under the nodes
 * whose context matches.
 */
public interface TreeDataSourceRegistry
{
  /**
   * The data sources registered for the named application, or null when
   * there are none.
   */
  public TreeDataSourceInfo[] getNavigatorItems(String appName);
}
