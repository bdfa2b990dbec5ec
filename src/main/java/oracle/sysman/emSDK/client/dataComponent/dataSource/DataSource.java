package oracle.sysman.emSDK.client.dataComponent.dataSource;

import java.awt.Container;
import java.awt.FontMetrics;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceListener;
import oracle.ewt.dataSource.Sortable;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.dataSource.TwoDDataSourceListener;
import oracle.ewt.event.ListenerManager;
import oracle.sysman.vtx.VtxCachedResultSet;

/**
 * The class <code>DataSource</code> is an implemenation of the
 * TwoDDataSource and OneDDataSource interfaces provided by the EWT.
 *
 * <p>This class is an intermediate class between the view and the model(VTX).The
 * purpose of this class is to act as an intermediary. However, the class
 * has more be more then just an intermediar, it has been necessary for the class
 * to &quot expose &quot parts of the underlaying model.</p>
 *
 * <P>This implementation provides a client for listeners. This is to allow some
 * kind of notification from the underlaying model when more or some kind of data
 * has been changed.</p>
 *
 */
public class DataSource implements TwoDDataSource, OneDDataSource, Sortable
{
    ////////////////////////////
    // PRIVATE MEMBERS        //
    ////////////////////////////
    boolean m_cleanupDone = false;      // flag for later.
    boolean m_gotData     = false;      // flag for later.
    boolean m_sendingEvent= false;      // flag for later.
    boolean m_gotColCount = false;      // flag for later.
    int     m_colCount;                 // hold col count.
    boolean m_gotRowCount = false;      // flag for later.
    int     m_rowCount;                 // hold row count.
    VtxCachedResultSet m_resultSet;     // The underlying model data.

    ListenerManager m_twoDManager;      // for two-d listeners.
    ListenerManager m_oneDManager;      // for one-d listeners.
    /**
     * A value of -1 means no sort column is set, so reSort does nothing.
     */
    protected int m_sortColumn  = -1;   // for column sorting.
    protected boolean m_sortAscending = true;   // for column sorting.
    Container   m_panel;                // for fonts and metrics.
    /**
     * Lock for the sort settings and for reads of the column labels.
     */
    Object m_refreshDataSync = new Object();

    ////////////////////////////
    // CONSTRUCTORS           //
    ////////////////////////////

    /**
     * Default constructor.
     */
    public DataSource(){
        super();
    }

    /**
     * Constructor with initial dataset, presented in [row][col] order, with colNames
     * being the set of column labels.
     */
    public DataSource(String[] colNames, String[][] initialData){
        super();
        // Hands this object to the new result set as its 2-D and 1-D client. The row and column
        // counts are then cached here, and the row count must be kept in step by hand on every add
        // or remove.
        m_resultSet = new VtxCachedResultSet(colNames, initialData);
        m_resultSet.set2DClient(this);
        m_resultSet.set1DClient(this);
        m_rowCount = m_resultSet.getNumRows();
        m_colCount = m_resultSet.getNumColumns();
        m_gotData = true;
        m_gotRowCount = true;
        m_gotColCount =true;
    }

    /**
     * Announces the whole current data set as one added block, starting at row 0 and covering
     * getRowCount() rows.
     */
    public void updateRowInfo(){
        // This method notifies any Listeners that all of the rows of the
        // model have been added, through a call to their individual
        // "rowsAdded" methods.
        // The rowsAdded method has to be sent a TwoDDataSourceEvent, which
        // carries the starting row and the number of rows in one chunk.
        Enumeration en = m_twoDManager != null ? m_twoDManager.getListeners() : null;
        TwoDDataSourceEvent  dsEvent;
        if (en != null) {                                           // if there are Listeners.
            dsEvent = new TwoDDataSourceEvent(this,                 // invoke an instance of a two-d event.
                            2004,                                   // the id field (sort of an operation (rows added)
                            0,                                      // the start of the newly added rows. [Zero Based]
                            getRowCount());                         // the number of rows that have been added.
            while(en.hasMoreElements()){                            // loop through all of the listeners,
                TwoDDataSourceListener listener =
                    (TwoDDataSourceListener)en.nextElement();
                    listener.rowsAdded(dsEvent);                    // and send them all a rowsAdded method call.
            }
        }
    }

