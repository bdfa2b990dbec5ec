package oracle.sysman.vtx;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import oracle.ewt.header.Header;
import oracle.ewt.table.SpreadTable;

/** An object of this type listens to column header mouse clicks
    for request to resize a column.
 */
class TableAutoResizeListener extends MouseAdapter
{
    private SpreadTable _table;

    /** Listen to mouse events on the given table's column header
     * @param table to register listener to.
     */
    public TableAutoResizeListener(SpreadTable table)
    {
	// The listener registers itself on the header, so callers only need to construct it.
	_table = table;
	_table.getColumnHeader().addMouseListener(this);
    }

    /** Automatically resize a column whose resize handle is double-clicked
     * @param e MouseEvent
     */
    public void mouseClicked(MouseEvent e)
    {
	// Only plain double-clicks count. A shift or control double-click does nothing here.
	if (e.getClickCount() == 2 && !e.isShiftDown() && !e.isControlDown())
        {
            Header header = (Header)e.getSource();
            int item = header.getItemAt(e.getX(), e.getY());
            // Item positions are compared in canvas coordinates, so the mouse point is converted
            // first.
            Point p = header.convertOuterToCanvas(e.getX(), e.getY());
            // The candidate is the item hit when the click is in its right half, else the previous
            // visible item of the one hit. When nothing is hit (-1), it is the previous visible
            // item of the item count.
            if (item == -1)
                item = header.getPreviousVisibleItem(header.getItemCount());
            else if (p.x - header.getItemPosition(item) < header.getItemSize(item) / 2)
                item = header.getPreviousVisibleItem(item);

            // No visible column precedes the click, so there is nothing to resize.
            if (item == -1)
                return;

            // The click must land within 5 pixels of the item's right edge. For example, an item
            // at 100 with size 80 has its edge at 180, which accepts x from 176 to 184.
            if (Math.abs(p.x - header.getItemPosition(item) - header.getItemSize(item)) < 5)
                VtxSTableUtil.autoResizeColumn(_table, item);
        }

    }
}
