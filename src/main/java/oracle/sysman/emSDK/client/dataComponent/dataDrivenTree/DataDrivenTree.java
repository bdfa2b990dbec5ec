package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Component;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeButtonDecoration;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeLineDecoration;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeStackingDecoration;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuListener;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * the customized Enterprise Manager tree
 * supports two-level contextual based command menu
 * extended SelectionComponent API
 * the main point is to wrap and extend the ewt dtree
 */
public class DataDrivenTree extends DTree implements EMSelectionComponent {

    private Object                  m_appComponent    = null;
    private String                  m_appName         = "";
    private EMSelectionManager      m_selectionManager;
    private ApplicationAdapter      m_commandAdapter;
    private ImageLoader             m_imageLoader;
    private TreeDataSourceRegistry  m_dsRegistry;
    private ListenerManager         m_rightMouseLm;
    private PopupCommandMenu        m_rightMouseMenu;

    public DataDrivenTree()
    { 
        super();
        
        // add listeners
        TreeEventManager eventManager = new TreeEventManager();
        // The event manager is given the tree before it is registered, so every tree, mouse, focus
        // and key callback it receives can reach this tree.
        eventManager.setTree(this);
        super.addActivateListener(eventManager);
        super.addExpansionListener(eventManager);
        super.addSelectionListener(eventManager);
        // Registering here creates the right-mouse listener manager, so every tree has at least
        // one popup menu contributor from the start.
        this.addRMouseListener(eventManager);
        this.addFocusListener(eventManager);
        this.addKeyListener(eventManager);
        
        DTreeButtonDecoration buttons = new DTreeButtonDecoration();
        DTreeLineDecoration lines = new DTreeLineDecoration();
        // Stacking puts the connecting lines and the expand buttons into the single decoration the
        // tree accepts.
        DTreeStackingDecoration stack = new DTreeStackingDecoration(lines,buttons);
        this.setDecoration(stack);
    }
    
    /**
     * parse the context that defines the path from the root to this node
     * the vector of node contexts are the nodes of type to label
     * <node type>=<label>/<node type2>=<label2>...
     * automatically imply partial context in registry from root node
     */
    String constructContext(TreeItem node) {
        String context = null;
        if (node != null) {
            //construct context strings, walk the path to the root
            context = node.getType() + "=" + node.getLabel();
            
            DTreeItem parent = ((DTreeItem)node).getParent();
            // The walk stops at the first ancestor that is not a TreeItem, so a plain root node
            // adds no segment to the path.
            while (parent != null && parent instanceof TreeItem) {
                context = ((TreeItem)parent).getType() + "=" +
                    ((TreeItem)parent).getLabel() + "/" + context;
                parent = parent.getParent();
            }
        }
        
        // The first segment of the walked path is replaced by everything before the last '/' of
        // the root context. For example, root context "a=1/b=2" and path "b=2/c=3" give "a=1/c=3".
        // This requires the walked path to contain a '/'.
        DTreeItem root = this.getRoot();
        if (root != node && root instanceof TreeRootNode) {
            // imply partial context in registry from root node
            String rootContext = ((TreeRootNode)root).getContext();
            int index = rootContext.lastIndexOf('/');
            if (index != -1) {
                String presetContext = rootContext.substring(0,index);
                context = presetContext + context.substring(context.indexOf('/'));
            }
        }
            
        return context;
    }
 
    // implement EMSelectionComponent API
    
    public BufferedFrame getFrame() {
        return VtxWindowsUtil.getFrame(this);
    }
    
    public void setImageLoader(ImageLoader loader) {
        m_imageLoader = loader;
    }
    
    public ImageLoader getImageLoader() {
        return m_imageLoader;
    }
    
    public void setSelectionManager(EMSelectionManager selManager) {
        m_selectionManager = selManager;
    }
    
    public EMSelectionManager getSelectionManager() {
        return m_selectionManager;
    }
    
    public void setCommandAdapter(ApplicationAdapter cmdAdapter) {
        m_commandAdapter = cmdAdapter;
    }
    
    public ApplicationAdapter getCommandAdapter() {
        return m_commandAdapter;
    }
    
    /**
     * associate the containing application component
     */
    public void setAppComponent(Object appComponent) {
        m_appComponent = appComponent;
    }
    
    public Object getAppComponent() {
        return m_appComponent;
    }
    
    /**
     *  name of the this Tree's application.
     *  (May not neccessarily be same as the internal name)
     */
    public void setApplicationName(String appName)
    {
        m_appName = appName;
    }
    
    
    public String getApplicationName()
    {
        return m_appName;
    }
    
