/*
 * Stand-in for the UI toolkit's spread table (oracle.ewt.table.SpreadTable), which can't be had: a
 * grid of cells with a column header over it, shown by the table scroll box it is put in. It
 * shows no row header, and tells its row selection listeners of the grid's row selection.
 */
package oracle.ewt.table;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Enumeration;

import javax.swing.JViewport;
import javax.swing.table.TableColumn;

import oracle.ewt.EwtComponent;
import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.event.ListenerManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.header.Header;

public class SpreadTable extends EwtComponent
{
  private Grid m_grid;
  private Header m_columnHeader;
  private ListenerManager m_rowSelectListeners = new ListenerManager();

  public SpreadTable(TwoDDataSource cells, OneDDataSource columnHeader, OneDDataSource rowHeader)
  {
    m_grid = new Grid(cells);
    if (columnHeader != null)
      m_columnHeader = new Header(columnHeader, m_grid);
    m_grid.addRowSelectListener(new GridRowSelectListener()
    {
      public void rowSelecting(GridEvent e) { fireRowSelection(0); }
      public void rowSelected(GridEvent e) { fireRowSelection(1); }
      public void rowDeselecting(GridEvent e) { fireRowSelection(2); }
      public void rowDeselected(GridEvent e) { fireRowSelection(3); }
    });
  }

  public Grid getGrid()
  {
    return m_grid;
  }

  public Header getColumnHeader()
  {
    return m_columnHeader;
  }

  public void setColumnWidth(int column, int width)
  {
    TableColumn c = m_grid.getJTable().getColumnModel().getColumn(column);
    // Swing's minimum column width would otherwise override a narrower width.
    c.setMinWidth(Math.min(c.getMinWidth(), width));
    c.setPreferredWidth(width);
    c.setWidth(width);
  }

  /**
   * This table has no row header to show.
   */
  public void setRowHeaderVisible(boolean visible)
  {
  }

  /**
   * Scrolls the grid so that the row is at the top, as far as the rows below it allow.
   */
  public void setFirstRowOnScreen(int row)
  {
    Container p = m_grid.getParent();
    if (p instanceof JViewport && row < m_grid.getJTable().getRowCount())
    {
      JViewport v = (JViewport)p;
      int y = m_grid.getJTable().getCellRect(row, 0, true).y;
      y = Math.max(0, Math.min(y, m_grid.getHeight() - v.getExtentSize().height));
      v.setViewPosition(new Point(v.getViewPosition().x, y));
    }
  }

  /**
   * The size of the area the grid is shown in.
   */
  public Dimension getInnerSize()
  {
    Container p = m_grid.getParent();
    return (p instanceof JViewport) ? ((JViewport)p).getExtentSize() : super.getInnerSize();
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    m_grid.setEnabled(enabled);
    if (m_columnHeader != null)
      m_columnHeader.setEnabled(enabled);
  }

  /**
   * The grid's columns are not selected here, so there is nothing to tell these listeners.
   */
  public void addColSelectListener(TableColSelectListener listener)
  {
  }

  public void addRowSelectListener(TableRowSelectListener listener)
  {
    m_rowSelectListeners.addListener(listener);
  }

  private void fireRowSelection(int what)
  {
    Enumeration en = m_rowSelectListeners.getListeners();
    while (en != null && en.hasMoreElements())
    {
      TableRowSelectListener l = (TableRowSelectListener)en.nextElement();
      TableEvent e = new TableEvent(this, -1);
      switch (what)
      {
        case 0: l.rowSelecting(e); break;
        case 1: l.rowSelected(e); break;
        case 2: l.rowDeselecting(e); break;
        default: l.rowDeselected(e); break;
      }
    }
  }
}
