/*
 * Stand-in for the management server's cached result set (a VdbCachedResultSet), which can't be
 * had: holds the rows it is given in memory, hands them out page by page, sorts them by a
 * column's type and tells its active client the row count.
 */
package oracle.sysman.vdb;

import java.util.Vector;

import oracle.sysman.vxx.VxxSortVector;

public class VdbMemoryCachedResultSet implements VdbCachedResultSet
{
  private String[] m_headers;
  private int[] m_types;
  private String[][] m_rows;
  private VdbCachedResultSetClient m_client;

  /**
   * @param types the java.sql.Types code of each column
   */
  public VdbMemoryCachedResultSet(String[] headers, int[] types, String[][] rows)
  {
    m_headers = headers;
    m_types = types;
    m_rows = rows;
  }

  public void setClient(VdbCachedResultSetClient client)
  {
    m_client = client;
  }

  public int getNumColumns()
  {
    return m_headers.length;
  }

  public String[] getColumnHeaders()
  {
    return m_headers;
  }

  public int getColumnType(int column)
  {
    return m_types[column];
  }

  public synchronized String[][] getRows(int startRow, int endRow)
  {
    int end = Math.min(endRow, m_rows.length);
    String[][] page = new String[Math.max(0, end - startRow)][];
    for (int i = 0; i < page.length; i++)
      page[i] = (String[])m_rows[startRow + i].clone();
    return page;
  }

  public synchronized int getNumRows()
  {
    return m_rows.length;
  }

  public synchronized void sort(int column, boolean ascending)
  {
    VxxSortVector v = new VxxSortVector();
    v.setColumnType(column, m_types[column]);
    for (int i = 0; i < m_rows.length; i++)
    {
      Vector row = new Vector();
      for (int j = 0; j < m_rows[i].length; j++)
        row.addElement(m_rows[i][j]);
      v.addElement(row);
    }
    v.sort(column, ascending, false);
    for (int i = 0; i < m_rows.length; i++)
      ((Vector)v.elementAt(i)).copyInto(m_rows[i]);
  }

  public void setClientActive(boolean active)
  {
    if (active && m_client != null)
      m_client.setNumRows(getNumRows());
  }

  public synchronized void release()
  {
    m_client = null;
    m_rows = new String[0][];
  }

  /**
   * All rows are in memory from the start, so no fetch runs in the background.
   */
  public boolean getThreadActive()
  {
    return false;
  }
}
