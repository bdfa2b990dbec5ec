/*
 * Stand-in for the UI toolkit's data tree (oracle.ewt.dTree.DTree), which can't be had: shows the
 * items under an invisible root in a Swing tree it wraps. The Swing tree asks the items for their
 * children, labels and icons and paints each through the item; expanding or collapsing a row goes
 * through the item's setExpanded. Selection, expansion and activation (double click or Enter)
 * reach the DTree listeners, and the mouse, key and focus events of the Swing tree are passed on
 * as this tree's own, so its listeners and processMouseEvent/processKeyEvent see them; a popup
 * click first selects the row under the mouse.
 */
package oracle.ewt.dTree;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreeCellRenderer;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

import oracle.ewt.EwtComponent;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.plaf.TreeUI;

public class DTree extends EwtComponent
{
  private static final int SELECTION_CHANGING = 2101;
  private static final int SELECTION_CHANGED = 2102;
  private static final int ITEM_EXPANDING = 2103;
  private static final int ITEM_EXPANDED = 2104;
  private static final int ITEM_COLLAPSING = 2105;
  private static final int ITEM_COLLAPSED = 2106;
  private static final int ITEM_ACTIVATE = 2107;

  private static final Painter s_itemPainter = new ItemPainter();

  private JTree m_tree;
  private Model m_model = new Model();
  private DTreeBaseItem m_root;
  private DTreeSelection m_selection = new DTreeSelection(this);
  private ListenerManager m_selectionListeners = new ListenerManager();
  private ListenerManager m_expansionListeners = new ListenerManager();
  private ListenerManager m_activateListeners = new ListenerManager();
  private boolean m_syncing;

  public DTree()
  {
    setLayout(new BorderLayout());
    setUI(new UI());
    m_tree = new Delegate();
    m_tree.setRootVisible(false);
    m_tree.setRowHeight(0);
    m_tree.setCellRenderer(new Renderer());
    m_tree.setSelectionModel(new SelectionModel());
    Events events = new Events();
    m_tree.addTreeSelectionListener(events);
    m_tree.addMouseListener(events);
    m_tree.addKeyListener(events);
    m_tree.addFocusListener(events);
    add(m_tree);
  }

  JTree getSwingTree()
  {
    return m_tree;
  }

  public void addSelectionListener(DTreeSelectionListener l)
  {
    m_selectionListeners.addListener(l);
  }

  public void addExpansionListener(DTreeExpansionListener l)
  {
    m_expansionListeners.addListener(l);
  }

  public void addActivateListener(DTreeActivateListener l)
  {
    m_activateListeners.addListener(l);
  }

  public void setDecoration(DTreeDecoration decoration)
  {
    m_tree.putClientProperty("JTree.lineStyle", "None");
    m_tree.setShowsRootHandles(false);
    if (decoration != null)
      decoration.decorate(m_tree);
  }

  public DTreeItem getRoot()
  {
    return m_root;
  }

  /**
   * The root is not shown; it is expanded, so its children are.
   */
  public void setRoot(DTreeItem root)
  {
    if (m_root != null)
      m_root.m_tree = null;
    m_root = (DTreeBaseItem)root;
    if (m_root != null)
      m_root.m_tree = this;
    m_model.fire(0, (m_root == null) ? null : new TreePath(m_root), null, null);
    if (m_root != null)
    {
      if (m_root.isExpanded())
        expansionChanged(m_root, true);
      else
        m_root.setExpanded(true);
    }
  }

  public DTreeSelection getSelection()
  {
    return m_selection;
  }

  public void makeVisible(DTreeItem item)
  {
    TreePath path = getPath(item);
    if (path != null)
      m_tree.scrollPathToVisible(path);
  }

  public void itemsInvalidated(DTreeItem parent, int start, int count)
  {
    TreePath path = getPath(parent);
    if (path != null)
      m_model.fire(3, path, indices(start, count), null);
    m_tree.repaint();
  }

