/*
 * Stand-in for the UI toolkit's base tree item (oracle.ewt.dTree.DTreeBaseItem), which can't be
 * had: a tree item with a label and an icon, painted by the item painter of its tree's UI. A
 * deferring parent makes its children through its item factory when it expands, keeps them in
 * step with the items its data source adds and removes while it is expanded, and drops them when
 * it collapses.
 */
package oracle.ewt.dTree;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.plaf.TreeUI;

public abstract class DTreeBaseItem implements DTreeItem
{
  private String m_label;
  private Image m_icon;
  private boolean m_expanded;
  private Vector m_items = new Vector();
  private DTreeBaseItem m_parent;
  /**
   * Set on the root item only; other items reach the tree through their parents.
   */
  DTree m_tree;

  DTreeBaseItem()
  {
  }

  DTreeBaseItem(String label, Image icon)
  {
    m_label = label;
    m_icon = icon;
  }

  public DTree getTree()
  {
    return (m_parent != null) ? m_parent.getTree() : m_tree;
  }

  public DTreeItem getParent()
  {
    return m_parent;
  }

  /**
   * The index among its parent's children, -1 for the root or an item its parent has dropped.
   */
  public int getIndex()
  {
    return (m_parent == null) ? -1 : m_parent.m_items.indexOf(this);
  }

  public int getItemCount()
  {
    return m_items.size();
  }

  /**
   * Null past the last child.
   */
  public DTreeItem getItem(int index)
  {
    return (index < m_items.size()) ? (DTreeItem)m_items.elementAt(index) : null;
  }

  public String getLabel()
  {
    return m_label;
  }

  public Image getIcon()
  {
    return m_icon;
  }

  public boolean isExpandable()
  {
    return false;
  }

  public boolean isExpanded()
  {
    return m_expanded;
  }

  public void setExpanded(boolean expanded)
  {
    if (expanded == m_expanded)
      return;
    DTree tree = getTree();
    if (tree != null)
      tree.fireExpansion(this, expanded, false);
    m_expanded = expanded;
    if (expanded && this instanceof DTreeDeferringParent)
    {
      OneDDataSource ds = ((DTreeDeferringParent)this).getDataSource();
      insertItems(0, (ds == null) ? 0 : ds.getItemCount());
    }
    if (tree != null)
      tree.expansionChanged(this, expanded);
    if (!expanded)
      removeItems(0, m_items.size());
    if (tree != null)
      tree.fireExpansion(this, expanded, true);
  }

  public PaintContext getPaintContext()
  {
    return getPaintContext(false, false);
  }

  public PaintContext getPaintContext(boolean selected, boolean focus)
  {
    return new DTree.ItemContext(this, selected, focus);
  }

  public Dimension getSize()
  {
    DTree tree = getTree();
    return ((TreeUI)tree.getUI()).getItemPainter(tree, this).getPreferredSize(getPaintContext());
  }

  public void paint(Graphics g, boolean selected, boolean focus, int width, int height)
  {
    DTree tree = getTree();
    ((TreeUI)tree.getUI()).getItemPainter(tree, this).paint(getPaintContext(selected, focus), g, 0, 0,
                                                           width, height);
  }

  /**
   * The factory a deferring parent makes its children with.
   */
  DTreeItemFactory getFactory()
  {
    return null;
  }

  DTreeDeferringParent getDeferring()
  {
    return (m_parent instanceof DTreeDeferringParent) ? (DTreeDeferringParent)m_parent : null;
  }

  /**
   * Follows the items of a deferring parent's data source while the parent is expanded.
   */
  void listenTo(OneDDataSource ds)
  {
    ds.addDataSourceListener(new OneDDataSourceListener()
    {
      public void itemsAdded(OneDDataSourceEvent e)
      {
        if (m_expanded)
          insertItems(e.getStart(), e.getCount());
      }

      public void itemsRemoved(OneDDataSourceEvent e)
      {
        if (m_expanded)
          removeItems(e.getStart(), e.getCount());
      }

      public void invalidateItems(OneDDataSourceEvent e)
      {
        DTree tree = getTree();
        if (m_expanded && tree != null)
          tree.itemsInvalidated(DTreeBaseItem.this, e.getStart(), e.getCount());
      }
    });
  }

  private void insertItems(int start, int count)
  {
    for (int i = start; i < start + count; i++)
    {
      DTreeBaseItem item = (DTreeBaseItem)getFactory().createItem((DTreeDeferringParent)this, i);
      item.m_parent = this;
      m_items.insertElementAt(item, i);
    }
    DTree tree = getTree();
    if (tree != null && count > 0)
      tree.itemsChanged(this, start, count, null);
  }

  private void removeItems(int start, int count)
  {
    count = Math.min(count, m_items.size() - start);
    if (count <= 0)
      return;
    Object[] removed = new Object[count];
    for (int i = 0; i < count; i++)
    {
      removed[i] = m_items.elementAt(start);
      m_items.removeElementAt(start);
    }
    DTree tree = getTree();
    if (tree != null)
      tree.itemsChanged(this, start, count, removed);
  }
}
