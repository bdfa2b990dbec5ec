/*
 * Pairs a data source class name with the registry context patterns it serves, and tests a tree
 * node's context against those patterns.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

public class TreeDataSourceInfo
{
  public String[] contextList;
  public String dataSource;

  public TreeDataSourceInfo(String[] contextList, String dataSource)
  {
    super();
    this.contextList = contextList;
    this.dataSource = dataSource;
  }

  /**
   * Parses the node context once, then tries each registry pattern in order and returns true at
   * the first match; an empty contextList gives false.
   */
  public boolean matchesContext(String node_context)
  {
    // Matches if any of the registered contexts matches the node context.
    ParsedNodeContext nodeContext = new ParsedNodeContext(node_context);
    for (int i = 0; i < contextList.length; i++)
    {
      ParsedRegistryContext registryContext = new ParsedRegistryContext(contextList[i]);
      if (registryContext.matches(nodeContext) == true)
      {
        return true;
      }
    }
    return false;
  }

  public void dump()
  {
    System.out.println("data source is " + dataSource);
    for (int i = 0; i < contextList.length; i++)
    {
      System.out.println("context " + i + " is " + contextList[i]);
    }
  }
}