    public void setDSRegistry(TreeDataSourceRegistry registry) {
        m_dsRegistry = registry;
    }
    
    public TreeDataSourceRegistry getDSRegistry() {
        return m_dsRegistry;
    }
    
    // end implementation of API
    
    public final void addRMouseListener(PopupMenuListener listener)
    {
      // The manager is created on the first add, so removing a listener before any add does
      // nothing.
      if (m_rightMouseLm == null)
        m_rightMouseLm = new ListenerManager();
      m_rightMouseLm.addListener(listener);
    }
    
    
    public final void removeRMouseListener(PopupMenuListener listener)
    {
      if (m_rightMouseLm != null)
        m_rightMouseLm.removeListener(listener);
    }
    
    /**
     * refresh data from the data source of the item and all children nodes if 
     * expanded.
     * if item is null then start with the root node.
     */
    public void refreshTree(DTreeItem parent)
    {
        if (parent==null)
        {
            parent = this.getRoot();
            if (parent == null)
                return;
        }
        if (parent.isExpanded())
        {
            // The count before the reload tells whether the node has collapsed; the loop below
            // reads the count again, since the reload may add or drop children.
            int num = parent.getItemCount();
            // A node that is expanded but has no items is collapsed and not refreshed.
            if (num == 0) // the items has collapsed
            {
                parent.setExpanded(false);
                return;
            }
            refreshChildrenOfItem(parent);
            for (int i=0; i<parent.getItemCount(); i++)
            {
                DTreeItem child = parent.getItem(i);
                if (child!=null)
                    refreshTree(child);
            }
            return;
        }
    }
    
    /**
     * refresh all nodes of the given type. This does NOT check the label of 
     * the given node. It must have type equal to the given string.
     * Starts with the root node.
     */
    public void refreshNodesOfType(String type)
    {
        refreshNodesOfTypeAndName(type, null);
    }
    
    /**
     * refresh all nodes of the given type with the given name. It must have
     * type AND name equal to the given strings; a null name matches any name.
     * Starts with the root node.
     */
    public void refreshNodesOfTypeAndName(String type, String name)
    {
        DTreeItem root = this.getRoot();
        if (root == null)
        {
            // either tree had not been initialize or tree has nothing expanded
            return;
        }
        refreshTypeAndName(root, type, name);
    }
    
    /**
     * refresh all nodes with children of the given type. This does NOT check  
     * the label of the given node.
     * Starts with the root node.
     */
    public void refreshNodesWithChildOfType(String type)
    {
        String[] typeList = new String[1];
        typeList[0] = type;
        refreshNodesWithChildOfTypes(typeList);
    }

    /**
     * refresh all nodes with children of the given types. This does NOT check 
     * the label of the given node.
     * If the given types are null all nodes with ANY children are refreshed.
     * Starts with the root node.
     */
    public void refreshNodesWithChildOfTypes(String[] types)
    {
        DTreeItem root = this.getRoot();
        if (root == null)
        {
            // either tree had not been initialize or tree has nothing expanded
            return;
        }
        
        VxxtTRACE.out("DataDrivenTree.refreshNodesWithChildOfTypes " + types);
        
        // A null list matches every child type, so the whole expanded tree is reloaded.
        if (types == null)
        {
            // if type is null then all children should be refreshed, so just
            // refresh everything in this tree
            // this coule be done a bit more efficiently
            refreshDecendantsOfItem(root);
        }
        else
            refreshChildOfTypes(root, types);
    }
    
