/*
 * Builds a demo container whose tree of targets is driven by the static table s_folders, which
 * maps each folder label to a Vector of {label, type} pairs. The static block must fill that table
 * before any Folder is populated. Folder reads one entry, and for each item whose label is itself
 * a folder key it nests another Folder, so the tree's shape follows the table. Targets installs
 * the root Folder, the Detail panel and the View menu, and edits the same table when a system
 * command removes a target. Detail redraws itself from each master selection.
 */
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.appComponent.MasterSelectionEvent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailAppComponent;
import oracle.sysman.emSDK.client.appComponent.TreeDetailPanel;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.ServiceProxy;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.StaticItemSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeChildNode;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeParentNode;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemListener;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * The README's example, started as "WebApplication TreeExample": a container
 * hosting a tree of targets beside a detail panel that shows the selected
 * target in a table, with a View menu. A right click on a target offers Edit
 * and Remove; Remove, or the Delete key, takes the target out of its folder
 * and refreshes the tree.
 */
public class TreeExample extends WebApplication
{
    /**
     * The items of each folder ("" is the root), each a label and a type.
     */
    static Hashtable s_folders = new Hashtable();

    static
    {
        // The root folder is keyed by the empty label; items come as flat label, type pairs.
        folder("", new String[] {"Nodes", "oracle_sysman_node_container",
                                 "Databases", "oracle_sysman_database_container"});
        folder("Databases", new String[] {"sales", "oracle_sysman_database",
                                          "hr", "oracle_sysman_database",
                                          "orders", "oracle_sysman_database"});
        folder("Nodes", new String[] {"host2", "oracle_sysman_node", "host1", "oracle_sysman_node"});
    }

    static void folder(String label, String[] items)
    {
        Vector v = new Vector();
        // Steps by two, so an odd-length array throws on items[i + 1]; the Nodes call gives two
        // entries, host2 then host1.
        for (int i = 0; i < items.length; i += 2)
            v.addElement(new String[] {items[i], items[i + 1]});
        // A second call with the same label replaces the earlier Vector.
        s_folders.put(label, v);
    }

    public void init()
    {
        super.init();
        addApplicationComponent(new Targets(this));
        setFrameSize(640, 420);
    }

    /**
     * The items of one folder, sorted by label.
     */
    static class Folder extends StaticItemSource
    {
        private String m_label;

        Folder(DataDrivenTree tree, String label)
        {
            super(tree);
            m_label = label;
        }

        protected void populateItemList()
        {
            // Only labels that are keys reach here, because the root is put under "" and
            // internal_createStaticItem builds a Folder only when containsKey holds.
            Vector items = (Vector)s_folders.get(m_label);
            for (int i = 0; i < items.size(); i++)
                addItem(((String[])items.elementAt(i))[0], ((String[])items.elementAt(i))[1]);
        }

        protected DTreeItem internal_createStaticItem(String label, String type)
        {
            ServiceProxy proxy = new ServiceProxy(getTree());
            // A label that is also a folder key becomes an expandable parent, so Databases gets a
            // Folder over sales, hr and orders, while sales becomes a plain child.
            if (s_folders.containsKey(label))
                return new TreeParentNode(new Folder(getTree(), label), proxy, type);
            return new TreeChildNode(proxy, type);
        }
    }

    /**
     * The tree, the detail panel and the View menu; hears Edit and Remove.
     */
    static class Targets extends TreeDetailAppComponent implements SystemListener
    {
        Targets(WebApplication w)
        {
            super(w);
        }

        protected void initClient()
        {
            super.initClient();
            setDetail(new Detail());
            getTreeMaster().setTreeRoot(new Folder(getTree(), ""));
            addMenu(getDefaultViewMenu());
            ((SystemCommandAdapter)getCommandAdapter()).addSystemListener(this);
        }

        public boolean commandIssued(SystemEvent e)
        {
            Selection[] selected = getAllMasterSelections();
            // With nothing selected the command is not consumed, so later system listeners still
            // receive it.
            if (selected.length == 0)
                return false;
            String label = selected[0].getID();
            // Every command id other than 901 only reports an edit and is consumed.
            if (e.getCommandId() != 901)
            {
                getContainer().showStatus("Edit " + label);
                return true;
            }
            // Matches by label in every folder, so identically labelled targets in different
            // folders are all removed.
            for (Enumeration f = s_folders.elements(); f.hasMoreElements();)
            {
                Vector items = (Vector)f.nextElement();
                // Walks backwards so removing an element does not shift the indices still to be
                // checked.
                for (int i = items.size() - 1; i >= 0; i--)
                    if (((String[])items.elementAt(i))[0].equals(label))
                        items.removeElementAt(i);
            }
            // Refreshes the nodes holding children of the removed item's type, so the tree can
            // show the shortened Vectors.
            getTree().refreshNodesWithChildOfType(selected[0].getType());
            getContainer().showStatus("Removed " + label);
            return true;
        }
    }

    /**
     * Shows the selected target in a table.
     */
    static class Detail extends TreeDetailPanel
    {
        static final String BANNER = "Select a target in the tree to see it here.";

        Detail()
        {
            showBannerPanel(BANNER);
        }

        protected void handleMasterSelectionChanged(MasterSelectionEvent e)
        {
            Selection[] selected = e.getSelectionComponent().getSelectedItems();
            // An empty selection restores the banner; otherwise only the first selected item fills
            // the one-row table.
            if (selected.length == 0)
                showBannerPanel(BANNER);
            else
                showGridPanel(new DataSource(new String[] {"Name", "Type"},
                    new String[][] {{selected[0].getID(), selected[0].getType()}}));
        }
    }
}
