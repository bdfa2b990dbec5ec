/*
 * Drives a shown MultiColumnWidget with synthetic mouse events on its column header and checks
 * column selection, sorting, auto-sizing, and how the grid follows changes to its DataSource.
 * click sends press, release and click events on the event thread, and names reads the first
 * column back in row order. The second test checks the lower bound that auto-sizing gives an empty
 * column.
 */
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.TextPainter;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;

import org.junit.Test;

public class MultiColumnWidgetTest
{
  /**
   * Each test sets this before calling click or names, which both read it.
   */
  private MultiColumnWidget m_widget;

  /** Presses and releases the mouse on the column header, count times in a row. */
  private void click(final int x, final int count) throws Exception
  {
    // invokeAndWait ensures the header has handled every event before the assertions run.
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        // Events go to the header's first child, not to the Header itself; x is in that child's
        // coordinates and y is fixed at 5.
        Component h = ((Container)m_widget.getTable().getColumnHeader()).getComponent(0);
        // Pass n sends its events with click count n, so a count of 2 sends a single click and
        // then a double click, as a real double click does.
        for (int n = 1; n <= count; n++)
        {
          int[] ids = { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED };
          for (int i = 0; i < ids.length; i++)
            h.dispatchEvent(new MouseEvent(h, ids[i], 0, 0, x, 5, n, false, MouseEvent.BUTTON1));
        }
      }
    });
  }

  private String names()
  {
    String s = "";
    // Concatenates column 0 of every row, so rows bb, a, ccc read as "bbaccc".
    for (int row = 0; row < m_widget.getGrid().getRowCount(); row++)
      s += m_widget.getData(0, row);
    return s;
  }

  @Test
  public void headerPressesSelectSortAndAutoSizeAndDataSourceChangesShow() throws Exception
  {
    BufferedFrame frame = new BufferedFrame();
    m_widget = new MultiColumnWidget(new String[] { "Name", "Size" },
                                     new String[][] { { "bb", "10" }, { "a", "9" }, { "ccc", "100" } }, frame);
    frame.getContentPane().add(m_widget);
    frame.setSize(300, 200);
    frame.setVisible(true);
    Header header = m_widget.getTable().getColumnHeader();

    // The first press at x 10 selects column 0 but keeps the original order; the second press
    // sorts it ascending and the third descending.
    click(10, 1);
    assertTrue(header.getHeaderSelection().isItemSelected(0));
    assertEquals("bbaccc", names());
    click(10, 1);
    assertEquals("abbccc", names());
    click(10, 1);
    assertEquals("cccbba", names());

    // a double click just right of the first column's edge sizes it to its widest cell
    int edge = header.getItemSize(0);
    // x is two pixels right of the first column's width, so the double click lands just past the
    // divider between columns 0 and 1.
    click(edge + 2, 2);
    // The expected width is the preferred text width of cell 0,0 plus 6. After the descending sort
    // that cell holds ccc, the longest name.
    int widest = new TextPainter().getPreferredSize(m_widget.getGrid().getCellPaintContext(0, 0)).width;
    assertEquals(widest + 6, m_widget.getGrid().getColumnWidth(0));
    // A double click at the divider resizes column 0 and does not select column 1.
    assertFalse(header.getHeaderSelection().isItemSelected(1));

    // The JTable the grid paints with is its first child, so values read from it are what the user
    // sees.
    JTable shown = (JTable)((Container)m_widget.getGrid()).getComponent(0);
    DataSource ds = m_widget.getDataSource();
    // "d" lands at row 3 even though the view is sorted descending, so an added row is appended
    // and not sorted into place.
    ds.addData(new String[] { "d", "1" });
    assertEquals("d", shown.getValueAt(3, 0));
    // Removing index 0 drops ccc, the first row shown, which leaves bb first.
    ds.removeDataAt(0);
    assertEquals(3, shown.getRowCount());
    assertEquals("bb", shown.getValueAt(0, 0));
    // a new set is sorted as the last one was
    ds.replaceDataSet(new String[] { "Name", "Size" }, new String[][] { { "x", "1" }, { "y", "2" } });
    assertEquals(2, shown.getRowCount());
    // y comes before x, so the replacement set is shown in the descending order of the last sort.
    assertEquals("y", shown.getValueAt(0, 0));
    frame.dispose();
  }

  @Test
  public void anEmptyColumnIsAutoSizedToTheMinimumWidth() throws Exception
  {
    BufferedFrame frame = new BufferedFrame();
    // Column 0 has an empty header and an empty cell, so nothing in it has any text width.
    m_widget = new MultiColumnWidget(new String[] { "", "Size" }, new String[][] { { "", "1" } }, frame);
    frame.getContentPane().add(m_widget);
    frame.setSize(300, 200);
    frame.setVisible(true);
    click(m_widget.getTable().getColumnHeader().getItemSize(0) + 2, 2);
    // 10 is the smallest width that auto-sizing gives, even when the content needs less.
    assertEquals(10, m_widget.getGrid().getColumnWidth(0));
    frame.dispose();
  }
}
