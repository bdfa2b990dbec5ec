/*
 * Stand-in for the UI toolkit's header (oracle.ewt.header.Header), which can't be had: wraps the
 * Swing header of a grid's table, whose items are the titles of a OneDDataSource. The mouse
 * events of the Swing header reach this header's own listeners and its item input handler, with
 * this header as their source; the user's resizing of an item is told to its resize listeners.
 */
package oracle.ewt.header;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.util.Enumeration;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.event.MouseInputAdapter;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.CellAppearance;
import oracle.ewt.grid.CellPaintContext;
import oracle.ewt.grid.Grid;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.util.ImmInsets;

public class Header extends EwtComponent
{
  private static final BorderPainter s_itemBorder = new ItemBorder();

  private OneDDataSource m_dataSource;
  private JTableHeader m_header;
  private HeaderSelection m_selection = new HeaderSelection(this);
  private HeaderItemInputHandler m_handler;
  private ListenerManager m_resizeListeners = new ListenerManager();
  private Painter m_painter = new TextPainter();
  private CellAppearance m_appearance = new CellAppearance(new ImmInsets(0, 3, 0, 3));
  private int m_resizingItem = -1;

  public Header(OneDDataSource dataSource, Grid grid)
  {
    m_dataSource = dataSource;
    JTable table = grid.getJTable();
    m_header = new JTableHeader(table.getColumnModel());
    m_header.setReorderingAllowed(false);
    m_header.setDefaultRenderer(new ItemRenderer());
    table.setTableHeader(m_header);
    MouseInputAdapter forward = new MouseInputAdapter()
    {
      public void mouseClicked(MouseEvent e) { forward(e); }
      public void mousePressed(MouseEvent e) { forward(e); }
      public void mouseReleased(MouseEvent e) { forward(e); }
      public void mouseEntered(MouseEvent e) { forward(e); }
      public void mouseExited(MouseEvent e) { forward(e); }
      public void mouseDragged(MouseEvent e) { forward(e); }
      public void mouseMoved(MouseEvent e) { forward(e); }
    };
    m_header.addMouseListener(forward);
    m_header.addMouseMotionListener(forward);
    enableEvents(AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK);
    // the Swing header is as wide as the columns; this header's background shows to its right
    setLayout(new BorderLayout());
    add(m_header, BorderLayout.WEST);
  }

  private void forward(MouseEvent e)
  {
    dispatchEvent(SwingUtilities.convertMouseEvent(m_header, e, this));
  }

  public OneDDataSource getDataSource()
  {
    return m_dataSource;
  }

  public int getItemCount()
  {
    return m_header.getColumnModel().getColumnCount();
  }

  /**
   * The item at a point of this header, or -1.
   */
  public int getItemAt(int x, int y)
  {
    Point p = SwingUtilities.convertPoint(this, x, y, m_header);
    return m_header.contains(p) ? m_header.columnAtPoint(p) : -1;
  }

  /**
   * The nearest item before the given one, or -1; every item is visible.
   */
  public int getPreviousVisibleItem(int item)
  {
    return Math.max(item, 0) - 1;
  }

  public int getItemPosition(int item)
  {
    return m_header.getHeaderRect(item).x;
  }

  public int getItemSize(int item)
  {
    return m_header.getHeaderRect(item).width;
  }

  public PaintContext getItemPaintContext(int item)
  {
    return new CellPaintContext(m_dataSource.getData(item), m_header.getFont(), m_header.getForeground());
  }

  public CellAppearance getItemAppearance(int item)
  {
    return m_appearance;
  }

  public BorderPainter getHeaderItemBorderPainter()
  {
    return s_itemBorder;
  }

  public Painter getPainter(int item)
  {
    return m_painter;
  }

  public void setItemInputHandler(HeaderItemInputHandler handler)
  {
    m_handler = handler;
  }

  public HeaderSelection getHeaderSelection()
  {
    return m_selection;
  }

  public void addResizeListener(HeaderResizeListener listener)
  {
    m_resizeListeners.addListener(listener);
  }

