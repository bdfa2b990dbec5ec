package oracle.sysman.vtx;

import java.awt.Dimension;

import oracle.ewt.grid.AppearanceManager;
import oracle.ewt.grid.Grid;
import oracle.ewt.header.Header;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.painter.Painter;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.util.ImmInsets;

/**
 * Provide some simple utility methods 
 */
public class VtxSTableUtil
{
	private static int _MIN_COLUMN_WIDTH = 10;
	
	/** 
	 * Turn on <b>autoResize</b> for the whole table.
	 * @param table SpreadTable instance
	 */	
	public static void enableAutoResize(SpreadTable table)
	{
		// The listener is not stored here, so nothing in this class can detach it later.
		new TableAutoResizeListener(table);
	}

	/** 
	 * Auto resize all columns in the specified table based on the width of
	 * the cells that are currently shown on the screen.
	 * @param table SpreadTable instance
	 */	
	public static void autoResizeAllColumns(SpreadTable table)
	{
		autoResizeAllColumns(table, false);
	}

	/** 
	 * Auto resize all columns in the specified table based on the width of
	 * the cells that are currently shown on the screen and optionally 
	 * resize them based on the current width of the table.
	 * @param table SpreadTable instance
	 * @param fill boolean to indicate if its ok to resize based on the table width
	 */	
	public static void autoResizeAllColumns(SpreadTable table, boolean fill)
	{
		table.getColumnHeader();
		int colcnt = table.getGrid().getColumnCount();
		int[] colWidth = new int[colcnt];

		for (int i = 0; i < colcnt; i++)
		{
			// The fill path always counts header widths; the single-column overload leaves them
			// out by default.
			colWidth[i] = _getPreferredColumnWidth(table, i, true);
		}

		// If the columns leave spare room in the table, stretch them
		// proportionally to fill it
		if (fill)
		{
			int tableWidth = table.getInnerSize().width;
			int colTotalWidth = 0;

			for (int i = 0; i < colcnt; i++)
			{
				colTotalWidth += colWidth[i];
			}
			// Columns only grow: nothing is scaled when they already exceed the space or total
			// zero, which also avoids dividing by zero.
			if (colTotalWidth > 0 && colTotalWidth < (tableWidth - 60))
			{
				for (int i = 0; i < colcnt; i++)
				{
					// Scales each column to its share of the width minus 60 pixels. Example: table
					// 460, columns 100 and 300 give 100 and 300 of 400. The int cast truncates, so
					// the sum can fall a pixel or so short.
					colWidth[i] = (int) ((float) (tableWidth - 60) * ((float) colWidth[i] / (float) colTotalWidth));
				}
			}
		}

		// Lastly - insure proper minimum size
		for (int i = 0; i < colcnt; i++)
		{
			// The minimum is applied after scaling, so empty or very narrow columns still get 10
			// pixels.
			colWidth[i] = Math.max(_MIN_COLUMN_WIDTH, colWidth[i]);
		}

		// now actually resize the columns
		for (int i = 0; i < colcnt; i++)
		{
			table.setColumnWidth(i, colWidth[i]);
		}
	}

	/** 
	 * Auto resize specified column in the specified table based on the width of
	 * the cells that are currently shown on the screen.
	 * @param table SpreadTable instance
	 * @param colindex The column that will be resized to its preferred size
	 */	
	public static void autoResizeColumn(SpreadTable table, int colindex)
	{
		autoResizeColumn(table, colindex, false);
	}

	/** 
	 * Auto resize specified column in the specified table based on the width of
	 * the cells that are currently shown on the screen.
	 * @param table SpreadTable instance
	 * @param colindex The column that will be resized to its preferred size
	 * @param includeHeader Whether to account for header painter size when computing preferred size
	 */	
	public static void autoResizeColumn(SpreadTable table, int colindex, boolean includeHeader)
	{
    int maxWidth =  _getPreferredColumnWidth(table, colindex, includeHeader);
		maxWidth = Math.max(_MIN_COLUMN_WIDTH, maxWidth);
		table.setColumnWidth(colindex, maxWidth);
	}	
	
	/** 
	 * Look through all visible rows and compute maximum width for specified column Optionally, also consider
	 * the width of the corresponding header painter.
	 * @param table SpreadTable instance
	 * @param colindex The column that will be resized to its preferred size
	 * @param includeHeader Whether to account for header painter size when computing preferred size
	 */ 
	private static int _getPreferredColumnWidth(SpreadTable table, int colindex, boolean includeHeader)
	{
		Grid grid = table.getGrid();
		int maxWidth = 0;
		PaintContext context;
		Dimension prefSize;
		Painter painter = grid.getColumnPainter(colindex);
		AppearanceManager am = grid.getAppearanceManager();

		// Only rows currently on screen are measured. The result depends on scroll position, and
		// wider off-screen rows are ignored.
		int first = grid.getFirstRowOnScreen();
		int last = first + grid.getOnScreenRowCount();

		for (int i = first; i < last; i++)
		{
			context = grid.getCellPaintContext(colindex, i);
			prefSize = painter.getPreferredSize(context);
			ImmInsets insets = am.getCellPaintingAppearance(colindex, i).getInsets();
			// Painter sizes exclude cell insets, so they are added per row before comparing.
			prefSize.width += insets.left + insets.right;
			if (prefSize.width > maxWidth)
			{
				maxWidth = prefSize.width;
			}
		}

		if (includeHeader)
		{
			int headerSize = 0;
			// now  get the header painter and compute size
			Header header = table.getColumnHeader();
			context = header.getItemPaintContext(colindex);
			ImmInsets insets = header.getItemAppearance(colindex).getInsets();
			headerSize = insets.left + insets.right;
		
			BorderPainter border = header.getHeaderItemBorderPainter();
			insets = border.getInsets(context);
			headerSize += insets.left + insets.right;
			painter = header.getPainter(colindex);
			// Header width is item insets plus header border insets plus the painter's preferred
			// width.
			headerSize += painter.getPreferredSize(context).width;
	
			if (headerSize > maxWidth)
			{
				// If header painter exceeds width of visible cells - use it!
					maxWidth = headerSize;
			}
		}
		
    return maxWidth;
	}	
   
} //END OF CLASS