  /**
   * The path from the root to the item, or null when the item is not in this tree.
   */
  TreePath getPath(DTreeItem item)
  {
    Vector items = new Vector();
    for (DTreeItem i = item; i != null; i = i.getParent())
      items.insertElementAt(i, 0);
    if (items.isEmpty() || items.elementAt(0) != m_root)
      return null;
    return new TreePath(items.toArray());
  }

  private static int[] indices(int start, int count)
  {
    int[] indices = new int[count];
    for (int i = 0; i < count; i++)
      indices[i] = start + i;
    return indices;
  }

  /**
   * Tells the Swing tree that a parent's children were added (removed null) or removed; every
   * remaining child is repainted too, since an item's label follows its index.
   */
  void itemsChanged(DTreeBaseItem parent, int start, int count, Object[] removed)
  {
    TreePath path = getPath(parent);
    if (path == null)
      return;
    m_model.fire((removed == null) ? 1 : 2, path, indices(start, count), removed);
    if (parent.getItemCount() > 0)
      m_model.fire(3, path, indices(0, parent.getItemCount()), null);
  }

  /**
   * Shows an item's expansion in the Swing tree once all its ancestors are expanded.
   */
  void expansionChanged(DTreeBaseItem item, boolean expanded)
  {
    TreePath path = getPath(item);
    if (path == null)
      return;
    for (DTreeItem i = item.getParent(); i != null; i = i.getParent())
      if (!i.isExpanded())
        return;
    m_syncing = true;
    try
    {
      if (expanded)
        m_tree.expandPath(path);
      else
        m_tree.collapsePath(path);
    }
    finally
    {
      m_syncing = false;
    }
  }

  void fireExpansion(DTreeBaseItem item, boolean expand, boolean done)
  {
    Enumeration e = m_expansionListeners.getListeners();
    if (e == null)
      return;
    int id = expand ? (done ? ITEM_EXPANDED : ITEM_EXPANDING) : (done ? ITEM_COLLAPSED : ITEM_COLLAPSING);
    DTreeItemEvent event = new DTreeItemEvent(this, id, item);
    while (e.hasMoreElements())
    {
      DTreeExpansionListener l = (DTreeExpansionListener)e.nextElement();
      if (id == ITEM_EXPANDING)
        l.dTreeItemExpanding(event);
      else if (id == ITEM_EXPANDED)
        l.dTreeItemExpanded(event);
      else if (id == ITEM_COLLAPSING)
        l.dTreeItemCollapsing(event);
      else
        l.dTreeItemCollapsed(event);
    }
  }

  private void fireSelection(boolean done)
  {
    Enumeration e = m_selectionListeners.getListeners();
    DTreeSelectionEvent event = new DTreeSelectionEvent(this, done ? SELECTION_CHANGED : SELECTION_CHANGING);
    while (e != null && e.hasMoreElements())
    {
      DTreeSelectionListener l = (DTreeSelectionListener)e.nextElement();
      if (done)
        l.dTreeSelectionChanged(event);
      else
        l.dTreeSelectionChanging(event);
    }
  }

  private void fireActivate(TreePath path)
  {
    Enumeration e = m_activateListeners.getListeners();
    if (path == null || e == null)
      return;
    DTreeItemEvent event = new DTreeItemEvent(this, ITEM_ACTIVATE, (DTreeItem)path.getLastPathComponent());
    while (e.hasMoreElements())
      ((DTreeActivateListener)e.nextElement()).dTreeItemActivate(event);
  }

  /**
   * The Swing tree; its expanding and collapsing, by the user or by Swing, go through the items.
   */
  private class Delegate extends JTree
  {
    Delegate()
    {
      super(m_model);
    }

    protected void setExpandedState(TreePath path, boolean state)
    {
      if (m_syncing)
      {
        super.setExpandedState(path, state);
        return;
      }
      if (state)
      {
        Object[] items = path.getPath();
        for (int i = 0; i < items.length; i++)
          ((DTreeItem)items[i]).setExpanded(true);
      }
      else
        ((DTreeItem)path.getLastPathComponent()).setExpanded(false);
    }
  }

