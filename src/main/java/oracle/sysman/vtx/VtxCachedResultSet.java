/*
 * Wraps either a server-side VdbCachedResultSet or a fixed local table of strings as a
 * row-and-column store of strings. When built from a server set, it passes a tie object that
 * delegates back to this instance to the server as its client, so the server's row, column and
 * truncation counts arrive through setNumRows, setNumColumns and setTruncatedRowCount. getItem
 * pulls server rows lazily, pageSize at a time. Local inserts and removals adjust counters that
 * getItem and sort use to work out how many rows are held. release detaches from the server after
 * waitFetchFinish sees the server's fetch thread become inactive.
 */
package oracle.sysman.vtx;

import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.vdb.VdbCachedResultSet;
import oracle.sysman.vdb.VdbCachedResultSetClient;
import oracle.sysman.vdb.VdbCachedResultSetClientOperations;
import oracle.sysman.vdb._tie_VdbCachedResultSetClient;
import oracle.sysman.vxx.VxxSortVector;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

public class VtxCachedResultSet implements VdbCachedResultSetClientOperations
{

    private VdbCachedResultSet  m_rs;
    private Vector              headers;
    private VxxSortVector       data;

    private int                 numColumns;
    private int                 numRows;
    /**
     * Count of server rows copied into data so far; it is also the start offset of the next
     * getRows page.
     */
    private int                 m_maxFetched;
    /**
     * Locally added and removed rows; getItem uses them to find the local row total.
     */
    private int                 m_noExtraRows;
    private int                 m_noDeletedRows;
    private int                 pageSize = 50;
    /**
     * Set by every local edit; once true, sort orders the local copy instead of asking the server
     * to sort.
     */
    private boolean             localStoreModified = false;
    private boolean             m_bDataWasTruncated = false;
    
    private TwoDDataSource          m_2DClient;
    private OneDDataSource          m_1DClient;
    private VdbCachedResultSetClient m_crsClient;
    private VxxoEMORB m_orb;

    public VtxCachedResultSet(VdbCachedResultSet crs, VxxoEMORB orb)
    {
        m_rs = crs;
        m_orb = orb;
        // The tie object forwards each server callback to this instance.
        m_crsClient = getTieObject();
        if (orb != null)
        {
            orb.register(m_crsClient);
        }
        crs.setClient(m_crsClient);
        numColumns = crs.getNumColumns();
        headers    = new Vector();
        data       = new VxxSortVector();

        // headerStrings needs at least numColumns entries, or the loop throws
        // ArrayIndexOutOfBoundsException.
        String[] headerStrings = crs.getColumnHeaders();
        
        for (int i = 0; i < numColumns; i++)
        {
          headers.addElement(headerStrings[i]);
          data.setColumnType(i, crs.getColumnType(i));
        }
        initRowCount();
    }

    public VdbCachedResultSetClient getTieObject()
    {
        return new _tie_VdbCachedResultSetClient(this);
    }
    
    
    /**
     * m_rs stays null here, so getItem never fetches and setItem is allowed; each data row needs
     * at least headerStrings.length entries.
     */
    public VtxCachedResultSet(String[] headerStrings, String[][] dataStrings)
    {
        numColumns  = headerStrings.length;
        numRows     = dataStrings.length;
        headers     = new Vector();
        data        = new VxxSortVector();

        for (int i = 0; i < numColumns; i++)
            headers.addElement(headerStrings[i]);
        for (int i = 0; i < numRows; i++)
        {
            Vector nextRow = new Vector();
            for (int j = 0; j < numColumns; j++)
                nextRow.addElement(dataStrings[i][j]);
            data.addElement(nextRow);
        }

    }

    /**
     * Raising m_noExtraRows raises the row limit in getItem, so an appended row is reachable
     * without a server fetch.
     */
    public void addData(Object newData)
    {
      data.addElement(newData);
      numRows++;
      m_noExtraRows++;
      localStoreModified = true;
    
    }

    public void addDataAt(Object newData, int index)
    {
      data.insertElementAt(newData,index);
      numRows++;
      m_noExtraRows++;
      localStoreModified = true;
    
    }

    public void removeDataAt(int index)
    {
      data.removeElementAt(index);
      numRows--;
      m_noDeletedRows++;
      localStoreModified = true;
    
    }

    public void set2DClient(TwoDDataSource client)
    {
      m_2DClient = client;
    
    }
    public void set1DClient(OneDDataSource client)
    {
      m_1DClient = client;
    
    }
    public void setColumnType(int colIndex, int dataType)
    {
      data.setColumnType(colIndex, dataType);

    }
    //When the data is created on the client site
    //so data is set creating the result set so needs update
    public void setItem(int row, int col, String newValue)
    {
      // Only applies to data built locally; with a server result set the call does nothing.
      if (m_rs == null)
      {
        Vector rowVector =(Vector) data.elementAt(row);
        rowVector.setElementAt(newValue, col);
        localStoreModified = true;
      }
    }
    //Whenever the data is updated if set to editable so needs update
    public void updateItem(int row, int col, String newValue)
    {
      Vector rowVector =(Vector) data.elementAt(row);
      rowVector.setElementAt(newValue, col);
      localStoreModified = true;
    }

