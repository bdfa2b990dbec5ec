/*
 * Starts a WebApplication that hosts a TreeDetailAppComponent and checks three things. A tree
 * selection should reach the detail panel, and the help and view menus should act on the host. The
 * detail panel should swap between a banner, a grid, a property sheet and an arbitrary component.
 * Changes to components run on the event thread through run, and the frames started by
 * WebApplicationTest are disposed after each test.
 */
package oracle.sysman.emSDK.client.appComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;

import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.sysman.emSDK.adminObj.client.ClientObject;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.adminObj.client.PropertyPage;
import oracle.sysman.emSDK.adminObj.client.PropertySheet;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.WebApplicationTest;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTreeTest;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapterTest;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

import org.junit.After;
import org.junit.Test;

public class TreeDetailAppComponentTest
{
  /**
   * WebApplicationTest.start creates this class by name; init adds the component after the base
   * init has run.
   */
  public static class Host extends WebApplication
  {
    public void init()
    {
      super.init();
      addApplicationComponent(new TreeDetailAppComponent(this));
    }
  }

  /**
   * Shows the selected node's ID in a grid.
   */
  static class Detail extends TreeDetailPanel
  {
    /**
     * Uses only the first selected item; with one node selected, that is db.
     */
    protected void handleMasterSelectionChanged(MasterSelectionEvent e)
    {
      Selection s = e.getSelectionComponent().getSelectedItems()[0];
      showGridPanel(new DataSource(new String[] {"Name"}, new String[][] {{s.getID()}}));
    }
  }

  @After
  public void disposeFrames()
  {
    WebApplicationTest.disposeStarted();
  }

  private static void run(Runnable r) throws Exception
  {
    // invokeAndWait blocks until r has run on the event thread, so assertions after it see its
    // effects; an exception thrown in r comes back wrapped in InvocationTargetException.
    EventQueue.invokeAndWait(r);
  }

  @Test
  public void treeSelectionShowsInTheDetailAndTheMenusServeTheApplication() throws Exception
  {
    // Lists one child under the empty key that Source(tree, "") reads, giving one node whose ID is
    // "db".
    DataDrivenTreeTest.s_items.put("", new String[] {"db", "oracle_sysman_database"});
    final WebApplication host = WebApplicationTest.start(Host.class.getName());
    final TreeDetailAppComponent app = (TreeDetailAppComponent)host.getDisplayableComponent();
    final LWMenu view = app.getDefaultViewMenu();
    run(new Runnable()
    {
      public void run()
      {
        // The detail is set before the selection is made, so its handler is in place when the
        // selection changes.
        app.setDetail(new Detail());
        app.addMenu(view);
        DataDrivenTree tree = app.getTree();
        app.getTreeMaster().setTreeRoot(new DataDrivenTreeTest.Source(tree, ""));
        DTreeRangeSet selection = new DTreeRangeSet();
        selection.addRange(new DTreeRange(tree.getRoot(), 0, 1));
        tree.getSelection().setSelectionRanges(selection);
      }
    });
    assertEquals("db", app.getAllSelections()[0].getID());
    // Detail's showGridPanel is expected to make the grid the panel's first child, holding "db" at
    // row 0, column 0.
    MultiColumnWidget grid = (MultiColumnWidget)app.getTreeDetail().getComponent(0);
    assertEquals("db", grid.getDataSource().getData(0, 0));

    Container help = (Container)host.getHelpMenu().getSubMenu();
    // The last entry of the Help menu is expected to be the about entry, whose label names the
    // frame title.
    String about = ((LWMenuItem)help.getComponent(help.getComponentCount() - 1)).getLabel();
    assertTrue(about, about.indexOf(host.getFrame().getTitle()) >= 0);

    boolean toolBar = host.isToolBarVisible();
    // View item 0 toggles the tool bar, so the test compares against the state it read beforehand;
    // item 1 is expected to leave the status bar hidden.
    CommandAdapterTest.click(view);
    CommandAdapterTest.click(((Container)view.getSubMenu()).getComponent(0));
    assertEquals(!toolBar, host.isToolBarVisible());
    CommandAdapterTest.click(view);
    CommandAdapterTest.click(((Container)view.getSubMenu()).getComponent(1));
    assertEquals(false, host.isStatusBarVisible());
  }

  @Test
  public void detailPanelShowsABannerAGridAPropertySheetOrAComponent() throws Exception
  {
    WebApplication host = WebApplicationTest.start(Host.class.getName());
    final TreeDetailPanel detail = ((TreeDetailAppComponent)host.getDisplayableComponent()).getTreeDetail();
    // A minimal one-page GuiObject for showPropertyPanel; its client object overrides nothing.
    final GuiObject props = new GuiObject(new ClientObject() {})
    {
      public String getDisplayName() { return "Props"; }

      public int getNumPages() { return 1; }

      public PropertyPage createPageAt(int nPage)
      {
        return new PropertyPage("&General")
        {
          protected void initializePage() {}

          protected void onCreatePage() {}
        };
      }
    };
    // Each show call's result is captured inside run before the next call replaces it, and all of
    // them are checked afterwards.
    final Component[] shown = new Component[4];
    final Object[] where = new Object[1];
    final Component any = new Container();
    run(new Runnable()
    {
      public void run()
      {
        detail.showBannerPanel("Pick a node");
        shown[0] = detail.getComponent(0);
        where[0] = ((BorderLayout)detail.getLayout()).getConstraints(shown[0]);
        detail.showGridPanel(new DataSource(new String[] {"Name"}, new String[][] {{"a"}}));
        shown[1] = detail.getComponent(0);
        detail.showPropertyPanel(props);
        shown[2] = detail.getComponent(0);
        detail.showComponent(any);
        shown[3] = detail.getComponent(0);
      }
    });
    assertTrue(shown[0] instanceof MultiLineLabel);
    // The banner is expected to sit in the border layout's south region.
    assertEquals(BorderLayout.SOUTH, where[0]);
    assertTrue(shown[1] instanceof MultiColumnWidget);
    assertTrue(shown[2] instanceof PropertySheet);
    assertSame(any, shown[3]);
    // Each show call replaces the previous content, leaving exactly one child.
    assertEquals(1, detail.getComponentCount());
  }
}