  /**
   * The items as a Swing tree model.
   */
  private class Model implements TreeModel
  {
    private Vector m_listeners = new Vector();

    public Object getRoot()
    {
      return m_root;
    }

    public Object getChild(Object parent, int index)
    {
      return ((DTreeItem)parent).getItem(index);
    }

    public int getChildCount(Object parent)
    {
      return ((DTreeItem)parent).getItemCount();
    }

    public boolean isLeaf(Object node)
    {
      return !((DTreeBaseItem)node).isExpandable();
    }

    public int getIndexOfChild(Object parent, Object child)
    {
      return (((DTreeItem)child).getParent() == parent) ? ((DTreeBaseItem)child).getIndex() : -1;
    }

    public void valueForPathChanged(TreePath path, Object value)
    {
    }

    public void addTreeModelListener(TreeModelListener l)
    {
      m_listeners.addElement(l);
    }

    public void removeTreeModelListener(TreeModelListener l)
    {
      m_listeners.removeElement(l);
    }

    /**
     * Kinds: 0 structure changed, 1 inserted, 2 removed, 3 changed.
     */
    void fire(int kind, TreePath path, int[] indices, Object[] children)
    {
      TreeModelEvent e = new TreeModelEvent(DTree.this, path, indices, children);
      Vector listeners = (Vector)m_listeners.clone();
      for (int i = listeners.size() - 1; i >= 0; i--)
      {
        TreeModelListener l = (TreeModelListener)listeners.elementAt(i);
        if (kind == 0)
          l.treeStructureChanged(e);
        else if (kind == 1)
          l.treeNodesInserted(e);
        else if (kind == 2)
          l.treeNodesRemoved(e);
        else
          l.treeNodesChanged(e);
      }
    }
  }

  /**
   * Tells the selection listeners before the selection changes.
   */
  private class SelectionModel extends DefaultTreeSelectionModel
  {
    public void setSelectionPaths(TreePath[] paths)
    {
      fireSelection(false);
      super.setSelectionPaths(paths);
    }

    public void addSelectionPaths(TreePath[] paths)
    {
      fireSelection(false);
      super.addSelectionPaths(paths);
    }

    public void removeSelectionPaths(TreePath[] paths)
    {
      fireSelection(false);
      super.removeSelectionPaths(paths);
    }

    public void clearSelection()
    {
      fireSelection(false);
      super.clearSelection();
    }
  }

  /**
   * Passes the Swing tree's events on as this tree's.
   */
  private class Events implements TreeSelectionListener, MouseListener, KeyListener, FocusListener
  {
    public void valueChanged(TreeSelectionEvent e)
    {
      fireSelection(true);
    }

    private void mouse(MouseEvent e)
    {
      if (e.isPopupTrigger())
      {
        TreePath path = m_tree.getPathForLocation(e.getX(), e.getY());
        if (path != null && !m_tree.isPathSelected(path))
          m_tree.setSelectionPath(path);
      }
      processMouseEvent(SwingUtilities.convertMouseEvent(m_tree, e, DTree.this));
    }

    public void mousePressed(MouseEvent e)
    {
      mouse(e);
    }

    public void mouseReleased(MouseEvent e)
    {
      mouse(e);
    }

    public void mouseClicked(MouseEvent e)
    {
      if (e.getClickCount() == 2 && SwingUtilities.isLeftMouseButton(e))
        fireActivate(m_tree.getPathForLocation(e.getX(), e.getY()));
      mouse(e);
    }

    public void mouseEntered(MouseEvent e)
    {
      mouse(e);
    }

    public void mouseExited(MouseEvent e)
    {
      mouse(e);
    }

    /**
     * The copy is marked consumed, so the key bindings the Swing tree has already run are not run
     * again for this tree; its key listeners still hear it.
     */
    private void key(KeyEvent e)
    {
      KeyEvent copy = new KeyEvent(DTree.this, e.getID(), e.getWhen(), e.getModifiersEx(),
                                   e.getKeyCode(), e.getKeyChar(), e.getKeyLocation());
      copy.consume();
      processKeyEvent(copy);
    }