  protected void processMouseEvent(MouseEvent e)
  {
    // a press on an item's edge starts the Swing header's resizing of that item
    if (e.getID() == MouseEvent.MOUSE_PRESSED && m_header.getResizingColumn() != null)
    {
      m_resizingItem = m_header.getResizingColumn().getModelIndex();
      fireResize(true);
    }
    super.processMouseEvent(e);
    route(e);
    if (e.getID() == MouseEvent.MOUSE_RELEASED && m_resizingItem >= 0)
    {
      fireResize(false);
      m_resizingItem = -1;
    }
  }

  protected void processMouseMotionEvent(MouseEvent e)
  {
    super.processMouseMotionEvent(e);
    route(e);
  }

  private void fireResize(boolean resizing)
  {
    Enumeration en = m_resizeListeners.getListeners();
    while (en != null && en.hasMoreElements())
    {
      HeaderResizeListener l = (HeaderResizeListener)en.nextElement();
      if (resizing)
        l.itemResizing(new HeaderEvent(this, m_resizingItem));
      else
        l.itemResized(new HeaderEvent(this, m_resizingItem));
    }
  }

  /**
   * Hands an event over an item to the item input handler.
   */
  private void route(MouseEvent e)
  {
    int item = getItemAt(e.getX(), e.getY());
    if (m_handler == null || item < 0)
      return;
    switch (e.getID())
    {
      case MouseEvent.MOUSE_CLICKED: m_handler.mouseClicked(e, this, item); break;
      case MouseEvent.MOUSE_PRESSED: m_handler.mousePressed(e, this, item); break;
      case MouseEvent.MOUSE_RELEASED: m_handler.mouseReleased(e, this, item); break;
      case MouseEvent.MOUSE_ENTERED: m_handler.mouseEntered(e, this, item); break;
      case MouseEvent.MOUSE_EXITED: m_handler.mouseExited(e, this, item); break;
      case MouseEvent.MOUSE_DRAGGED: m_handler.mouseDragged(e, this, item); break;
      case MouseEvent.MOUSE_MOVED: m_handler.mouseMoved(e, this, item); break;
    }
  }

  /**
   * Paints an item: its border, then its painter inside the item's insets, highlighted when
   * the item is selected.
   */
  private class ItemRenderer extends JComponent implements TableCellRenderer
  {
    private int m_item;

    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                                                   boolean focus, int row, int column)
    {
      m_item = column;
      return this;
    }

    public Dimension getPreferredSize()
    {
      PaintContext c = getItemPaintContext(m_item);
      Insets b = s_itemBorder.getInsets(c);
      Insets a = m_appearance.getInsets();
      Dimension d = m_painter.getPreferredSize(c);
      return new Dimension(d.width + b.left + b.right + a.left + a.right,
                           d.height + b.top + b.bottom + a.top + a.bottom);
    }

    protected void paintComponent(Graphics g)
    {
      PaintContext c = getItemPaintContext(m_item);
      if (m_selection.isItemSelected(m_item))
      {
        g.setColor(UIManager.getColor("Table.selectionBackground"));
        g.fillRect(0, 0, getWidth(), getHeight());
        c = new CellPaintContext(c.getPaintData(), c.getPaintFont(),
                                 UIManager.getColor("Table.selectionForeground"));
      }
      s_itemBorder.paint(c, g, 0, 0, getWidth(), getHeight());
      Insets b = s_itemBorder.getInsets(c);
      Insets a = m_appearance.getInsets();
      m_painter.paint(c, g, b.left + a.left, b.top + a.top,
                      getWidth() - b.left - b.right - a.left - a.right,
                      getHeight() - b.top - b.bottom - a.top - a.bottom);
    }
  }

  /**
   * The look and feel's border of a table header cell.
   */
  private static class ItemBorder extends BorderPainter
  {
    private static final JLabel s_component = new JLabel();
    private Border m_border = UIManager.getBorder("TableHeader.cellBorder");

    ItemBorder()
    {
      if (m_border == null)
        m_border = BorderFactory.createEtchedBorder();
    }

    protected ImmInsets getOwnInsets(PaintContext context)
    {
      Insets i = m_border.getBorderInsets(s_component);
      return new ImmInsets(i.top, i.left, i.bottom, i.right);
    }

    protected void paintOwnBorder(PaintContext context, Graphics g, int x, int y, int w, int h)
    {
      m_border.paintBorder(s_component, g, x, y, w, h);
    }
  }
}
