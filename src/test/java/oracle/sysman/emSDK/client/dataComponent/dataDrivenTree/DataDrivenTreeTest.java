/*
 * Tests the data-driven tree against an in-memory item source in which each parent node reads its
 * children from the shared s_items table, keyed by that parent's label. A test fills or changes
 * the table and then builds, expands or refreshes the tree and compares child labels. Helpers
 * build a tree whose root is fed from the "" entry, list a node's child labels in order, and
 * select one child by index. The tests cover sorting on load, refresh after changes, refresh
 * filtered by type or name, group members in a selection, and the commands sent by the popup menu
 * and the Delete key. The table is static and never cleared, so an entry put by one test stays
 * until it is overwritten.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;

import org.junit.Test;

public class DataDrivenTreeTest
{
  /**
   * Children by parent label ("" for the root), as label, type pairs; a child with an entry of its
   * own is a parent node.
   */
  public static Hashtable s_items = new Hashtable();

  /**
   * Item source for one parent: it lists the children recorded under its label, making each one a
   * parent node with its own Source if the child's label has an entry, and a leaf otherwise.
   */
  public static class Source extends StaticItemSource
  {
    private String m_parent;

    public Source(DataDrivenTree tree, String parent)
    {
      super(tree);
      m_parent = parent;
    }

    protected void populateItemList()
    {
      // Reads pairs two at a time, label then type; a missing entry throws NullPointerException
      // here, and an odd-length array throws ArrayIndexOutOfBoundsException.
      String[] items = (String[])s_items.get(m_parent);
      for (int i = 0; i < items.length; i += 2)
        addItem(items[i], items[i + 1]);
    }

    protected DTreeItem internal_createStaticItem(String label, String type)
    {
      ServiceProxy proxy = new ServiceProxy(getTree());
      // Matching is by exact label, so for example a "db" child becomes a parent only once s_items
      // has a "db" key.
      if (s_items.containsKey(label))
        return new TreeParentNode(new Source(getTree(), label), proxy, type);
      return new TreeChildNode(proxy, type);
    }
  }

  static DataDrivenTree tree(DataDrivenTree tree)
  {
    // The root takes its children from the "" entry; its other constructor arguments are left
    // null.
    tree.setRoot(new TreeRootNode(null, null, new Source(tree, ""), null, null));
    return tree;
  }

  static String labels(DTreeItem parent)
  {
    Vector labels = new Vector();
    for (int i = 0; i < parent.getItemCount(); i++)
      labels.addElement(((TreeItem)parent.getItem(i)).getLabel());
    // Vector.toString gives the bracketed, comma-separated form the assertions compare, for
    // example "[app, db, net]".
    return labels.toString();
  }

  static void select(DataDrivenTree tree, DTreeItem parent, int index)
  {
    // Replaces the whole selection with a one-item range at index under parent.
    DTreeRangeSet set = new DTreeRangeSet();
    set.addRange(new DTreeRange(parent, index, 1));
    tree.getSelection().setSelectionRanges(set);
  }

  @Test
  public void expandingLoadsSortedChildrenAndRefreshShowsChanges()
  {
    s_items.put("", new String[] {"net", "folder", "db", "folder", "app", "leaf"});
    s_items.put("db", new String[] {"t2", "table", "t1", "table"});
    DataDrivenTree tree = tree(new DataDrivenTree());
    // Children come back sorted by label, not in table order: net, db, app become app, db, net.
    assertEquals("[app, db, net]", labels(tree.getRoot()));

    // After sorting, index 1 is db; expanding it loads t2, t1 as t1, t2.
    DTreeItem db = tree.getRoot().getItem(1);
    db.setExpanded(true);
    assertEquals("[t1, t2]", labels(db));

    // After the entry changes, refreshTree(null) reloads the expanded node in place: t2 goes and
    // t3 takes its sorted place.
    s_items.put("db", new String[] {"t3", "table", "t1", "table"});
    tree.refreshTree(null);
    assertEquals("[t1, t3]", labels(db));

    select(tree, tree.getRoot(), 1);
    // With db selected, selectChildNode finds a child ignoring case and selects it; the selection
    // reports the node's type and its label as ID.
    assertTrue(tree.selectChildNode("T3"));
    EMSelection[] selected = tree.getSelectedItems();
    assertEquals(1, selected.length);
    assertEquals("table", selected[0].getType());
    assertEquals("t3", selected[0].getID());
  }

  @Test
  public void refreshReachesAnExpandedNodeThatNewSiblingsMovedDown()
  {
    s_items.put("", new String[] {"db", "folder"});
    s_items.put("db", new String[] {"t1", "table"});
    DataDrivenTree tree = tree(new DataDrivenTree());
    DTreeItem db = tree.getRoot().getItem(0);
    db.setExpanded(true);
    // Adding app moves db from index 0 to index 1 of the sorted root, yet the refresh must still
    // find the expanded db and reload it.
    s_items.put("", new String[] {"db", "folder", "app", "leaf"});
    s_items.put("db", new String[] {"t1", "table", "t2", "table"});
    tree.refreshTree(null);
    assertEquals("[t1, t2]", labels(db));
  }

  @Test
  public void refreshByTypeReloadsOnlyTheMatchingNodes()
  {
    s_items.put("", new String[] {"db", "folder", "net", "network"});
    s_items.put("db", new String[] {"t1", "table"});
    s_items.put("net", new String[] {"n1", "node"});
    DataDrivenTree tree = tree(new DataDrivenTree());
    DTreeItem db = tree.getRoot().getItem(0);
    DTreeItem net = tree.getRoot().getItem(1);
    db.setExpanded(true);
    net.setExpanded(true);
    s_items.put("db", new String[] {"t1", "table", "t2", "table"});
    s_items.put("net", new String[] {"n1", "node", "n2", "node"});

    // Type and name are matched ignoring case; only db is reloaded, so net still shows its old
    // single child.
    tree.refreshNodesOfTypeAndName("FOLDER", "DB");
    assertEquals("[t1, t2]", labels(db));
    assertEquals("[n1]", labels(net));

    // the root, made from a data source, has no type
    tree.refreshNodesWithChildOfType("node");
    // Only parents holding a child of type node, here net, are reloaded.
    assertEquals("[n1, n2]", labels(net));
  }

  @Test
  public void selectingAGroupMemberCarriesTheGroup()
  {
    s_items.put("", new String[] {"g", "oracle_sysman_group"});
    s_items.put("g", new String[] {"m", "oracle_sysman_database"});
    DataDrivenTree tree = tree(new DataDrivenTree());
    DTreeItem group = tree.getRoot().getItem(0);
    group.setExpanded(true);
    select(tree, group, 0);
    // Selecting member m of group g gives the member's ID, with the group's type and label, in
    // that order, as the selection's data.
    EMSelection selected = tree.getSelectedItems()[0];
    assertEquals("m", selected.getID());
    assertArrayEquals(new String[] {"oracle_sysman_group", "g"}, (String[])selected.getData());
  }

  @Test
  public void rightClickOffersEditAndRemoveAndDeleteSendsRemove() throws Exception
  {
    s_items.put("", new String[] {"db", "oracle_sysman_database"});
    final PopupMenu[] menu = new PopupMenu[1];
    // The anonymous subclass captures the popup the tree attaches to itself, so the test can read
    // its items.
    final DataDrivenTree tree = tree(new DataDrivenTree()
    {
      public void add(PopupMenu popup)
      {
        menu[0] = popup;
        super.add(popup);
      }
    });
    final Vector commands = new Vector();
    // Records each system command id in arrival order and reports every one as handled.
    SystemCommandAdapter adapter = new SystemCommandAdapter(null);
    adapter.addSystemListener(new SystemListener()
    {
      public boolean commandIssued(SystemEvent e)
      {
        commands.addElement(new Integer(e.getCommandId()));
        return true;
      }
    });
    tree.setCommandAdapter(adapter);
    // Showing the frame, dispatching the events and disposing the frame all happen on the event
    // thread before the commands are checked.
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        JFrame frame = new JFrame();
        frame.getContentPane().add(tree);
        frame.setSize(200, 200);
        frame.setVisible(true);
        frame.validate();
        // Point (30,5) is expected to fall on the first row, db; the press point is converted into
        // that row component's coordinates.
        Component row = SwingUtilities.getDeepestComponentAt(tree, 30, 5);
        Rectangle at = SwingUtilities.convertRectangle(tree, new Rectangle(30, 5, 1, 1), row);
        // A button-3 press flagged as a popup trigger makes the tree build its popup, which is
        // expected to hold two items, with Remove second.
        row.dispatchEvent(new MouseEvent(row, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON3_DOWN_MASK,
                                         at.x, at.y, 1, true, MouseEvent.BUTTON3));
        MenuItem edit = menu[0].getItem(0);
        assertEquals(2, menu[0].getItemCount());
        assertEquals("Remove", menu[0].getItem(1).getLabel());
        // Firing Edit's action and then pressing Delete on the row should each send one command.
        edit.dispatchEvent(new ActionEvent(edit, ActionEvent.ACTION_PERFORMED, edit.getActionCommand()));
        row.dispatchEvent(new KeyEvent(row, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DELETE,
                                       KeyEvent.CHAR_UNDEFINED));
        frame.dispose();
      }
    });
    // The Edit item's id is recorded first, then the one sent by the Delete key.
    assertEquals("[904, 901]", commands.toString());
  }
}