    private void refreshChildOfTypes(DTreeItem parent, String[] types)
    {
        if (parent != null && parent.isExpanded())
        {
            boolean bRefresh = false;
            if (parent instanceof TreeItem)
            {
                // A parent is reloaded when its own type equals, ignoring case, the container type
                // of any requested type. This holds even when it has no children of that type yet.
                for (int index = 0 ; index < types.length ; index++)
                {
                    String parentType = ((TreeItem)parent).getType();
                    if (parentType != null && parentType.equalsIgnoreCase(VxxTypes.getContainerType(types[index])))
                    {
                        bRefresh = true;
                        break;
                    }
                }
            }
            // Otherwise the parent is reloaded if any direct child has one of the requested types,
            // ignoring case. Children that are not TreeItems are ignored.
            if (!bRefresh)
            {
                // see if a child needs refresh
                int num = parent.getItemCount();
                for (int i=0; i<num; i++)
                {
                    if (bRefresh)
                        break;
                    DTreeItem child = parent.getItem(i);
                    if (child instanceof TreeItem) 
                    {
                        String childType = ((TreeItem)child).getType();
                        if (types != null && childType != null)
                        {
                            for (int index = 0 ; index < types.length ; index++)
                            {
                                if (childType.equalsIgnoreCase(types[index]))
                                {
                                    bRefresh = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            if (bRefresh)
            {
                refreshChildrenOfItem(parent);
            }
            // still need to look for the target nodes in the children
            int num = parent.getItemCount();
            if (num==0) // the items have collapsed
            {
                parent.setExpanded(false);
                return;
            }
            for (int i=0; i<num; i++)
            {
                DTreeItem child = parent.getItem(i);
                refreshChildOfTypes(child, types);
            }
        }
    }
    
    private void refreshTypeAndName(DTreeItem parent, String type, String name)
    {
        if (parent != null && parent.isExpanded())
        {
            boolean bRefresh = false;
            if (parent instanceof TreeItem)
            {
                TreeItem ddParent = (TreeItem)parent;
                String parentType = ddParent.getType();
                String parentName = ddParent.getLabel();
                // Type and name are compared ignoring case. A matching node reloads its whole
                // expanded subtree, so nothing below it is searched separately.
                if (parentType != null && parentType.equalsIgnoreCase(type) && (name == null || name.equalsIgnoreCase(parentName)))
                {
                    bRefresh = true;
                }
            }
            // if name is null then they are looking for all types that match
            // So if the type matches refresh
            if (bRefresh)
            {
                refreshDecendantsOfItem(parent);
            }
            else
            {
                // see if a child needs refresh
                int num = parent.getItemCount();
                if (num==0) // the items have collapsed
                {
                    parent.setExpanded(false);
                    return;
                }
                for (int i=0; i<num; i++)
                {
                    DTreeItem child = parent.getItem(i);
                    refreshTypeAndName(child, type, name);
                }
            }
        }
    }


    /**
     * refresh data from the data source of the item and all children nodes 
     * Processes ALL expanded childern to end even if ONLY a subset of children 
     * need refreshed. This could be done more efficinetly
     */
    private void refreshDecendantsOfItem(DTreeItem parent)
    {
        // Only expanded nodes are reloaded, and only their expanded children are visited.
        refreshChildrenOfItem(parent);
        if (parent.isExpanded())
        {
            int num = parent.getItemCount();
            for (int i=0; i<num; i++)
            {
                DTreeItem child = parent.getItem(i);
                refreshDecendantsOfItem(child);
            }
        }
    }
    
    /**
     * refresh data from the data source of the item
     * Unmanaged tree nodes (DTreeStaticParent) should not use this code. They
     * should get new children from the managing class.
     */
    private void refreshChildrenOfItem(DTreeItem parent)
    {
        // there is a slight chance that parent has collapsed after a refresh
        if (parent.isExpanded())
        {
            // Only deferring parents whose data source is a TreeDataSource are reloaded. Any other
            // node is left as it is.
            if (! (parent instanceof DTreeDeferringParent))
                return;
            DTreeDeferringParent defParent =(DTreeDeferringParent)parent;
            OneDDataSource ds = defParent.getDataSource();
            if (ds instanceof TreeDataSource)
            {
                ((TreeDataSource)ds).refreshData();
                // The node is set expanded again after the reload so it stays open over the new
                // data.
                parent.setExpanded(true);
            }
        }        
    }  
    
    /**
     * Props to listen for Right Mouse events.
     */
    protected void processMouseEvent(MouseEvent evt)
    {
        // A disabled tree drops mouse events before the base class sees them, so neither selection
        // nor popup menus react.
        if (!isEnabled())
            return;
        
        // use this because the other listeners ruin coordinates for the 
        // popup menu
        int x = evt.getX();
        int y = evt.getY();
        
        super.processMouseEvent(evt);

        // The menu is built only on the platform's popup trigger. It is rebuilt from scratch each
        // time, with every registered listener adding its items in registration order.
        if (evt.isPopupTrigger() && m_rightMouseLm != null)
        {
            Enumeration listeners = m_rightMouseLm.getListeners();
            if (listeners == null)
                return;
            
            PopupCommandMenu menu = new PopupCommandMenu();
            while (listeners.hasMoreElements())
            {
                PopupMenuListener l = (PopupMenuListener)listeners.nextElement();
                l.buildRMouseMenu(menu);
            }
            // An empty menu is never shown. The menu is added to the tree in place of the last one
            // before show is called with the coordinates saved earlier.
            if (menu.getItemCount()>0)
            {
                if (m_rightMouseMenu != null)
                    this.remove(m_rightMouseMenu);
                m_rightMouseMenu = menu;
                this.add(menu);
                menu.show(this, x, y);
            }
        }    
    }
    
    protected void processKeyEvent(KeyEvent evt)
    {
        // A disabled tree passes no key events to the base class.
        if (!isEnabled())
            return;
        super.processKeyEvent(evt);
    }
    
    /**
     * select the child node with the given label of the selected node
     * and make it visible.
     * @return true iff item found.
     */
    public boolean selectChildNode(String label)
    {
        // This only works when exactly one node is selected. The new selection replaces the whole
        // existing selection with that single child.
        DTreeItem parent = getSelectedNode();
        if (parent ==null)
            return false;
        int childIndex = findChild(parent, label);
        if (childIndex == -1)
            return false;
        
        // replace the selection with the child
        DTreeRange range = new DTreeRange(parent, childIndex, 1);
        DTreeRangeSet rangeSet = new DTreeRangeSet();
        rangeSet.addRange(range);
        
        this.getSelection().setSelectionRanges(rangeSet);
        this.makeVisible(parent.getItem(childIndex));
        return true;
    }
    
    private int findChild(DTreeItem parent, String label) 
    {
        if (parent==null)
            return -1;

        // Children of a collapsed node are never searched. The first TreeItem child whose label
        // matches, ignoring case, wins.
        if (!parent.isExpanded())
            return -1;
        
        int num = parent.getItemCount();
        if (num == 0) // the items has collapsed
        {
            return -1;
        }
        
        for (int i=0; i<num; i++)
        {
            DTreeItem child = parent.getItem(i);
            if (child instanceof TreeItem)
            {
                String childLabel = ((TreeItem)child).getLabel();
                if (childLabel.equalsIgnoreCase(label))
                    return i;
            }
        }
        return -1;
    }
    
    private DTreeItem getSelectedNode()
    {
        DTreeRangeSet selectionRanges = this.getSelection().getSelectionRanges();
        // Returns null unless the selection is exactly one range holding exactly one item.
        if ( selectionRanges == null || selectionRanges.getCount() != 1)
            return null; // only one range can be selected
        
        DTreeRange selectedRange = selectionRanges.getRange(0);
        DTreeItem parent = selectedRange.getParent();
        if ( selectedRange.getCount() != 1)
            return null;
        
        // Get the selected range
        int start = selectedRange.getStartIndex();
        return parent.getItem(start);
    }
    
    /**
     * get the currently selected EMSelection from the tree component.
     * Like with EM Selection Manager it sets the selection info in the
     * proxy associated with the node
     */
    public EMSelection[] getSelectedItems()
    {
        // Builds one EMSelection per TreeItem child in every selected range, skipping other items.
        // With nothing selected it returns an empty array, never null.
        Vector selObjVector = new Vector();
        DTreeRangeSet selectionRanges = this.getSelection().getSelectionRanges();
        for (int rangeIndex = 0 ; selectionRanges != null && rangeIndex < selectionRanges.getCount() ; 
                rangeIndex++)
        {
            DTreeRange selectedRange = selectionRanges.getRange(rangeIndex);
            DTreeItem parent = selectedRange.getParent();
            int count = selectedRange.getCount();
            int start = selectedRange.getStartIndex();
            for (int itemIndex = start ; itemIndex < start + count ; itemIndex++)
            {
                DTreeItem selectedNode = parent.getItem(itemIndex);
               
                if (selectedNode instanceof TreeItem)
                {
                    TreeItem vtaSelNode = (TreeItem)selectedNode;
                    
                    EMSelection selection = new EMSelection(
                        vtaSelNode.getType(), vtaSelNode.getID());
                    selObjVector.addElement(selection);
                    
                    vtaSelNode.getProxy();
                    //Save in vtaSelnode for the use by Event synchronizer
                    
                    if(vtaSelNode.getProxy() != null )
                        vtaSelNode.getProxy().setSelectionInfo(selection, vtaSelNode);

                    DTreeItem item = ((DTreeItem)vtaSelNode).getParent();
                    if(item instanceof TreeItem)
                    {
                        TreeItem p = (TreeItem)item;
                        // For a node directly under an "oracle_sysman_group" node, the group's
                        // type and ID are attached to the selection as a two-element array.
                        if(p != null && p.getType() != null && (p.getType()).equalsIgnoreCase("oracle_sysman_group"))
                        {
                            String[] data = new String[2];
                            data[0] = p.getType();
                            data[1] = p.getID();
                            selection.setData(data);
                        }
                    }
                }
            }
        }
        
        // convert from vector to array of selection objects
        EMSelection[] selList = new EMSelection[selObjVector.size()];
        selObjVector.copyInto(selList);
        return selList;
    }
}
