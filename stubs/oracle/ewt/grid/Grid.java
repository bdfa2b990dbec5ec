/*
 * Stand-in for the UI toolkit's grid (oracle.ewt.grid.Grid), which can't be had: wraps a Swing
 * table that shows the cells of a TwoDDataSource, follows the source's row events and paints each
 * cell with its column's painter; columns keep the widths they are given.
 */
package oracle.ewt.grid;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.BitSet;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableCellRenderer;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.util.ImmInsets;

public class Grid extends EwtComponent
{
  private TwoDDataSource m_dataSource;
  private Model m_model = new Model();
  private JTable m_table;
  private Painter m_defaultPainter = new TextPainter();
  private CellInputHandler m_defaultHandler;
  private Hashtable m_columnHandlers = new Hashtable();
  private GridSelection m_selection;
  private BitSet m_selected = new BitSet();
  private AppearanceManager m_appearance = new AppearanceManager();
  private boolean m_focusHighlite;
  private ListenerManager m_rowSelectListeners = new ListenerManager();

  public Grid(TwoDDataSource dataSource)
  {
    m_dataSource = dataSource;
    m_table = new JTable(m_model)
    {
      public String getToolTipText(MouseEvent e)
      {
        return getCellToolTip(e);
      }
    };
    m_table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    m_table.setDefaultRenderer(Object.class, new CellRenderer());
    setGridSelection(new GridSelection());
    dataSource.addDataSourceListener(m_model);
    // the table keeps the width of its columns; the grid's background shows to its right
    setLayout(new BorderLayout());
    add(m_table, BorderLayout.WEST);
    setBackground(m_table.getBackground());
  }

  /**
   * The Swing table this grid wraps, for the table and header it belongs to.
   */
  public JTable getJTable()
  {
    return m_table;
  }

  public TwoDDataSource getDataSource()
  {
    return m_dataSource;
  }

  public int getColumnCount()
  {
    return m_table.getColumnCount();
  }

  public int getRowCount()
  {
    return m_dataSource.getRowCount();
  }

  public int getColumnWidth(int column)
  {
    return m_table.getColumnModel().getColumn(column).getWidth();
  }

  /**
   * This grid hides no column.
   */
  public boolean isColumnVisible(int column)
  {
    return true;
  }

  public boolean getHorizontalSeparatorsVisible()
  {
    return m_table.getShowHorizontalLines();
  }

  public void setHorizontalSeparatorsVisible(boolean visible)
  {
    m_table.setShowHorizontalLines(visible);
  }

  public void setVerticalSeparatorsVisible(boolean visible)
  {
    m_table.setShowVerticalLines(visible);
  }

  public void setDefaultPainter(Painter painter)
  {
    m_defaultPainter = painter;
    m_table.repaint();
  }

  /**
   * Every column is painted with the default painter.
   */
  public Painter getColumnPainter(int column)
  {
    return m_defaultPainter;
  }

  public void setDefaultInputHandler(CellInputHandler handler)
  {
    m_defaultHandler = handler;
  }

  public void setColumnCellInputHandler(int column, CellInputHandler handler)
  {
    m_columnHandlers.put(new Integer(column), handler);
  }

  public void setGridSelection(GridSelection selection)
  {
    m_selection = selection;
    m_selected.clear();
    m_table.setSelectionModel(selection.m_model);
    selection.m_model.addListSelectionListener(m_model);
  }

  public GridSelection getGridSelection()
  {
    return m_selection;
  }

  public void addRowSelectListener(GridRowSelectListener listener)
  {
    m_rowSelectListeners.addListener(listener);
  }

  public void setDrawFocusCellHighlite(boolean draw)
  {
    m_focusHighlite = draw;
  }

  public AppearanceManager getAppearanceManager()
  {
    return m_appearance;
  }

  public PaintContext getCellPaintContext(int column, int row)
  {
    return new CellPaintContext(m_dataSource.getData(column, row), m_table.getFont(),
                                m_table.getForeground());
  }

  public int getFirstRowOnScreen()
  {
    return Math.max(0, m_table.rowAtPoint(new Point(0, m_table.getVisibleRect().y)));
  }

  /**
   * Rows wholly or partly in view.
   */
  public int getOnScreenRowCount()
  {
    Rectangle view = m_table.getVisibleRect();
    if (m_table.getRowCount() == 0 || view.height <= 0)
      return 0;
    int last = m_table.rowAtPoint(new Point(0, view.y + view.height - 1));
    if (last < 0)
      last = m_table.getRowCount() - 1;
    return last - getFirstRowOnScreen() + 1;
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    m_table.setEnabled(enabled);
  }

