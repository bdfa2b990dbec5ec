/*
 * Resizes a table's expanding columns to fill its grid's width, and is run through
 * componentResized when registered as a component listener. It keeps a Vector of ResizeColumnInfo
 * entries sorted by weight, and every add or remove triggers a resize right away. Resizing
 * subtracts the widths of the other visible columns from the grid width and shares the rest among
 * the visible expanders by weight, never going below each one's minimum. A header resize listener
 * drops any column the user resizes, so that column keeps the user's width.
 */
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.util.Vector;

import oracle.ewt.grid.Grid;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.table.SpreadTable;

/**
 * <p>Resizes the expanding columns of a <code>SpreadTable</code> so that
 * the columns fill the width of its grid. A column stops expanding once
 * the user resizes it.</p>
 */
class ExpandingColumnResizer extends ComponentAdapter
{
    public ExpandingColumnResizer(SpreadTable st)
    {
        m_spreadTable = st;

        st.getColumnHeader().addResizeListener(new HeaderResizeListener()
            {
                public void itemResizing(HeaderEvent he)
                {
                }

                // The header item's column stops expanding, and the resize that removeInfo runs
                // shares its space among the remaining expanders.
                public void itemResized(HeaderEvent he)
                {
                    removeExpander(he.getHeaderItem());
                }
            });

    }

    public ExpandingColumnResizer(SpreadTable st, int expandingColumn)
    {
        this(st);
        addExpander(expandingColumn);
    }

    public ExpandingColumnResizer(SpreadTable st, int[] expandingColumns)
    {
        this(st);
        addExpanders(expandingColumns, null, null);
    }

    /**
     * The three arrays are read in parallel by the same index, so minWidths and weights must each
     * be null or at least as long as expandingColumns.
     */
    public ExpandingColumnResizer(SpreadTable st, int[] expandingColumns,
                                  int[] minWidths, int[] weights)
    {
        this(st);
        addExpanders(expandingColumns, minWidths, weights);
    }

    // "encapsulate" the m_columnInfo vector
    private void addInfo(ResizeColumnInfo info)
    {
        // Inserts before the first entry whose weight is equal or greater, so the list stays
        // ascending by weight and a new entry comes before equal weights.
        int i;
        for (i = 0; i < getInfoCount(); i++)
        {
            ResizeColumnInfo check = getInfo(i);
            if (info.getWeight() <= check.getWeight())
                break;
        }
        m_columnInfo.insertElementAt(info, i);
        resize();
    }

    private ResizeColumnInfo getInfo(int index)
    {
        return (ResizeColumnInfo)m_columnInfo.elementAt(index);
    }

    private void removeInfo(int index)
    {
        m_columnInfo.removeElementAt(index);
        resize();
    }

    private int getInfoCount()
    {
        return m_columnInfo.size();
    }


    // Add an expanding column.
    public synchronized void addExpander(int column)
    {
        addInfo(new ResizeColumnInfo(column));
    }

    public synchronized void addExpander(int column, int minWidth, int weight)
    {
        addInfo(new ResizeColumnInfo(column, minWidth, weight));
    }

    public synchronized void addExpanders(int[] expandingColumns)
    {
        addExpanders(expandingColumns, null, null);
    }

    public synchronized void addExpanders(int[] expandingColumns,
                                          int[] minWidths, int[] weights)
    {
        // Each addInfo call resizes at once, so n columns cause n resizes.
        for (int i = 0; i < expandingColumns.length; i++)
        {
            ResizeColumnInfo tmp =
                new ResizeColumnInfo(expandingColumns[i]);
            if (minWidths != null)
                tmp.setMin(minWidths[i]);
            if (weights != null)
                tmp.setWeight(weights[i]);
            addInfo(tmp);
        }
    }

    // Remove an expanding column
    public synchronized void removeExpander(int expandingColumn)
    {
        // Matching uses the resolved column, so an expander stored as -1 is found under the last
        // column's real index.
        int index = columnToIndex(expandingColumn);
        if (index >= 0)
            removeInfo(index);
    }

    private int columnToIndex(int column)
    {
        Grid grid = m_spreadTable.getGrid();
        for (int i = 0; i < getInfoCount(); i++)
            if (column == indexToColumn(i, grid))
                return i;
        return -1;
    }