    /**
     * Notifies the listeners that all rows have been removed.
     */
    public void clearData(){
        // All of the Listeners are notified through a call to their
        // individual "rowsRemoved" methods, to let them know that all of
        // the rows are gone before the model is reset with new data.
        Enumeration en = m_twoDManager != null ? m_twoDManager.getListeners() : null;
        // Must run while m_rowCount still holds the old size, so that listeners are told to drop
        // every row they currently show.
        TwoDDataSourceEvent  dsEvent;
        if (en != null) {
            dsEvent = new TwoDDataSourceEvent(this,
                            2005,                           // rows removed.
                            0,
                            getRowCount());
            while(en.hasMoreElements()){
                TwoDDataSourceListener listener =
                    (TwoDDataSourceListener)en.nextElement();
                    listener.rowsRemoved(dsEvent);
            }
        }
    }

    /**
     * Used by the underlying model inorder to let the view know that a
     * row has beedn invalidated.
     */
    public void rowChangeNotify(int startRow, int numRows) {
        // This method is used for notification from the underlying model.
        // Mainly to let the view know that this row needs to have
        // its internal data refreshed.
        // Each listener is notified with a call to their "invalidateRows"
        // method. The structure is the same as the "updateRowInfo" and the
        // "clearData" methods, however, the id is different from those other
        // methods, as is the method call (invalidateRows).
        Enumeration en = m_twoDManager != null ? m_twoDManager.getListeners() : null;
        // Rows [startRow, startRow + numRows) are marked invalid. For example, (3, 2) covers rows
        // 3 and 4.
        if (en != null) {
            TwoDDataSourceEvent  dsEvent;
            dsEvent = new TwoDDataSourceEvent(this,
                            2006,                           // rows invalid.
                            startRow,                       // start row. [ Zero Based ].
                            numRows);                       // num rows that are invalid.
            while(en.hasMoreElements()){
                TwoDDataSourceListener listener =
                    (TwoDDataSourceListener)en.nextElement();
                    listener.invalidateRows(dsEvent);
            }
        }
    }

    ////////////////////////////
    // PUBLIC                 //
    ////////////////////////////

    public void replaceDataSet(String[] colNames, String[][] dataSet) {
        // note: this method is exactly the same as the constructor, its just
        // that is does some more then just set the values of the instance variables,
        // it notifies all listneres as well.
        clearData();
        // clearData has already reported the old row count. Only after the new set and counts are
        // in place does updateRowInfo report the new rows.
        m_resultSet = new VtxCachedResultSet(colNames, dataSet);
        m_resultSet.set2DClient(this);
        m_resultSet.set1DClient(this);
        m_rowCount = m_resultSet.getNumRows();
        m_colCount = m_resultSet.getNumColumns();
        m_gotData = true;
        m_gotRowCount = true;
        m_gotColCount =true;
        updateRowInfo();
        // Applies the previous sort column and direction to the new data.
        reSort();
    }

    /**
     * Needs a result set from the data constructor or replaceDataSet; the default constructor
     * leaves it null.
     */
    public void addData(String[] rowData) {
        // Takes the incoming row data, appends it to the VTX model and
        // then notifies all of the listeners of the change.
        Vector newRow = new Vector();
        for( int i=0; i < rowData.length; i++ ){
            newRow.addElement(rowData[i]);
        }
        m_resultSet.addData(newRow);
        // Incremented before the event, so m_rowCount - 1 is the appended row's index. For
        // example, with 5 rows the new row is row 5.
        m_rowCount++;
        TwoDDataSourceEvent  dsEvent;
        Enumeration en;
        if (m_twoDManager != null) {
           en = m_twoDManager.getListeners();
            if (en != null) {
                dsEvent = new TwoDDataSourceEvent(this,
                                2004,
                                (m_rowCount-1),
                                1);
                while(en.hasMoreElements()){
                    TwoDDataSourceListener listener =
                        (TwoDDataSourceListener)en.nextElement();
                    listener.rowsAdded(dsEvent);
                }
            }
        }
    }

    /**
     * Resets the Item count of the data source.
     */
    public void reset(){
        // Only the cached row count is zeroed. The model keeps its rows and no listener is
        // notified.
        m_rowCount = 0;
    }

    /**
     * Sets the panel for this data source. The panel is used so that
     * getColumnWidth can access the FontMetrics, which are needed in
     * order to calculate string widths.
     */
    public void setPanel(Container p){
        m_panel = p;
    }

    /**
     * setPanel must have been called first. The result is the label's width in pixels and ignores
     * the cell contents.
     */
    public int getColumnWidth(int whichColumnIndex){
        // The width is the width of the column label in the panel's font.
        String label = m_resultSet.getColumnLabel(whichColumnIndex);
        // Uses the panel's current font, so the width follows any font change.
        FontMetrics fm = m_panel.getFontMetrics( m_panel.getFont() );
        return( fm.stringWidth( label ) );
    }

