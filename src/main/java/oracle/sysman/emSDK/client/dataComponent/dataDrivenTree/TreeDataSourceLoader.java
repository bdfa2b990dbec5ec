/*
 * Builds data sources for tree nodes from registry entries for the tree's application.
 * TreeDataSource.init creates one loader, and _loadDataSources asks it for the sources matching a
 * node's context, which it then appends after the static source.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.util.Vector;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class TreeDataSourceLoader
{
  private TreeDataSourceInfo[] m_dsInfoList;
  private DataDrivenTree       m_tree;
  private TreeDataSourceRegistry   m_registry;

  public TreeDataSourceLoader(DataDrivenTree tree,                       
                              TreeDataSourceRegistry registry)
  {
    m_tree = tree;
    m_registry = registry;
    if (m_registry != null)
    {
      _loadSources();
    }
  }

  private void _loadSources()
  {
    String appName = m_tree.getApplicationName();
    m_dsInfoList = m_registry.getNavigatorItems(appName);
  }

   private void _dumpRegistry()
   {
     System.out.println("Registered info:");
     for (int i = 0; i < m_dsInfoList.length; i++)
     {
       System.out.println("\t" + m_dsInfoList[i].dataSource);
       System.out.println("\tContext:");
       for (int j = 0; j < m_dsInfoList[i].contextList.length; j++)
       {
         System.out.println("\t\t" + m_dsInfoList[i].contextList[j]);
       }

     }
   }

  /**
   * Returns null when no entries were loaded and an empty Vector when none match; the caller
   * counts both as zero.
   */
  public Vector getRegisteredDataSourceItems(String nodeContext)
  {
    Vector temp = new Vector();

    if (m_dsInfoList == null)
    {
      return null;
    }

    for (int i = 0; i < m_dsInfoList.length; i++)
    {
      if (m_dsInfoList[i].matchesContext(nodeContext))
      {
        try
        {
          // Each match yields a new instance made with the class's no-argument constructor;
          // setTree stores the tree and runs init. Load failures are traced and skipped, so later
          // entries still load.
          TreeDataSource ds = (TreeDataSource)Class.forName(m_dsInfoList[i].dataSource).newInstance();
          ds.setTree(m_tree);
          temp.addElement(ds);
        }
        catch (ClassNotFoundException e)
        {
          VxxtTRACE.out(e.getMessage());
        }
        catch (InstantiationException e)
        {
          VxxtTRACE.out(e.getMessage());
        }
        catch (IllegalAccessException e)
        {
          VxxtTRACE.out(e.getMessage());
        }
      }
    }

    return temp;
  }
}
