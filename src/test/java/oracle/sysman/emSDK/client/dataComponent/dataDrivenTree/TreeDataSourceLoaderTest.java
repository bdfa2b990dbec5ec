/*
 * Checks how the tree uses a data source registry. The registry subclass supplies one extra source
 * for a context pattern and three related tools. The test expects the extra item under the
 * matching node only, and a tools submenu in that item's right-click list. It reuses
 * DataDrivenTreeTest's item table and Source, overwriting the table's entries. A second test
 * checks context matching on TreeDataSourceInfo directly.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Menu;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommand;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.registry.PaletteApplication;

import org.junit.Test;

public class TreeDataSourceLoaderTest
{
  /**
   * Source that offers a single leaf, "x" of type extra; the registry names it by class, which is
   * why it has a public no-argument constructor.
   */
  public static class Extra extends StaticItemSource
  {
    public Extra()
    {
    }

    protected void populateItemList()
    {
      addItem("x", "extra");
    }

    protected DTreeItem internal_createStaticItem(String label, String type)
    {
      return new TreeChildNode(new ServiceProxy(getTree()), type);
    }
  }

  public static class Labels extends ToolDisplayDriver
  {
    /**
     * Prefixes each internal name with "Tool ", so menu labels show which tools went through this
     * driver.
     */
    public String getLabel(String internalName)
    {
      return "Tool " + internalName;
    }
  }

  static class Registry extends EMClientRegistry
  {
    /**
     * Every application gets one extra source, Extra, for nodes whose context matches
     * Console/Folder.
     */
    public TreeDataSourceInfo[] getNavigatorItems(String appName)
    {
      return new TreeDataSourceInfo[] {
        new TreeDataSourceInfo(new String[] {"Console/Folder"}, Extra.class.getName()) };
    }

    public PaletteApplication[] getRelatedTools(String type)
    {
      // b has a working driver, a names a driver class that does not exist, and w requires a
      // system named NoSuchSystem.
      return new PaletteApplication[] {
        new PaletteApplication("b", Labels.class.getName(), null),
        new PaletteApplication("a", "no.such.Driver", null),
        new PaletteApplication("w", Labels.class.getName(), new String[] {"NoSuchSystem"}) };
    }
  }

  @Test
  public void registryAddsSourcesUnderMatchingNodesAndRelatedTools()
  {
    DataDrivenTreeTest.s_items.put("", new String[] {"db", "folder", "net", "network"});
    DataDrivenTreeTest.s_items.put("db", new String[] {"t1", "table"});
    DataDrivenTreeTest.s_items.put("net", new String[] {"n1", "node"});
    DataDrivenTree tree = new DataDrivenTree();
    tree.setDSRegistry(new Registry());
    TreeRootNode root = new TreeRootNode("c", null, new DataDrivenTreeTest.Source(tree, ""), null, "top");
    // the nodes' contexts start with everything before the last segment of the root's
    root.setContext("console=c/top=c");
    tree.setRoot(root);
    DTreeItem db = root.getItem(0);
    DTreeItem net = root.getItem(1);
    db.setExpanded(true);
    net.setExpanded(true);
    // db's context is "console=c" from the root's plus folder=db, which matches Console/Folder
    // ignoring case, so db alone gets Extra's x after t1.
    assertEquals("console=c/folder=db", ((TreeItem)db).getContext());
    assertEquals("[t1, x]", DataDrivenTreeTest.labels(db));
    assertEquals("[n1]", DataDrivenTreeTest.labels(net));

    Vector items = ServiceProxy.getStdRMenuCommandItems((TreeItem)db.getItem(1), tree);
    // Four entries are expected in the item's right-click list, with a separator third and the
    // tools menu fourth.
    assertEquals(4, items.size());
    assertEquals("SEPARATOR", ((java.awt.MenuItem)items.elementAt(2)).getName());
    Menu tools = (Menu)items.elementAt(3);
    assertEquals(2, tools.getItemCount());
    // w is left out and a, whose driver cannot load, keeps its plain name, while b gets the
    // driver's label and keeps "b" as its command; a comes before b although b was registered
    // first.
    assertEquals("a", tools.getItem(0).getLabel());
    assertEquals("Tool b", tools.getItem(1).getLabel());
    assertEquals("b", ((PopupMenuCommand)tools.getItem(1)).getCommand());
  }

  @Test
  public void registeredContextsMatchTheLeafTypeOrTheWholePath()
  {
    // TABLE matches db=orcl/table=a/b but not table=t/db=orcl, whose last type is db; case is
    // ignored.
    TreeDataSourceInfo leaf = new TreeDataSourceInfo(new String[] {"TABLE"}, "x");
    assertTrue(leaf.matchesContext("db=orcl/table=a/b"));
    assertFalse(leaf.matchesContext("table=t/db=orcl"));
    // A path pattern must match the whole type path: DB=a/b/Table=t fits db/table, but
    // net=n/db=orcl/table=t starts with net; an empty pattern list matches nothing.
    TreeDataSourceInfo path = new TreeDataSourceInfo(new String[] {"node", "db/table"}, "x");
    assertTrue(path.matchesContext("DB=a/b/Table=t"));
    assertFalse(path.matchesContext("net=n/db=orcl/table=t"));
    assertFalse(new TreeDataSourceInfo(new String[0], "x").matchesContext("table=t"));
  }
}