  /**
   * The cells under the mouse show the tips of a tool tip client set as this grid's value.
   */
  public void setToolTipValue(Object value)
  {
    super.setToolTipValue(value);
    if (value != null)
      ToolTipManager.sharedInstance().registerComponent(m_table);
    else
      ToolTipManager.sharedInstance().unregisterComponent(m_table);
  }

  private String getCellToolTip(MouseEvent e)
  {
    Object value = getToolTipValue();
    int row = m_table.rowAtPoint(e.getPoint());
    int column = m_table.columnAtPoint(e.getPoint());
    if (value instanceof GridToolTipClient && row >= 0 && column >= 0)
      value = ((GridToolTipClient)value).getCellToolTipValue(this, column, row);
    return (value == null || value instanceof GridToolTipClient) ? null : value.toString();
  }

  private void fireRowSelection(boolean selected)
  {
    Enumeration en = m_rowSelectListeners.getListeners();
    while (en != null && en.hasMoreElements())
    {
      GridRowSelectListener l = (GridRowSelectListener)en.nextElement();
      if (selected)
      {
        l.rowSelecting(new GridEvent(this));
        l.rowSelected(new GridEvent(this));
      }
      else
      {
        l.rowDeselecting(new GridEvent(this));
        l.rowDeselected(new GridEvent(this));
      }
    }
  }

  /**
   * The table's view of the data source, which also passes the source's row events and the
   * selection's changes on.
   */
  private class Model extends AbstractTableModel
    implements TwoDDataSourceListener, ListSelectionListener
  {
    public int getRowCount()
    {
      return m_dataSource.getRowCount();
    }

    public int getColumnCount()
    {
      return m_dataSource.getColumnCount();
    }

    public Object getValueAt(int row, int column)
    {
      return m_dataSource.getData(column, row);
    }

    public boolean isCellEditable(int row, int column)
    {
      Object handler = m_columnHandlers.get(new Integer(column));
      if (handler == null)
        handler = m_defaultHandler;
      return handler != null && !(handler instanceof NullInputHandler);
    }

    public void setValueAt(Object value, int row, int column)
    {
      m_dataSource.setData(column, row, value);
    }

    public void rowsAdded(TwoDDataSourceEvent e)
    {
      if (getColumnCount() != m_table.getColumnCount())
        fireTableStructureChanged();
      else if (e.getCount() > 0)
        fireTableRowsInserted(e.getStart(), e.getStart() + e.getCount() - 1);
    }

    public void rowsRemoved(TwoDDataSourceEvent e)
    {
      if (e.getCount() > 0)
        fireTableRowsDeleted(e.getStart(), e.getStart() + e.getCount() - 1);
    }

    public void invalidateRows(TwoDDataSourceEvent e)
    {
      if (e.getCount() > 0)
        fireTableRowsUpdated(e.getStart(), e.getStart() + e.getCount() - 1);
    }

    public void valueChanged(ListSelectionEvent e)
    {
      if (e.getValueIsAdjusting())
        return;
      for (int row = e.getFirstIndex(); row <= e.getLastIndex(); row++)
      {
        boolean selected = m_selection.m_model.isSelectedIndex(row);
        if (selected != m_selected.get(row))
        {
          m_selected.set(row, selected);
          fireRowSelection(selected);
        }
      }
    }
  }

  /**
   * Paints a cell with its column's painter inside the cell's insets.
   */
  private class CellRenderer extends JComponent implements TableCellRenderer
  {
    private Painter m_painter;
    private PaintContext m_context;
    private boolean m_selectedCell;
    private boolean m_focusCell;

    public Component getTableCellRendererComponent(JTable table, Object value, boolean selected,
                                                   boolean focus, int row, int column)
    {
      m_painter = getColumnPainter(column);
      m_context = new CellPaintContext(value, table.getFont(),
                                       selected ? table.getSelectionForeground() : table.getForeground());
      m_selectedCell = selected;
      m_focusCell = focus && m_focusHighlite;
      return this;
    }

    protected void paintComponent(Graphics g)
    {
      if (m_selectedCell)
      {
        g.setColor(m_table.getSelectionBackground());
        g.fillRect(0, 0, getWidth(), getHeight());
      }
      ImmInsets i = m_appearance.getCellPaintingAppearance(0, 0).getInsets();
      m_painter.paint(m_context, g, i.left, i.top,
                      getWidth() - i.left - i.right, getHeight() - i.top - i.bottom);
      if (m_focusCell)
        UIManager.getBorder("Table.focusCellHighlightBorder").paintBorder(this, g, 0, 0, getWidth(), getHeight());
    }
  }
}
