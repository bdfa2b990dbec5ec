package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferredParent;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItemFactory;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TreeUI;

/**
 * The class <b>TreeParentNode</b> sort of extends DTreeDeferredParent
 */
public class TreeParentNode extends DTreeDeferredParent
    implements TreeItem
{
  private TreeProxy m_proxy;
  private String m_type;
  private String m_context;
  private String m_ID;
  /**
   * -1 means not yet asked, then 1 or 0 caches the data source's answer. Without a TreeDataSource
   * it stays -1, so every call reports false.
   */
  private int m_isExpandable = -1;
  private Image _stateIcon;

  /**
   * Constructor for TreeParentNode
   *
   * @param dataSource
   * @param proxy
   * @param type
   */
  public TreeParentNode(TreeDataSource dataSource
                       ,TreeProxy proxy
                       ,String type)
  {
    super(dataSource);
    m_proxy = proxy;
    m_type = type;
    // The data source must not be null. It is handed this node once the node is built.
    dataSource.setNode(this);
  }

  /**
   * Get the ItemFactory
   *
   * @return the <code>DTreeItemFactory</code>
   */
  public DTreeItemFactory getItemFactory()
  {
    // The data source must also implement DTreeItemFactory, or this cast throws
    // ClassCastException.
    return (DTreeItemFactory) getDataSource();
  }//end getItemFactory


  /**
   * Get the associated proxy
   *
   * @return the <code>TreeProxy<code>
   */
  public TreeProxy getProxy()
  {
    return m_proxy;
  }//end getProxy

  /**
   * Get the type
   *
   * @return the <code>String</code>
   */
  public String getType()
  {
    return m_type;
  }//end getType

  /**
   * Get the ID
   *
   * @return the <code>String</code>
   */
  public String getID()
  {
    // Without a set ID the label is used, which is "" when no parent data exists.
    if (m_ID == null)
      return this.getLabel();
    return m_ID;
  }

  /**
   * Set the ID
   *
   * @param ID
   */
  public void setID(String ID)
  {
    m_ID = ID;
  }


  /**
   * Get the m_context
   *
   * @return the<code>String</code>
   */
  public String getContext()
  {
    // Computed once and cached. The first call needs the node attached to a DataDrivenTree.
    if (m_context==null)
      m_context = ((DataDrivenTree) this.getTree()).constructContext(this);
    return m_context;
  }//end getContext


  /**
   * sets the node expanded
   *
   * @param isExpanded
   */
  public void setExpanded(boolean isExpanded)
  {
    // Nothing happens when the state is unchanged, so data is neither refreshed nor cleared twice.
    if (isExpanded() != isExpanded)
    {
      OneDDataSource dataSource = getDataSource();

      if (dataSource instanceof TreeDataSource)
      {
        // Data is refreshed before expanding so children exist when the tree shows them. It is
        // cleared only after collapsing.
        if (isExpanded)
          ((TreeDataSource) dataSource).refreshData();

        super.setExpanded(isExpanded);

        if (isExpanded == false)
          ((TreeDataSource) dataSource).clearData();
      }
      else
        super.setExpanded(isExpanded);
    }
  }//end setExpanded


  /**
   *  reimplement the method so that we can get labels from parent data source
   */
  public String getLabel()
  {
    DTreeDeferringParent parent = getDeferringParent();

    if (parent != null)
    {
      // Label and icon come from the parent's child data at this node's index. That data must be a
      // TreeItemData.
      TreeItemData itemData = (TreeItemData)parent.getChildData( getIndex() );

      if (itemData != null)
          return itemData.getLabel();
    }

    return "";
  }//end getLabel


  /**
   *  reimplement the method so that we can get icons from parent data source
   */
  public Image getIcon()
  {
    DTreeDeferringParent parent = getDeferringParent();

    if (parent != null)
    {
      TreeItemData itemData = (TreeItemData)parent.getChildData( getIndex() );

      if (itemData != null)
          return itemData.getIcon();
    }

    return null;
  }

  public boolean isExpandable()
  {
    if (m_isExpandable == -1)
    {
      OneDDataSource ds = getDataSource();
      if (ds instanceof TreeDataSource)
        m_isExpandable = ((TreeDataSource) ds).isNodeExpandable() ? 1 : 0;
    }
    return m_isExpandable > 0;
  }

  // state icon accessors
  public java.awt.Image getStateIcon()
  { return _stateIcon; }

  public void setStateIcon( java.awt.Image stateIcon )
  {
    // Compares by reference. Only this node's row is invalidated, and only when it is in a tree.
    if ( stateIcon != _stateIcon )
    {
      _stateIcon = stateIcon;

      DTree tree = getTree();

      if (tree != null)
        tree.itemsInvalidated( getParent(), getIndex(), 1 );
    }
  }

  /**
   * @return  the preferred <code>Dimension</code>
   * for the item
   */
  public Dimension getSize()
  {
    // A node without a parent takes no space.
    if ( getParent() == null )
      return new Dimension( 0, 0 );

    DTree tree = getTree();
    TreeUI treeUI = (TreeUI)tree.getUI();
    Painter itemPainter = treeUI.getItemPainter( tree, this );

    Dimension itemSize =
      itemPainter.getPreferredSize(
        getPaintContext() );

    java.awt.Image stateIcon = getStateIcon();

    if ( stateIcon != null )
    {
      // The state icon sits left of the item. E.g. painter size 80x16 with a 16x20 icon gives
      // 96x20.
      itemSize.width += stateIcon.getWidth( tree );
      itemSize.height = Math.max(
                          stateIcon.getHeight(tree), itemSize.height );
    }

    return itemSize;
  }


  /**
   * paints the object
   *
   * @param g
   * @param isSelected
   * @param hasFocus
   * @param allotedWidth
   * @param allotedHeight
   */
  public void paint(Graphics g
                   ,boolean isSelected
                   ,boolean hasFocus
                   ,int allotedWidth
                   ,int allotedHeight)
  {
    int x = 0;

    DTree tree = getTree();
    TreeUI treeUI = (TreeUI)tree.getUI();
    Painter itemPainter = treeUI.getItemPainter( tree, this );
    PaintContext paintContext = getPaintContext( isSelected, hasFocus );

    java.awt.Image stateIcon = getStateIcon();

    if ( stateIcon != null )
    {
      int w = stateIcon.getWidth( tree );

      int h = stateIcon.getHeight( tree );

      // The icon is centred vertically, e.g. row 20 and icon 16 gives y 2. The painter gets the
      // width left over.
      g.drawImage( stateIcon, 0, (allotedHeight - h)/2, tree );
      x += w;
    }

    itemPainter.paint(
      paintContext, g, x, 0, allotedWidth - x, allotedHeight );
  }//end paint
}
