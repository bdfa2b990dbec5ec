package oracle.sysman.vdb;

/**
 * The notifications a server-side <CODE>VdbCachedResultSet</CODE> sends its client.
 *
 * @see _tie_VdbCachedResultSetClient
 */
public interface VdbCachedResultSetClientOperations
{
    public void setNumColumns(int columnCount);
    /**
     * The server sends this while the client is active.
     */
    public void setNumRows(int rowCount);
    public void setTruncatedRowCount(int rowCount);
}
