package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.MouseEvent;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridEvent;
import oracle.ewt.grid.GridRowSelectListener;
import oracle.ewt.grid.GridToolTipClient;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.SingleRowSelection;
import oracle.ewt.header.Header;
import oracle.ewt.header.HeaderEvent;
import oracle.ewt.header.HeaderItemInputHandler;
import oracle.ewt.header.HeaderResizeListener;
import oracle.ewt.header.HeaderSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.TextPainter;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.table.SpreadTable;
import oracle.ewt.table.TableColSelectListener;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectListener;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxWindowsUtil;

/*
 *  MultiColumnWidget is a component that provides table functionality
 *  in a scrollable box.  Data is provided to it with a DataSource.
 */

public class MultiColumnWidget extends TableScrollBox
                   implements TableColSelectListener,
                              TableRowSelectListener,
                              GridRowSelectListener,
                              HeaderResizeListener,
                              HeaderItemInputHandler
{
    /* Default constructor */
    public MultiColumnWidget()
    {
        super();
    }

    /* Constructor with DataSource object and parent window argument */
    public MultiColumnWidget(DataSource ds, Container pnl)
    {
        // The DataSource serves as the table data and as the first one-dimensional source.
        m_2Dds = ds;
        m_1Dds1 = ds;
        m_1Dds2 = null;
        m_dataSource = ds;
        // A null ds fails here, before the table is built.
        m_dataSource.setPanel(pnl);
        m_panel = pnl;

        doConstruct();
    }

    /* Constructor with specification of DataSources */
    public MultiColumnWidget(TwoDDataSource ds1, OneDDataSource ds2, 
                             OneDDataSource ds3, Container pnl)
    {
        // This constructor leaves m_dataSource null. getDataSource then returns null, addData does
        // nothing, and setData and getData cannot be used.
        m_2Dds = ds1;
        m_1Dds1 = ds2;
        m_1Dds2 = ds3;
        m_panel = pnl;

        doConstruct();
    }

    /* Constructor with column header and table data arguments */
    public MultiColumnWidget(String [] oneDimSource,
                             String [][] twoDimSource,
                             Container pnl)
    {
        this(new DataSource(oneDimSource, twoDimSource), pnl);
    }

    /* Main grunt work of construction is done here */
    void doConstruct()
    {
        // Must run after the data source fields are set, since the table is built from them. Both
        // constructors assign those fields before calling this.
        m_table = new ExtractableSpreadTable(m_2Dds, m_1Dds1, m_1Dds2);
        m_table.addColSelectListener(this);
        m_table.addRowSelectListener(this);

        m_grid = m_table.getGrid();
        m_grid.setHorizontalSeparatorsVisible(false);
        m_grid.setVerticalSeparatorsVisible(false);
        m_grid.setDefaultPainter(new TextPainter());
        m_grid.setDefaultInputHandler(NullInputHandler.getCellInputHandler());
        // One row at most is selected, and sortDataForColumn clears that selection after every
        // sort.
        m_grid.setGridSelection(new SingleRowSelection());
        m_grid.addRowSelectListener(this);
        m_grid.setDrawFocusCellHighlite(true);
        m_grid.setToolTipValue(GridToolTipClient.getToolTipClient());

        Header hdr = m_table.getColumnHeader();

        // Without a column header no press or resize events reach this widget. Sorting then
        // happens only through columnSelected.
        if (hdr != null){
            hdr.setItemInputHandler(this);
            hdr.addResizeListener(this);
            VtxSTableUtil.enableAutoResize(m_table);
        }

        this.setContent(m_table);
        
        /* regardless of what orientation we're returned here, we want
         *  no headers on the rows */
        m_table.setRowHeaderVisible(false);
    }

    /* Sort the table data by the given column, toggling the direction
     * when the same column is sorted again */
    void sortDataForColumn(int colIndex)
    {
        /* Zero length table, nothing to sort */
        if (m_grid.getRowCount() == 0)
            return;

        /* Only sort with a Sortable data source */
        if(m_sortable == true && m_2Dds instanceof Sortable){
            /* try to track sort direction on a per column basis */

            if(sortColumn != colIndex){
                // A newly chosen column always starts ascending. Choosing the same column again
                // flips the direction, so presses alternate ascending, descending, ascending.
                sortColumn = colIndex;
                sortAscending = true;
            }else{
                sortAscending = !sortAscending;
            }

            // The cursor is changed on the container given at construction, not on this widget.
            VtxWindowsUtil.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR), m_panel);

            ((Sortable)m_2Dds).sort(colIndex, sortAscending);           
            
            /* have to deselect since sorting the table removes the 
             * correct selection */
            m_grid.getGridSelection().deselectAll();

            /* have to set the first row on screen to the top because 
             * it leaves the scrollbar position from the unsorted 
             * position */
            m_table.setFirstRowOnScreen(0);

            VtxWindowsUtil.setCursor(Cursor.getDefaultCursor(), m_panel);
        }
    }

    public SpreadTable getTable() 
    {
        return m_table;
    }

    public Grid getGrid()
    {
        return m_grid;
    }

    /**
     * Sets the cell input handler for a given index column
     * @param index int identifier to the column
     * @param inputHandler input handler type for the column
     */

    public void setGridColumnCellInputHandler(int index, CellInputHandler inputHandler)
    {
        m_grid.setColumnCellInputHandler(index, inputHandler);
    }

    /**
     * Sets the grid's default input handler
     * @param inputHandler input handler controlling key and mouse input events
     */

    public void setGridDefaultInputHandler(CellInputHandler inputHandler)
    {
        m_grid.setDefaultInputHandler(inputHandler);
    }

    public DataSource getDataSource()
    {
        return m_dataSource;
    }

    public void addData(String[] newData)
    {
        if(m_dataSource != null){
            m_dataSource.addData(newData);
        }
    }

    /**
     * Needs the DataSource constructor; see the note on the three-source constructor.
     */
    public void setData(int columnIndex, int rowIndex, String newData)
    {
        m_dataSource.setData(columnIndex, rowIndex, newData); 
    }

    public Object getData(int columnIndex, int rowIndex)
    {
        return m_dataSource.getData(columnIndex, rowIndex); 
    }

    /**
     * Only gates sortDataForColumn. sortColumn and sortAscending are kept while sorting is off, so
     * re-enabling continues toggling from the last state.
     */
    public void enableSorting(boolean canSort)
    {
        m_sortable = canSort;   
    }

    // PASS ALONG THE ENABLE/DISABLE ACTIONS TO ALL SUB-COMPONENTS
    public void setEnabled(boolean enable)
    {
        super.setEnabled(enable);
        getTable().setEnabled(enable);
        getGrid().setEnabled(enable);                
    }

    /**
     * Created on first use and registered once as a component listener on the grid. All later
     * expanding-column calls share this one resizer.
     */
    private ExpandingColumnResizer getExpandingResizer()
    {
        if(m_expandingResizer == null)
        {
            m_expandingResizer = new ExpandingColumnResizer(getTable());
            getGrid().addComponentListener(m_expandingResizer);
        }
        return m_expandingResizer;
    }

    public void addExpandingColumn(int column)
    {
        getExpandingResizer().addExpander(column);
    }

    public void addExpandingColumn(int column,
                                   int min,
                                   int weight)
    {    
        getExpandingResizer().addExpander(column, min, weight);
    }
    
    public void addExpandingColumns(int[] column)
    {
        getExpandingResizer().addExpanders(column);
    }

    public void addExpandingColumns(int[] column,
                                    int[] min,
                                    int[] weight)
    {    
        getExpandingResizer().addExpanders(column,min ,weight);
    }

    public void removeExpandingColumn(int column)
    {   
        getExpandingResizer().removeExpander(column);
    }

    public void columnDeselected(TableEvent e){}
    public void columnDeselecting(TableEvent e){}
    /**
     * Any column selection reported by the table sorts by that column.
     */
    public void columnSelected(TableEvent e)
    {
        sortDataForColumn(e.getColumn());
    }
    public void columnSelecting(TableEvent e){}
    public void rowDeselected(TableEvent e){}
    public void rowDeselecting(TableEvent e){}
    public void rowSelected(TableEvent e){}
    public void rowSelecting(TableEvent e){}
    public void rowDeselected(GridEvent e){}
    public void rowDeselecting(GridEvent e){}
    public void rowSelected(GridEvent e){}
    public void rowSelecting(GridEvent e){}
    // RESIZE EVENTS HERE TOO.  
    public void itemResizing(HeaderEvent e)
    {
        _resizing = true;
    }

    public void itemResized(HeaderEvent e)
    {
        _resizing = false;
    }

    public void mouseClicked(MouseEvent e, Header header, int itemIndex){}
    // WHEN WE DETECT PRESS, WE LOOK TO SEE IF WE ARE JUST
    // SELECTING THE COLUMN, OR SORTING IT.
    public void mousePressed(MouseEvent e, Header header, int itemIndex)
    {
        // Shift or Control presses, and presses during a header resize, are not handled here. A
        // plain press on an unselected column selects only that column. A press on the already
        // selected column sorts by it.
        if (!(e.isShiftDown() || e.isControlDown()) && !_resizing)
        {
            // The header's selection model must be a HeaderSelection, or this cast fails.
            HeaderSelection sm = (HeaderSelection)header.getHeaderSelection();
            if (!sm.isItemSelected(itemIndex))
            {
                sm.deselectAll();
                sm.setItemSelected(itemIndex,true);
            }
            else
            {
                sortDataForColumn(itemIndex);
            }
        }
    }
    public void mouseDragged(MouseEvent e, Header header, int itemIndex){}
    public void mouseReleased(MouseEvent e, Header header, int itemIndex){}
    public void mouseEntered(MouseEvent e, Header header, int itemIndex){}
    public void mouseExited(MouseEvent e, Header header, int itemIndex){}
    public void mouseMoved(MouseEvent e, Header header, int itemIndex){}
    /**
     * Extraction is handed to the table as is.
     */
    public void doExtract(BufferedFrame parent){  m_table.doExtract(parent);}

    ExtractableSpreadTable m_table = null;
    Grid m_grid = null;

    DataSource m_dataSource = null;

    Container m_panel = null;

    /* Column the data was last sorted by, -1 if none */
    int sortColumn = -1;

    /* Used to resort the table data */
    TwoDDataSource m_2Dds = null;
    /**
     * With the DataSource constructor this is the same object as m_2Dds, and m_1Dds2 stays null.
     */
    OneDDataSource m_1Dds1 = null;
    OneDDataSource m_1Dds2 = null;

    /* true while a column header is being resized, so that presses
     * do not select or sort the column */
    boolean _resizing = false; 

    /* Direction of the sort on sortColumn */
    boolean sortAscending = true;

    /* Used to notify that the table data is sortable or not */
    boolean m_sortable = true;

    /* Created on first use by getExpandingResizer */
    ExpandingColumnResizer m_expandingResizer;
}
