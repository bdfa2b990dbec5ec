package oracle.sysman.vdb;

/**
 * A result set held on the server, which a client pages through. The server tells its
 * <CODE>VdbCachedResultSetClient</CODE> the number of rows once the client is active.
 *
 * @see VdbCachedResultSetClient
 */
public interface VdbCachedResultSet
{
    /**
     * The server sends the row count to the client set here while that client is active.
     */
    public void setClient(VdbCachedResultSetClient client);
    public int getNumColumns();
    public String[] getColumnHeaders();
    /**
     * The type of the column's values, a java.sql.Types code.
     */
    public int getColumnType(int column);
    /**
     * Rows from startRow up to, not including, endRow; fewer past the last row.
     */
    public String[][] getRows(int startRow, int endRow);
    /**
     * The count so far; while getThreadActive() returns true, more rows may still arrive.
     */
    public int getNumRows();
    public void sort(int column, boolean ascending);
    /**
     * While the client is active the server sends it the row count.
     */
    public void setClientActive(boolean active);
    public void release();
    /**
     * Whether the server is still fetching rows in the background.
     */
    public boolean getThreadActive();
}