    //Rows are fetched from the server page by page as needed; locally added
    //and deleted rows are accounted for when deciding whether to fetch more
    public String getItem(int row, int col)
    {

        if (col > numColumns)
            return null;
        if (m_rs == null && row > numRows)
            return null;

        
        
        if (m_rs != null)
        {
            // Fetches until the requested row is held. Example: 50 fetched, 2 added and 1 removed
            // gives 51 local rows, so asking for row 51 calls getRows(50, 100).
            while (row >= m_maxFetched + m_noExtraRows - m_noDeletedRows)
            {
               String[][] newRows = m_rs.getRows(m_maxFetched, m_maxFetched + pageSize);
               m_maxFetched += newRows.length;
               for (int i = 0; i < newRows.length; i++)
               {
                 Vector nextRow = new Vector();
                 for (int j = 0; j < numColumns; j++)
                 {
                      nextRow.addElement(newRows[i][j]);
                 }
                 data.addElement(nextRow);
               }
               // A page shorter than pageSize means the server has no more rows, so fetching
               // stops.
               if (newRows.length < pageSize)
                  break;
            }
            // The server ran out of rows before reaching the requested one.
            if (row >= m_maxFetched + m_noExtraRows - m_noDeletedRows)
               return null;
      
         }
        String item = null;

        try {
          // Any row or column index beyond the held data throws ArrayIndexOutOfBoundsException,
          // which is caught and turned into null.
          Vector rowVector =(Vector) data.elementAt(row);
          item = (String) rowVector.elementAt(col);
        }
        catch(ArrayIndexOutOfBoundsException e)
        {
            item = null;
        }
        return item;
    }

    public void sortData(int colIndex, boolean ascending)
    {
       sort(colIndex, ascending);    
    }

    public void sort(int colIndex, boolean ascending)
    {
        if (m_rs != null)
        {
            waitFetchFinish();
            //If the local data is unmodified and not all rows are fetched, sort on
            //the server and refetch; otherwise fetch the rest of the data and sort
            //on the java side
           if (!localStoreModified && data.size() < m_rs.getNumRows() + m_noExtraRows)
           {
               // Clearing data and resetting m_maxFetched makes the next getItem refetch from
               // offset 0 in the server's new order.
               m_rs.sort(colIndex,ascending);
               data.removeAllElements();
               m_maxFetched = 0;
           }
           else
           {
    	       // Asking for the last row forces getItem to pull every remaining page before the
    	       // local sort. Example: 120 server rows plus 3 added gives getItem(122, 0).
    	       getItem(m_rs.getNumRows() + m_noExtraRows - 1, 0);
           
               data.sort(colIndex, ascending, localStoreModified);
           }
           
        }
        else
        {
          if (!data.isEmpty())
             data.sort(colIndex, ascending, localStoreModified);
        }
    }

    public String getColumnLabel(int col)
    {
        return (String)(headers.elementAt(col));
    }


    public int getNumColumns()
    {
        return numColumns;
    }

    public int getNumRows()
    {
        return numRows;
    }

    private void initRowCount()
    {
        if (m_rs != null)
            m_rs.setClientActive(true);
    }



    // Implement client
    // Called by the server to set the number of rows in the data
    public void setNumRows(int rowCount)
    {
       // The attached data sources are queried after the count changes; their return values are
       // not used.
       numRows = rowCount;
       if (m_2DClient != null)
       {
        m_2DClient.getRowCount();
       }
       if (m_1DClient != null)
       {
        m_1DClient.getItemCount();
       }
    }

    public void setTruncatedRowCount(int rowCount)
    {
       // Nothing resets this flag once it is set.
       m_bDataWasTruncated = true;

       this.setNumRows(rowCount);
    }

    public boolean getTruncatedStatus()
    {
       return m_bDataWasTruncated;
    }

    // Implement client
    // Called by the server to set the number of columns in the data
    public void setNumColumns(int columnCount)
    {
        numColumns = columnCount;

    }

    public void release()
    {
      // Detaches the client before waitFetchFinish, then deregisters the tie object and releases
      // the server set. A second call finds m_rs null and only clears the data sources.
      if (m_rs != null)
      {
        m_rs.setClientActive(false);
        m_rs.setClient(null);

        waitFetchFinish();
        if (m_crsClient != null)
        {
            if (m_orb != null)
            {
                m_orb.deregister(m_crsClient);
            }
            m_crsClient = null;
        }
    
        m_rs.release();
        m_rs = null;

      }
      m_2DClient = null;
      m_1DClient = null;

    }

    public int getElementCount()
    {
        // Rows held locally, which can be fewer than getNumRows while rows are still being fetched
        // lazily.
        return data.size();
    }
    public void waitFetchFinish()
    {
        // Polls every 100 ms; an interrupt is ignored and polling continues until the server's
        // fetch thread is inactive or m_rs is null.
        while(m_rs != null && m_rs.getThreadActive())
        {
            try
            {
                Thread.sleep(100);
            }
            catch (InterruptedException e)
            {;}
        }
    }

	public VdbCachedResultSet getCachedResultSet()
	{
		return m_rs;
	}
}
