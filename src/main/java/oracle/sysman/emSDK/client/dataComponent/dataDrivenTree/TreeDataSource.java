package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.event.ListenerManager;

/**
 * An abstract input datasource that is used by <code>DataDrivenTree</code>.
 *
 * @see DataDrivenTree
 */

public abstract class TreeDataSource implements OneDDataSource,
                                                DTreeItemFactory
{
  private ListenerManager m_oneDManager;

  /**
   * Index 0 is always this source, and registry-supplied sources follow in loader order. Null
   * until first loaded.
   */
  private TreeDataSource[] m_dsList;

  class DSHelper
  {
    int dsIndex;
    int itemIndex;
    DSHelper(int ds, int item) { dsIndex = ds; itemIndex = item; }
  }

  private TreeItem m_node;
  private boolean  m_checkRegistry = false;
  /**
   * Static, so it is shared by every data source; each init with a non-null registry replaces it
   * for all of them.
   */
  private static   TreeDataSourceLoader m_dsLoader = null;
  private Image[]  m_imageList;

  private DataDrivenTree m_tree;
  private boolean        m_sorted = false;

  /**
   * Constructor.
   * 
   * @param tree  DataDrivenTree instance.
   */
  public TreeDataSource(DataDrivenTree tree)
  {
    m_tree = tree;
    // Only this constructor turns on the registry lookup. Sources made by the loader use the
    // no-arg constructor plus setTree, so they never look up further sources themselves.
    init();
    setCheckRegistry(true);
  }

  /**
   * Default constructor.
   */
  protected TreeDataSource()
  {
  }

  /**
   * Set the tree and initialize.
   * 
   * @param tree  DataDrivenTree instance.
   */
  public void setTree(DataDrivenTree tree)
  {
    m_tree = tree;
    init();
  }

  /**
   * Set the tree.
   * 
   * @param tree  DataDrivenTree instance.
   */
  public void resetTree(DataDrivenTree tree)
  {
    // Here we are resetting the tree, so do not initialize again.
    m_tree = tree;
  }

  protected void init()
  {
    // Requires the tree to be set.
    TreeDataSourceRegistry reg = m_tree.getDSRegistry();

    if (reg != null)
    {
      m_dsLoader = new TreeDataSourceLoader(m_tree, reg);
    }
  }

  /**
   * Called by the tree to create a node at the specified index.
   *
   * @param parent    The parent node for the item to be created.
   * @param index     The index of the item within the above parent
   */
  protected abstract DTreeItem internal_createItem(DTreeDeferringParent parent,
                                                   int index);

  /**
   * Called by the tree to retrieve the number of items in this DS.
   */
  protected abstract int internal_getItemCount();

  /**
   * Called by the tree to retrieve the data for the specified item.
   */
  protected abstract Object internal_getData(int index);

  /**
   *  Called by tree to set data. Expects the same object passed in to be
   *  able to  recreate the tree item.
   */
  protected abstract void internal_setData(int index, Object data);

  /**
   * Clear the data of this data source.
   */
  protected abstract void internal_clearData();

  /**
   * Refresh the data source using the old data.
   */
  protected abstract void internal_refreshData();

  protected void setImageList(Image[] imgList)
  {
    m_imageList = imgList;
  }

  protected Image[] getImageList()
  {
    return m_imageList;
  }

  public TreeItem getNode()
  {
    return m_node;
  }

  protected void setNode(TreeItem node)
  {
    m_node = node;
  }

  protected void setSorted(boolean sorted)
  {
    m_sorted = sorted;
  }

  protected boolean isSorted()
  {
    return m_sorted;
  }
  
  protected DataDrivenTree getTree()
  {
    return m_tree;
  }

  protected void setCheckRegistry(boolean checkRegistry)
  {
    m_checkRegistry = checkRegistry;
  }  
  
  protected void processEvent(OneDDataSourceEvent evt)
  {
    if (m_oneDManager != null)
    {
      Enumeration enumeration = m_oneDManager.getListeners();
      if (enumeration != null)
      {
        // Ids 2001, 2002 and 2003 go to itemsAdded, itemsRemoved and invalidateItems; any other id
        // is ignored.
        int evtid = evt.getID();
        OneDDataSourceListener l;
        while (enumeration.hasMoreElements())
        {
          l = (OneDDataSourceListener) enumeration.nextElement();
          switch (evtid)
          {
            case 2001:
              l.itemsAdded(evt);
              break;
            case 2002:
              l.itemsRemoved(evt);
              break;
            case 2003:
              l.invalidateItems(evt);
              break;
            }
          }
        }
    }
  }
    
  /****************************************************************************
   * OneD Methods
   ****************************************************************************/

  public final int getItemCount()
  {
    if (m_dsList == null)
    {
      _loadDataSources();
    }

    // The total is this source's count plus, with the registry check on, every registered source's
    // count.
    int numItems = m_dsList[0].internal_getItemCount();

    if (m_checkRegistry)
    {
      for (int i = 1; i < m_dsList.length; i++)
      {
        numItems += m_dsList[i].internal_getItemCount();
      }
  
      return numItems;
    }
    else
    {
      return numItems;
    }
  }

  public final Object getData(int index)
  {
    DSHelper helper = _locate(index);
    if (helper == null)
    {
      return null;
    }    
    return(m_dsList[helper.dsIndex].internal_getData(helper.itemIndex));
  }

  public final void setData(int index, Object data)
  {
    DSHelper helper = _locate(index);
    if (helper == null)
    {
      return;
    } 
    m_dsList[helper.dsIndex].internal_setData(helper.itemIndex,data);
  }

  public final void addDataSourceListener(OneDDataSourceListener listener)
  {
    if (m_oneDManager == null)
      m_oneDManager = new ListenerManager();
    m_oneDManager.addListener(listener);
  }

  public final void removeDataSourceListener(OneDDataSourceListener listener)
  {
    if(m_oneDManager != null)
      m_oneDManager.removeListener(listener);
  }

  /****************************************************************************
   * DeferredItemFactory Methods
   ****************************************************************************/

  public final DTreeItem createItem(DTreeDeferringParent parent, int index)
  {
    DSHelper helper = _locate(index);
    if (helper == null)
    {
      return null;
    }  
    return m_dsList[helper.dsIndex].internal_createItem(parent, helper.itemIndex);
  }

  public final void clearData()
  {
    if (m_dsList == null)
    {
      _loadDataSources();
    }

    m_dsList[0].internal_clearData();
    if (m_checkRegistry)
    {
      for (int i = 1; i < m_dsList.length; i++)
      {
        m_dsList[i].internal_clearData();
      }
    }
  }
  
  public final void refreshData()
  {
    if (m_dsList == null)
    {
      _loadDataSources();
    }

    if (m_checkRegistry)
    {
      // Registered sources are refreshed from last to first, and this source is refreshed after
      // all of them.
      for (int i = (m_dsList.length - 1); i > 0; i--)
      {
        m_dsList[i].internal_refreshData();
      }
    } // else no children data sources, so nothing more to update.
    // Now update the static data source.
    m_dsList[0].internal_refreshData();
  }

  public boolean isNodeExpandable()
  {
    if (m_dsList == null)
    {
      _loadDataSources();
    }

    // Only an EmptyDataSource with no registered sources is reported as not expandable. Every
    // other source says yes, even with no items.
    if (this instanceof EmptyDataSource)
    {
      if (m_dsList.length == 1)
      {
        // There is no registered data source, so
        // return false.
        return false;
      }
    }
      
    // otherwise return true.
    return true;
  }

  /****************************************************************************
   * Private Methods.
   ****************************************************************************/
  private DSHelper _locate(int index)
  {
    // Maps a combined index to a source and local index by subtracting each count in turn. With
    // counts 3 and 2, index 4 gives source 1, item 1, and index 5 gives null. Expects m_dsList to
    // be loaded already, as getItemCount does.
    for (int i = 0; i < m_dsList.length; i++)
    {
      int count = m_dsList[i].internal_getItemCount();
      if (index < count)
      {
        return new DSHelper(i,index);
      }
      index -= count;
    }

    return null;
  }

  private void _loadDataSources()
  {
    Vector      dsList_temp  = null;
    int         dsCount = 0;

    if ((m_dsLoader != null) && m_checkRegistry)
    {
      // setNode must come before the first load, since the registry is matched against the node's
      // context. A null result and an empty one both leave only this source.
      dsList_temp = m_dsLoader.getRegisteredDataSourceItems(m_node.getContext());
      if (dsList_temp != null)
      {
        dsCount = dsList_temp.size();
      }
    }
    m_dsList = new TreeDataSource[dsCount + 1];
    m_dsList[0] = this;   // static data soruce.
    for (int i = 0; i < dsCount; i++)
    {
      // set the node for the registered data source.
      m_dsList[i + 1] = (TreeDataSource)dsList_temp.elementAt(i);
      // Registered sources get this node and this listener manager, so their events reach the same
      // listeners.
      m_dsList[i + 1].m_node = m_node;
      m_dsList[i + 1].m_oneDManager = m_oneDManager;
    }
  }

  protected String[] getOriginalList()
  {
    String[] originalList;
    // Reads only this source's own items, not registered ones, and internal_getData must return
    // TreeItemData.
    int originalNum = internal_getItemCount();
    originalList = new String[originalNum];
    for (int i = 0; i < originalNum; i++)
    {
      originalList[i] = ((TreeItemData)internal_getData(i)).getLabel();
    }    
    return originalList;
  }

  protected String[] getRefreshedList()
  {
    String[] refreshedList;
    int refreshedNum = internal_getItemCount();
    refreshedList = new String[refreshedNum];
    for (int i = 0; i < refreshedNum; i++)
    {
      refreshedList[i] = ((TreeItemData)internal_getData(i)).getLabel();
    }
    return refreshedList;
  }

  protected void optimizeRefresh(String[] originalList, String[] refreshedList)                                   
  {
    // Fire the refresh events.
    Vector deletedEventList = new Vector();
    Vector addedEventList = new Vector();
    TreeDataSourceUtils.generateRefreshEvent(originalList,
                                             refreshedList,
                                             isSorted(),
                                             deletedEventList,
                                             addedEventList,
                                             this);

    // Fire the removed event first to make sure the we won't get
    // to many elements.    
    for (int i = (deletedEventList.size() - 1); i >= 0; i--)
    {
      // Removal indexes refer to the original list and arrive in ascending order. Firing from the
      // last one down keeps the indexes of earlier ranges valid.
      OneDDataSourceEvent evt = (OneDDataSourceEvent)deletedEventList.elementAt(i);      
      processEvent(evt);
    }
    // Fire the added events.
    for (int i = 0; i < addedEventList.size(); i++)
    {
      // Add indexes refer to the refreshed list, so firing them in ascending order puts each run
      // at its final position.
      OneDDataSourceEvent evt = (OneDDataSourceEvent)addedEventList.elementAt(i);
      processEvent(evt);
    }        
  }
}
