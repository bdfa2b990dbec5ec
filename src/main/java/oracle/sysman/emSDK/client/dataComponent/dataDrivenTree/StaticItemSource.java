package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Cursor;
import java.awt.Image;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.resources.VtaImgID;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Items are held as two-element String arrays {label, type}. The list is built lazily by
 * populateItemList on the first count, and init turns on sorting by label.
 */
public abstract class StaticItemSource extends TreeDataSource
{
  /**
   * Guards only m_monitorInUse; populateItemList itself runs outside the lock.
   */
  private Object          m_monitor    = new Object();
  private boolean         m_monitorInUse = false;
  /**
   * Static, so shared by every instance; the first init that runs creates it and later calls keep
   * it.
   */
  private static ImageBundle m_imgBundle = null;

  protected Vector        m_items;
  protected boolean       m_populated = false;

  /**
   * Constructor.
   *
   * @param   tree  DataDrivenTree instance.
   */
  public StaticItemSource(DataDrivenTree tree)
  {
    super(tree);
  }

  /**
   * Default constructor.
   */
  protected StaticItemSource()
  {
  }

  /**
   * Initialize the data source.
   * 
   * Sets the icon image list and calls super.init().
   */
  protected void init() 
  {
    // The TreeDataSource constructor calls init before this class's field initializers run, so
    // init must not rely on instance fields declared here.
    super.init();
    if (m_imgBundle == null)
    {
      m_imgBundle = new ImageBundle(getTree().getImageLoader(), "Vta");
    }
    // getIcon reads m_imgBundle, so the bundle has to exist before this call.
    Image img = getIcon();
    Image[] icons = new Image[1];
    icons[0] = img;
    setImageList(icons);
    setSorted(true);
  }

  /**
   * Get icon for static leaf node 
   * 
   * @return Image The image of the leaf node (i.e. target icon)
   */
  protected Image getIcon()
  {
    // Returns null until some instance has run init.
    if (m_imgBundle == null)
    {
      return null;
    }

    return m_imgBundle.getImage(VtaImgID.FOLDER_TREE);
  }

  /**
   * Called by the tree to retrieve the number of items in this data source.
   * 
   * @return the number of items.
   */
  protected final int internal_getItemCount()
  {
    // May build the list on first use.
    _checkForItemPopulation();
    if (m_items != null)
    {
      // m_items is null after internal_clearData. Because m_populated stays true, the count is
      // then 0 until a refetch or refresh rebuilds it.
      return m_items.size();
    }
    return 0;
  }

  /**
   * Called by the tree to retrieve an image from this data source.
   * 
   * @param index  The requested image's index. Zero-based.
   * @return The requested image.
   */
  protected Image getImage(int index)
  {
    Image[] icons = getImageList();
    // Every item shares the single icon set in init; index is ignored.
    return icons[0];
  }

  /** Called by the tree to retrieve the data for the specified item.
   *  @param index    The index of the data. Zero-based.
   *  @return data    An object containing all the data needed to create the 
   *                  tree item.
   *
   * @see TreeItemData
   */
  protected final Object internal_getData(int index)
  {
    // Element 0 is the label and element 1 the type, as addItem stores them.
    String[] item = (String[])m_items.elementAt(index);
    return new TreeItemData(item[0], getImage(index));
  }

  /** Called by the tree to set the data for the specified item.
   *
   */
  protected final void internal_setData(int index, Object data)
  {
    // Static source, or self-populating source, so we won't respond to this.
  }

  /** Helper routine. Creates a static tree item. Uses the label passed, but
   *  performs different actions depnding on the type of the item.
   *
   * @param label     The text of label of the tree item.
   * @param type      The type of the tree item
   * @return The tree item created
   * 
   * @see TreeIntermediateNode
   * @see TreeChildNode
   */
  protected abstract DTreeItem internal_createStaticItem(String label, String type);

  /** Called by the tree to create a node at the specified index.
   *
   * @param parent    The parent node for the item to be created.
   * @param index     The index of the item within the above parent.
   * @return The tree item created
   * 
   * @see TreeItemData
   */
  protected final DTreeItem internal_createItem(DTreeDeferringParent parent, int index)
  {
    String[] item = (String[])m_items.elementAt(index);
    return internal_createStaticItem(item[0], item[1]);
  }

