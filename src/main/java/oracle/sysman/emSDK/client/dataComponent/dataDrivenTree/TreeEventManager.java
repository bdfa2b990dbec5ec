package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import oracle.ewt.dTree.DTreeActivateListener;
import oracle.ewt.dTree.DTreeExpansionListener;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemEvent;
import oracle.ewt.dTree.DTreeRange;
import oracle.ewt.dTree.DTreeRangeSet;
import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemEvent;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupCommandMenu;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommand;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuListener;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Dispatches tree, menu, focus and key events. Tree events go to the proxy of each affected
 * TreeItem when that proxy implements the matching listener. Menu commands, item changes and the
 * delete key go to the tree's command adapter. setTree must be called before any event arrives,
 * since the handlers use the tree without a null check.
 */
public class TreeEventManager implements DTreeSelectionListener, DTreeExpansionListener, DTreeActivateListener,
        PopupMenuListener, ActionListener, FocusListener, KeyListener, ItemListener {

  private DataDrivenTree m_tree;
 /**
   * This method sets the Data Driven Tree to which the TreeEventManager is associated with.
   * @param tree The Data Driven Tree.
   */
  public void setTree(DataDrivenTree tree) {
    m_tree = tree;
  }

  /**
   * This method returns the Data Driven Tree Reference.
   * @return DataDrivenTree
   */
  public DataDrivenTree getTree() {
    return m_tree;
  }

  /**
   * To check whether the selected node belongs to a Proxy which
   * implements TreeNodeSelectionListener and notify before the selection changes.
   * @see oracle.ewt.dTree.DTreeSelectionListener#dTreeSelectionChanging(oracle.ewt.dTree.DTreeSelectionEvent)
   */
  public void dTreeSelectionChanging(DTreeSelectionEvent evt) {
        // Walks the tree's current selection, not the event. Each range covers children start to
        // start+count-1 of one parent, e.g. start 3 and count 2 visit items 3 and 4. Only TreeItem
        // nodes whose proxy implements TreeNodeSelectionListener are told.
        DTreeRangeSet rs = m_tree.getSelection().getSelectionRanges();
        for(int i=0; rs != null && i< rs.getCount(); i++) {
          DTreeRange range = rs.getRange(i);
          DTreeItem p=range.getParent();
          int count = range.getCount();
          int start = range.getStartIndex();

          for(int j=start; j<(start+count); j++) {
            DTreeItem di = p.getItem(j);
            if (di instanceof TreeItem) {
              TreeProxy proxy = ((TreeItem)di).getProxy();
              if (proxy != null) {
                if (proxy instanceof TreeNodeSelectionListener)
                  ((TreeNodeSelectionListener)proxy).treeSelectionChanging(evt, (TreeItem)di);
              }
            }
          }
        }
  }

  /**
   * To check whether the selected node belongs to a Proxy which
   * implements TreeNodeSelectionListener and notify.
   * @see oracle.ewt.dTree.DTreeSelectionListener#dTreeSelectionChanged(oracle.ewt.dTree.DTreeSelectionEvent)
   */
  public void dTreeSelectionChanged(DTreeSelectionEvent evt) {
        // Same walk as dTreeSelectionChanging. A proxy that owns several selected items is called
        // once per item.
        DTreeRangeSet rs = m_tree.getSelection().getSelectionRanges();
        for(int i=0; rs != null && i< rs.getCount(); i++) {
          DTreeRange range = rs.getRange(i);
          DTreeItem p=range.getParent();
          int count = range.getCount();
          int start = range.getStartIndex();

          for(int j=start; j<(start+count); j++) {
            DTreeItem di = p.getItem(j);
            if (di instanceof TreeItem) {
              TreeProxy proxy = ((TreeItem)di).getProxy();
              if (proxy != null) {
                if (proxy instanceof TreeNodeSelectionListener)
                  ((TreeNodeSelectionListener)proxy).treeSelectionChanged(evt, (TreeItem)di);
              }
            }
          }
        }
  }

  /**
   * Forwards the event to the node's proxy if it implements DTreeExpansionListener.
   * @see oracle.ewt.dTree.DTreeExpansionListener#dTreeItemCollapsed(oracle.ewt.dTree.DTreeItemEvent)
   */
  public void dTreeItemCollapsed(DTreeItemEvent evt) {
    // Items that are not TreeItem, have no proxy, or whose proxy lacks the listener are ignored;
    // the other expansion and activate handlers follow the same rule.
    DTreeItem di = evt.getItem();
    if (di instanceof TreeItem) {
      TreeProxy proxy = ((TreeItem)di).getProxy();
      if (proxy != null && proxy instanceof DTreeExpansionListener)
        ((DTreeExpansionListener)proxy).dTreeItemCollapsed(evt);
    }
  }

  /**
   * Forwards the event to the node's proxy if it implements DTreeExpansionListener.
   * @see oracle.ewt.dTree.DTreeExpansionListener#dTreeItemCollapsing(oracle.ewt.dTree.DTreeItemEvent)
   */
  public void dTreeItemCollapsing(DTreeItemEvent evt) {
    DTreeItem di = evt.getItem();
    if (di instanceof TreeItem) {
      TreeProxy proxy = ((TreeItem)di).getProxy();
      if (proxy != null && proxy instanceof DTreeExpansionListener)
        ((DTreeExpansionListener)proxy).dTreeItemCollapsing(evt);
    }
  }

  /**
   * Forwards the event to the node's proxy if it implements DTreeExpansionListener.
   * @see oracle.ewt.dTree.DTreeExpansionListener#dTreeItemExpanded(oracle.ewt.dTree.DTreeItemEvent)
   */
  public void dTreeItemExpanded(DTreeItemEvent evt) {
    DTreeItem di = evt.getItem();
    if (di instanceof TreeItem) {
      TreeProxy proxy = ((TreeItem)di).getProxy();
      if (proxy != null && proxy instanceof DTreeExpansionListener)
        ((DTreeExpansionListener)proxy).dTreeItemExpanded(evt);
    }
  }

  /**
   * Forwards the event to the node's proxy if it implements DTreeExpansionListener.
   * @see oracle.ewt.dTree.DTreeExpansionListener#dTreeItemExpanding(oracle.ewt.dTree.DTreeItemEvent)
   */
  public void dTreeItemExpanding(DTreeItemEvent evt) {
    DTreeItem di = evt.getItem();
    if (di instanceof TreeItem) {
      TreeProxy proxy = ((TreeItem)di).getProxy();
      if (proxy != null && proxy instanceof DTreeExpansionListener)
        ((DTreeExpansionListener)proxy).dTreeItemExpanding(evt);
    }
  }

  /**
   * Forwards the event to the node's proxy if it implements DTreeActivateListener.
   * @see oracle.ewt.dTree.DTreeActivateListener#dTreeItemActivate(oracle.ewt.dTree.DTreeItemEvent)
   */
  public void dTreeItemActivate(DTreeItemEvent evt) {
    DTreeItem di = evt.getItem();
    if (di instanceof TreeItem) {
      TreeProxy proxy = ((TreeItem)di).getProxy();
      if (proxy != null && proxy instanceof DTreeActivateListener)
        ((DTreeActivateListener)proxy).dTreeItemActivate(evt);
    }
  }

  /**
   * To check whether the selected nodes belong to a Proxy which
   * implements PopupMenuSource and add its pop up items to the menu.
   * @param menu The pop up menu to fill.
   */
  public void buildRMouseMenu(PopupCommandMenu menu) {
    DTreeRangeSet rs = m_tree.getSelection().getSelectionRanges();
    int selCount;
    if (rs == null)
      selCount = 0;
    else if (rs.getCount() == 1)
      selCount = rs.getRange(0).getCount();
    else
      selCount = 2;

    Vector menuItemList = null;
    Vector enabled = null;
    String selType="";
    // Each PopupMenuSource proxy replaces menuItemList, so the entries come from the last such
    // item in selection order.
    for(int i=0; rs != null && i< rs.getCount(); i++)
    {
      DTreeRange range = rs.getRange(i);
      DTreeItem p = range.getParent();
      int count = range.getCount();
      int start = range.getStartIndex();

      for(int j=start; j<(start+count); j++)
      {
        DTreeItem di = p.getItem(j);
        if (di instanceof TreeItem)
        {
          TreeItem item = (TreeItem) di;
          TreeProxy proxy = item.getProxy();
          if(proxy instanceof PopupMenuSource)
            menuItemList = ((PopupMenuSource)proxy).getRMenuCommandItems(item);
        }
      }
    }
    // When no selected item's proxy supplies entries, the menu is left unchanged.
    if(menuItemList== null) return;

    for(int i=0;i<menuItemList.size(); i++)
    {
      Object o = menuItemList.elementAt(i);
      // Entries that are not MenuItem are skipped. An item named "SEPARATOR" becomes a separator
      // and is itself neither added nor listened to.
      if(o instanceof MenuItem)
      {
        MenuItem mItem = (MenuItem) o;
        if (mItem.getName().equals("SEPARATOR"))
          menu.addSeparator();
        else
        {
          registerMenuItemListener(mItem);
          menu.add(mItem);
        }
      }
    }
  }

  /**
   * Registers this manager as action listener on the command item,
   * or on every command item of a sub menu.
   * @param item The menu item
   */
  private void registerMenuItemListener(MenuItem item)
  {
    // Recurses into sub menus so nested commands reach actionPerformed. Items that are neither
    // commands nor menus get no listener.
    if (item instanceof PopupMenuCommand)
      item.addActionListener(this);
    else if (item instanceof Menu)
    {
      Menu subMenu = (Menu) item;
      for(int i=0; i<subMenu.getItemCount(); i++)
        registerMenuItemListener(subMenu.getItem(i));
    }
  }


  /**
   * This method finds a pop up item from a list if it exists.
   * @param itemList The list of pop up items
   * @param itemToBeFound The pop up command item to be found
   * @return -1 if does not exists else the position of the item in the list.
   */
  private int _findItem(Vector itemList, PopupMenuCommand itemToBeFound)
  {
    for(int i=0; i< itemList.size(); i++)
    {
      // Every element must be a PopupMenuCommand. Items match by command string, and the first
      // match is returned.
      PopupMenuCommand item = (PopupMenuCommand) itemList.elementAt(i);
      if(item.getCommand().equals(itemToBeFound.getCommand()))
        return i;
    }
    return -1;
  }

  /**
   * This method determine whether an item is to enabled or not.
   * This we make based on the selection count and the
   * enable flag associated with the item.
   * @param item The PopupCommandItem
   * @param selCount The selection count
   * @param type The type of selection
   * @return true if it will be enabled else false.
   */
  private boolean _enableItem(PopupMenuCommand item, int selCount, String type)
  {
    // No selection is always disabled. Flags 255 enable for any selection. With one item, bit 2
    // enables. With more, bit 8 enables, and bit 4 enables unless the type is
    // "_mixed_types_selected_". E.g. flags 4, two items, mixed type gives false.
    int flags = item.getEnableFlags();
    if(selCount == 0)
    {
      VxxtTRACE.out("TreeEventManager:No selection on right mouse!");
      return false;
    }
    else if (selCount==1)
    {
      if(flags == 255)
        return true;
      else if((flags & 2) > 0 )
        return true;
    }
    else
    {
      if(flags==255)
        return true;
      else if((flags & 8 ) >0)
        return true;
      else if((flags & 4) >0)
        return (!type.equals("_mixed_types_selected_"));
    }

    return false;
  }

  /**
   * Passes a selected command item on to the tree's command adapter.
   * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
   */
  public void actionPerformed(ActionEvent event){
    // Only CommandItem sources are forwarded. Without a command adapter the event is dropped.
    if ( event.getSource() instanceof CommandItem) {
         CommandItem menuItem = (CommandItem) event.getSource();
         String  command     = menuItem.getCommand();
         ApplicationAdapter cmdAdapter = getTree().getCommandAdapter();
         if(cmdAdapter!= null)
         {
            cmdAdapter.commandIssued(new CommandEvent(event));
         }
    }
  }

  /**
   * Passes a changed command item on to the tree's command adapter.
   * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
   */
  public void itemStateChanged(ItemEvent event){
    if ( event.getSource() instanceof CommandItem) {
         CommandItem menuItem = (CommandItem) event.getSource();
         String  command     = menuItem.getCommand();
         ApplicationAdapter cmdAdapter = getTree().getCommandAdapter();
         if(cmdAdapter!= null)
         {
            cmdAdapter.commandIssued(new CommandEvent(event));
         }
    }
  }

  /**
   * Makes the tree the current selection component.
   */
  public void focusGained(FocusEvent event)
  {
    // Without a selection manager, gaining focus changes nothing.
    EMSelectionManager manager = m_tree.getSelectionManager();
    if (manager != null)
      manager.setCurrentSelectionComponent(m_tree);
  }

  public void focusLost(FocusEvent event) {}

  /**
   * Issues a system event to the command adapter when the delete key is pressed.
   */
  public void keyPressed(KeyEvent event)
  {
    // Only the delete key acts. It builds system event 901 from the event source and sends it only
    // when the tree has a command adapter.
    if (event.getKeyCode() == KeyEvent.VK_DELETE)
    {
      ApplicationAdapter cmdAdapter = getTree().getCommandAdapter();
      SystemEvent sysevt = new SystemEvent(event.getSource(), 901);
      if (cmdAdapter != null)
        cmdAdapter.commandIssued(sysevt);
    }
  }

  public void keyReleased(KeyEvent event) {}

  public void keyTyped(KeyEvent event) {}
}
