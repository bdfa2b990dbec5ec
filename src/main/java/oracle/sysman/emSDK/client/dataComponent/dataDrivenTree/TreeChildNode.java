package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeBaseItem;
import oracle.ewt.dTree.DTreeDeferredChild;
import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.plaf.TreeUI;

/**
 * A leaf node. Label and icon are not stored here but read from the parent's child data on every
 * call.
 */
public class TreeChildNode extends DTreeDeferredChild implements TreeItem
{
    private TreeProxy m_proxy;
    
    // Tree Node type
    private String m_type;
    private String m_context;
    
    private String m_ID;

    private Image _stateIcon;

    /**
      * Creates a child node for the given proxy and node type.
      *
      * @see         TreeProxy
      */
    public TreeChildNode(TreeProxy proxy, String type)
    {
      m_proxy = proxy;
      m_type = type;
    }

    public TreeProxy getProxy()
    {
        return m_proxy;
    }
    
    public String getType()
    {
      return m_type;
    }
    
    public String getID()
    {
      // With no ID set, the label serves as the ID.
      if (m_ID == null)
      {
        return getLabel();
      }
      return m_ID;
    }
    
    public void setID(String ID)
    {
      m_ID = ID;
    }
        
    public String getContext()
    {
      // Built once from the tree and cached, so later calls return the same value. getTree must
      // return a DataDrivenTree.
      if (m_context == null)
      {
        m_context = ((DataDrivenTree)this.getTree()).constructContext(this); 
      }
      return m_context;
    }
    

    /** Getter for the tree item's label
    *  @return The label of the tree item, or an empty string if no data is
    *          available.
    *  @see #getIcon  
    */
    public String getLabel()
    {
      DTreeDeferringParent parent = getDeferringParent();

      if (parent != null)
      {
         TreeItemData data = (TreeItemData)parent.getChildData(getIndex());
         if (data != null)
         {
           return data.getLabel();
         }
      }
      // Also returned for a detached node.
      return "";
    }

    /**
     * Method that will supply the display image. 
     *
     * @return The image to be displayed beside the label.
     *
     * @see #getLabel
     */
    public Image getIcon()
    {
      DTreeDeferringParent parent = getDeferringParent();

      if (parent != null)
      {
         TreeItemData data = (TreeItemData)parent.getChildData(getIndex());
         if (data != null)
         {
           return data.getIcon();
         }
      }
      return null;
    }

    /**
     * Method that specifies whether or not the node can be expanded.
     * 
     *   Returns false, child nodes are never expandable.
     *
     * @return <code>false</code>
     */
    public boolean isExpandable()
    {
      return false;
    }

    public Image getStateIcon()
    {
      return _stateIcon;
    }

    public void setStateIcon(Image stateIcon)
    {
      // Compared by reference. Any new Image object invalidates just this one row.
      if (stateIcon != _stateIcon)
      {
        _stateIcon = stateIcon;
        DTree tree = getTree();
        if (tree != null)
        {
          tree.itemsInvalidated(getParent(), getIndex(), 1);
        }
      }
    }

    public Dimension getSize()
    {
      // A detached node takes no space.
      if (getParent() == null)
      {
        return new Dimension(0,0);
      }

      DTree tree = getTree();
      TreeUI ui = (TreeUI)tree.getUI();
      Painter painter = ui.getItemPainter(tree, this);
      PaintContext pc = getPaintContext();

      Dimension dim = painter.getPreferredSize(pc);

      Image state = getStateIcon();

      // The state icon sits left of the painter's content, so widths add and the height is the
      // taller of the two.
      if (state != null)
      {
        dim.width += state.getWidth(tree);
        dim.height = Math.max(state.getHeight(tree), dim.height);
      }
      return dim;
    }

    public void paint(Graphics g, boolean preMixed, boolean focus, int width, int height)
    {
      DTree tree = getTree();
      TreeUI ui = (TreeUI)tree.getUI();
      Painter painter = ui.getItemPainter(tree, this);
      PaintContext pc = getPaintContext(preMixed, focus);

      int left = 0;

      Image state = getStateIcon();

      if (state != null)
      {
        int w = state.getWidth(tree);
        int h = state.getHeight(tree);
        // Centred vertically: a row of 20 with a 16-high icon gives y = 2. The painter gets the
        // width left over.
        g.drawImage(state, 0, (height-h)/2, tree);
        left += w;
      }
      painter.paint(pc, g, left, 0, width-left, height);
    }
}