    public void sort(int column, boolean ascending) {
        // This method is used to sort the model and notify the view.
        // The column and sort type is set. Then re-sort the data in the model,
        // which also notifies the view to refresh its data.
        synchronized(m_refreshDataSync) {
            // Only the field updates are locked. The sort itself runs outside the lock.
            m_sortColumn = column;
            m_sortAscending = ascending;
        }
        reSort();
    }

    public void reSort() {
        if( m_sortColumn != -1 ){
            m_resultSet.sort(m_sortColumn, m_sortAscending);
            // Every row may have moved, so all rows are invalidated.
            rowChangeNotify(0, getRowCount());
        }
    }

    public void addDataSourceListener(TwoDDataSourceListener listener) {
        if (m_twoDManager == null) {
            m_twoDManager = new ListenerManager();
        }

        m_twoDManager.addListener(listener);
    }

    public void removeDataSourceListener(TwoDDataSourceListener listener) {
        if (m_twoDManager != null) {
            m_twoDManager.removeListener(listener);
        }
    }

    public int getColumnCount() {
        return m_colCount;
    }

    public int getRowCount() {
        return m_rowCount;
    }

    public Object getData(int columnIndex, int rowIndex) {
        // Returns the cell data from the model.
        if (columnIndex >= getColumnCount() || rowIndex >= getRowCount()) {
            throw new IllegalArgumentException();
        }
        return m_resultSet.getItem(rowIndex, columnIndex);
    }

    /**
     * Stores data.toString(), so a null data object throws NullPointerException.
     */
    public void setData(int columnIndex, int rowIndex, Object data) {
        // Sets the cell in the model to the string form of the data.
        m_resultSet.setItem(rowIndex, columnIndex, data.toString());
    }

    public void updateData(int columnIndex, int rowIndex, Object data) {
        // This methis updates the model and is here as a replacement ot the
        // setData method.  Use this method to &quot force&quot an update to
        // the model.
        m_resultSet.updateItem(rowIndex, columnIndex, data.toString());
    }

    public void addDataSourceListener(OneDDataSourceListener listener) {
        if (m_oneDManager == null) {
            m_oneDManager = new ListenerManager();
        }

        m_oneDManager.addListener(listener);
    }

    public void removeDataSourceListener(OneDDataSourceListener listener) {
        if (m_oneDManager != null) {
            m_oneDManager.removeListener(listener);
        }
    }

    /**
     * The 1-D view is the column header, so it has one item per column.
     */
    public int getItemCount() {
        int colCount = 0;
        synchronized( m_refreshDataSync ){
            colCount = getColumnCount();
        }
        return colCount;
    }

    public Object getData(int index) {
        // Returns the column label at the given index.
        Object label = null;
        synchronized( m_refreshDataSync ){
            label = m_resultSet.getColumnLabel( index );
        }
        return label;
    }

    public void setData(int index, Object data) {
        // Column labels cannot be changed.
    }

    protected VtxCachedResultSet getCachedResultSet() {
        return m_resultSet;
    }

    public void addDataAt(String[] rowData, int row){
        Vector newRow = new Vector();
        for( int i=0; i < rowData.length; i++ ){
            newRow.addElement(rowData[i]);
        }
        // The row is inserted at the given index. The event reports that index as the start of one
        // added row.
        m_resultSet.addDataAt(newRow, row);
        m_rowCount++;
        Enumeration en = m_twoDManager != null ? m_twoDManager.getListeners() : null;
        TwoDDataSourceEvent  dsEvent;
        if (en != null) {
            dsEvent = new TwoDDataSourceEvent(this,
                            2004,
                            row,
                            1);
            while(en.hasMoreElements()){
                TwoDDataSourceListener listener =
                    (TwoDDataSourceListener)en.nextElement();
                    listener.rowsAdded(dsEvent);
            }
        }
    }

    public void removeDataAt(int i){
        m_resultSet.removeDataAt(i);
        // Decremented to match the single row removed from the model. Listeners are told that row
        // i is gone.
        m_rowCount--;
        Enumeration en = m_twoDManager != null ? m_twoDManager.getListeners() : null;
        TwoDDataSourceEvent  dsEvent;
        if (en != null) {
            dsEvent = new TwoDDataSourceEvent(this,
                            2005,
                            i,
                            1);
            while(en.hasMoreElements()){
                TwoDDataSourceListener listener =
                    (TwoDDataSourceListener)en.nextElement();
                    listener.rowsRemoved(dsEvent);
            }
        }
    }
}