    private int indexToColumn(int index, Grid grid)
    {
        // negative columns count back from the last column
        int col = getInfo(index).getCol();
        // Example: -1 in a grid of 5 columns resolves to column 4.
        if (col < 0)
            col = col + grid.getColumnCount();
        return col;
    }

    /**
     * Hidden columns are skipped here and in the two sums below, so they take no share of the
     * width.
     */
    private int getCurrentColumnSize(Grid grid)
    {
        int size = 0;
        for (int i = 0; i < grid.getColumnCount(); i++)
        {
            if (grid.isColumnVisible(i))
            {
                size += grid.getColumnWidth(i);
            }
        }
        return size;
    }

    private int getResizeColumnSize(Grid grid)
    {
        int size = 0;
        for (int i = 0; i < getInfoCount(); i++)
        {
            int column = indexToColumn(i, grid);
            if (grid.isColumnVisible(column))
            {
                size += grid.getColumnWidth(column);
            }
        }
        return size;
    }

    private int getFixedColumnSize(Grid grid) {
        return getCurrentColumnSize(grid) - getResizeColumnSize(grid);
    }

    private int sumWeights(Grid grid) {
        int totalWeight = 0;
        for (int i = 0; i < getInfoCount(); i++) {
            int column = indexToColumn(i, grid);
            if (grid.isColumnVisible(column)) {
                totalWeight += getInfo(i).getWeight();
            }
        }
        return totalWeight;
    }

    /**
     * Columns are handled from lightest to heaviest. Each one's share is cut from both distrib and
     * totalWeight, so the heaviest columns absorb rounding remainders and any space taken by
     * minimums. Example: distrib 100, weights 1,1,2 gives 25, then 75*1/3=25, then 50*2/2=50; with
     * a minimum of 40 on the first it gives 40, 20 and 40.
     */
    private void parselDistrib(Grid grid, int distrib) {
        // distribute width
        int totalWeight = sumWeights(grid);
        for (int i = 0; i < getInfoCount(); i++) {
            // Only thrown when a visible expander remains and the visible weights left sum to
            // zero.
            if (totalWeight == 0 && grid.isColumnVisible(indexToColumn(i, grid))) {
                throw new
                    ArithmeticException("/0 ExpandingColumnResizer.java");
            }
            int column = indexToColumn(i, grid);
            if (grid.isColumnVisible(column)) {
                ResizeColumnInfo info = getInfo(i);
                int width = (distrib * info.getWeight()) / totalWeight;
                int min = info.getMin();
                // If the proportional width is below the minimum, extra brings the column up to
                // that minimum; otherwise extra is zero.
                int extra = min - width;
                if (extra < 0) extra = 0;
                m_spreadTable.setColumnWidth(column, width + extra);
                distrib -= (width + extra);
                totalWeight -= info.getWeight();
            }
        }

    }


    public void componentResized(ComponentEvent ce)
    {
        resize();
    }

    /**
     * Example: a grid width of 500 with visible columns totalling 400, of which expanders take
     * 150, gives fixed 250 and distrib 250, so the expanders grow to fill 250.
     */
    public synchronized void resize()
    {

        Grid grid = m_spreadTable.getGrid();

        // total width of the grid.
        int newSize = grid.getBounds().width;

        int current = getCurrentColumnSize(grid);
        // This check compares the raw grid width, before any separator space is taken off.
        if (newSize == current)
            return;

        // first remove any unwanted grid separator space.
        if( grid.getHorizontalSeparatorsVisible() ){
            // One pixel per column, hidden or not, is kept back for the separators.
            newSize -= grid.getColumnCount();
        }

        // widths of the expanding columns
        int stable = getResizeColumnSize(grid);

        // widths of our non-expandable columns
        int fixed = current - stable;

        // calculate the amount of space available for distro.
        int distrib = (newSize - fixed);

        parselDistrib(grid, distrib);

        m_spreadTable.repaint();
    }

    private SpreadTable m_spreadTable;
    /**
     * Holds ResizeColumnInfo entries ordered by ascending weight; addInfo keeps that order and
     * parselDistrib depends on it.
     */
    private Vector m_columnInfo = new Vector();

}
