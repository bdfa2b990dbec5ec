package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Container;

import oracle.ewt.dTree.DTree;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeRootNode;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;

/**
 * This class provides base implementation support for a 
 * MasterPanel that contains a navigation tree withing a ScollBox.
 * It provides abstraction layers that allow users to customize
 * tree behavior, setup, and appearance.
 */
public class TreeMasterPanel extends MasterPanel
{
    /**
     * This is a reference to the tree connected to this master panel.
     */
    private DataDrivenTree m_tree;

    /**
     * The scroll box that shows the tree.
     */
    private ScrollBox m_box;
    

    /**
     * Creates a TreeMasterPanel.
     */
    public TreeMasterPanel()
    {
        // The layout must be set before setTree(), which places the scroll box in CENTER.
        setLayout(new BorderLayout());
        setTree(generateTree());
    }
    

    /**
     * Creates the navigation tree for this implementation.
     */
    private DataDrivenTree generateTree()
    {
        return new DataDrivenTree();
    }


    /**
     * Sets the tree to the tree panel.  If you change the
     * panel's layout, this won't preserve those changes
     * for you (though it could conceivably be modified to
     * do so).
     * 
     * @param tree The tree to use.
     */
    public void setTree(DataDrivenTree tree)
    {
        m_tree = tree;
        
        // The scroll box of an earlier tree is taken out; the selection listener stays on that
        // tree. The constructor already makes one call.
        if (m_box != null)
            remove(m_box);
        m_box = new ScrollBox(m_tree, 0, 0);
        add(BorderLayout.CENTER, m_box);
        
        // This listener turns the tree's selection events into master selection events.
        m_tree.addSelectionListener(new TMSelectionListener(this));
    }
    
    
    /**
     * Gets the tree in the master panel.
     */
    public DataDrivenTree getTree()
    {
        return m_tree;
    }
    
    
    /**
     * Sets the tree root based on a tree data source.
     */
    public void setTreeRoot(TreeDataSource ds)
    {
        // The data source is wrapped in a root node whose other arguments are null.
        setTreeRoot(new TreeRootNode(null, null, ds, null, null));
    }
    
    
    /**
     * Sets the active root value for the tree.
     */
    public void setTreeRoot(TreeRootNode invisibleNode)
    {
        m_tree.setRoot(invisibleNode);
    }

    
    /**
     * Returns the first selected item from the tree, or a zero length
     * array if nothing is selected.
     * 
     * @return The selected EM item.
     */
    public Selection[] getSelectedItems()
    {
        // Only the first tree selection is reported, even when several are selected. A null or
        // empty result gives an empty array, never null.
        EMSelection[] treeSelArr = m_tree.getSelectedItems();
        if (treeSelArr == null || treeSelArr.length == 0)
        {
            return new Selection[0];
        }
        Selection sel = treeSelArr[0];
        
        Selection[] selArr = new Selection[1];
        
        selArr[0] = sel;
        
        return selArr;
    }

}