  /** Called when data needs to be populated.
   */
  protected abstract void populateItemList();

  /**
   * Helper method. Creates an internal representation of a tree item.
   * The actual tree item will be created when data is requested. 
   *
   * @param label     The label for the tree item.
   * @param type      The type of item to add.
   *
   * @see TreeProxy
   * @see TreeItemData
   */
  protected void addItem(String label, String type)
  {
    // Only valid while m_items exists, that is from populateItemList after _checkForItemPopulation
    // has created the list.
    String[] item = { label, type };
    if (isSorted())
    {
      int index = _findIndex(label);
      m_items.insertElementAt(item, index);
    }
    else
    {
      m_items.addElement(item);
    }
  }

  /** Retrieves the label for the specified tree item.
   *
   * @param index  The zero-based index of the requested item.
   * @return The label for the specified item.
   */
  protected String getLabel(int index)
  {
    return ((String[])m_items.elementAt(index))[0];
  }

  /** Retrieves the type for the specified tree item.
   *
   * @param index  The zero-based index of the requested item.
   * @return The type for the specified item.
   */
  protected String getType(int index)
  {
    return ((String[])m_items.elementAt(index))[1];
  }

  /** Called by the tree to clear the data from a data source. Will generate
   *  a itemsRemoved event.
   */
  protected final void internal_clearData()
  {
    if (m_items != null)
    {
      // The event takes the size before m_items is dropped but is fired after, so a listener that
      // asks for the count sees 0.
      OneDDataSourceEvent evt = new OneDDataSourceEvent(this,
                                                        2002,
                                                        0,
                                                        m_items.size());
      m_items = null;
      processEvent(evt);
    }
  }

  protected void internal_refetchData()
  {
    // Set the cursor to a hour glass on Windows
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());

    // Clear the old items first.
    m_items = null;
    // Clearing the flag makes _checkForItemPopulation rebuild. No add or remove events are fired
    // on this path.
    m_populated = false;
    // Now re-fetch the items. 
    _checkForItemPopulation();

    // Reset the cursor to Default cursor
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
  }

  /**
   * Rebuilds the items, then fires remove and add events only for the labels that changed.
   */
  protected void internal_refreshData()
  {
    // Set the cursor to a hour glass on Windows
    VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, getTree());

    // Get the original list.
    String[] originalList = getOriginalList();
    
    // Clear the old items first.
    m_items = null;
    // The original labels were read above, before this reset, because they come from the current
    // m_items.
    m_populated = false;
    // Now re-fetch the items. 
    _checkForItemPopulation();

    // Do the refresh optimization.
    optimizeRefresh(originalList, getRefreshedList());

    // Reset the cursor to the Default cursor
    VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, getTree());
  }
  
  /** Finds the correct sorted index for the item about to be added. Used for
      sorted additions to indicate the offset to the proper spot in the
      vector.
  */
  private int _findIndex(String label)
  {
    // Linear scan that returns the position after every label comparing less than or equal, so
    // equal labels keep insertion order. With "a","c", a new "b" goes to 1 and another "c" goes to
    // 2. String.compareTo orders by char values, so case matters.
    int index = 0;
    for (Enumeration enumeration = m_items.elements();
         enumeration.hasMoreElements();)
    {
      String[] item = (String[])enumeration.nextElement();
      if (label.compareTo(item[0]) < 0)
      {
        return index;
      }
      index++;
    }
    return index;
  }

  /** Helper routine that makes sure the item list has been instantiated. */
  protected void _checkForItemPopulation()
  {
    // Population is not reentrant. A call made while another is running, from this or another
    // thread, returns at once without waiting for the list.
    synchronized (m_monitor)
    {
      if (m_monitorInUse)
      {
        return;
      }
      m_monitorInUse = true;
    }

    try
    {
      if (!m_populated)
      {
        m_items = new Vector();
        populateItemList();
        // Set only when populateItemList returns normally; if it throws, the next call starts over
        // with a fresh Vector.
        m_populated = true;
      }
    }
    finally
    {
      synchronized (m_monitor)
      {
        m_monitorInUse = false;
      }
    }
  }

  protected boolean isPopulated()
  {
    return m_populated;
  }
}