    public void keyPressed(KeyEvent e)
    {
      if (e.getKeyCode() == KeyEvent.VK_ENTER)
        fireActivate(m_tree.getLeadSelectionPath());
      key(e);
    }

    public void keyReleased(KeyEvent e)
    {
      key(e);
    }

    public void keyTyped(KeyEvent e)
    {
      key(e);
    }

    public void focusGained(FocusEvent e)
    {
      processFocusEvent(new FocusEvent(DTree.this, e.getID(), e.isTemporary(), e.getOppositeComponent()));
    }

    public void focusLost(FocusEvent e)
    {
      processFocusEvent(new FocusEvent(DTree.this, e.getID(), e.isTemporary(), e.getOppositeComponent()));
    }
  }

  /**
   * Paints a row of the Swing tree through its item.
   */
  private class Renderer extends JComponent implements TreeCellRenderer
  {
    private DTreeBaseItem m_item;
    private boolean m_selected;
    private boolean m_focus;

    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                  boolean expanded, boolean leaf, int row,
                                                  boolean focus)
    {
      m_item = (DTreeBaseItem)value;
      m_selected = selected;
      m_focus = focus;
      return this;
    }

    public Dimension getPreferredSize()
    {
      return m_item.getSize();
    }

    protected void paintComponent(Graphics g)
    {
      m_item.paint(g, m_selected, m_focus, getWidth(), getHeight());
    }
  }

  /**
   * The tree's UI: paints every item with the item painter.
   */
  private static class UI extends TreeUI
  {
    public Painter getItemPainter(DTree tree, DTreeItem item)
    {
      return s_itemPainter;
    }
  }

  /**
   * What the item painter paints: the item's label as the data, its icon, and whether it is
   * selected or has the focus.
   */
  static class ItemContext implements PaintContext
  {
    private DTreeBaseItem m_item;
    private boolean m_selected;
    private boolean m_focus;

    ItemContext(DTreeBaseItem item, boolean selected, boolean focus)
    {
      m_item = item;
      m_selected = selected;
      m_focus = focus;
    }

    public Object getPaintData()
    {
      return m_item.getLabel();
    }

    public Font getPaintFont()
    {
      DTree tree = m_item.getTree();
      return (tree != null) ? tree.m_tree.getFont() : UIManager.getFont("Tree.font");
    }

    public Color getPaintForeground()
    {
      return UIManager.getColor(m_selected ? "Tree.selectionForeground" : "Tree.textForeground");
    }
  }

  /**
   * Paints an item's icon and label; a selected item on the selection colour, the focused one
   * framed.
   */
  private static class ItemPainter implements Painter
  {
    private static final int GAP = 4;
    private static final Painter s_text = new TextPainter();

    public Dimension getPreferredSize(PaintContext context)
    {
      Image icon = ((ItemContext)context).m_item.getIcon();
      Dimension size = s_text.getPreferredSize(context);
      size.width += GAP;
      if (icon != null)
      {
        ImageIcon i = new ImageIcon(icon);
        size.width += i.getIconWidth() + GAP;
        size.height = Math.max(size.height, i.getIconHeight());
      }
      size.height += 2;
      return size;
    }

    public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
    {
      ItemContext c = (ItemContext)context;
      Image icon = c.m_item.getIcon();
      if (icon != null)
      {
        ImageIcon i = new ImageIcon(icon);
        i.paintIcon(null, g, x, y + (height - i.getIconHeight()) / 2);
        x += i.getIconWidth() + GAP;
        width -= i.getIconWidth() + GAP;
      }
      if (c.m_selected)
      {
        g.setColor(UIManager.getColor("Tree.selectionBackground"));
        g.fillRect(x, y, width, height);
      }
      if (c.m_focus)
      {
        g.setColor(UIManager.getColor("Tree.selectionBorderColor"));
        g.drawRect(x, y, width - 1, height - 1);
      }
      s_text.paint(context, g, x + GAP / 2, y, width - GAP / 2, height);
    }
  }
}
