/*
 * Drives VtxCachedResultSet, a client cache over a VdbMemoryCachedResultSet of 120 two-column
 * rows, which fetches rows in pages of 50 as they are asked for. The first test starts a naming
 * service on a free port under a temporary ORACLE_HOME so the VxxoEMORB can register the cache as
 * a client. There, a sort with only one page cached runs on the server. The second test passes no
 * ORB, fetches every row, adds one locally and sorts what the client holds.
 */
package oracle.sysman.vtx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.net.ServerSocket;
import java.sql.Types;
import java.util.Vector;

import oracle.sysman.vdb.VdbMemoryCachedResultSet;
import oracle.sysman.vxn.VxnNamingService;
import oracle.sysman.vxx.vxxo.VxxoEMORB;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VtxCachedResultSetTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  /** 120 rows: "r0".."r119" and their numbers. */
  private static VdbMemoryCachedResultSet server()
  {
    String[][] rows = new String[120][];
    for (int i = 0; i < rows.length; i++)
      rows[i] = new String[] { "r" + i, Integer.toString(i) };
    return new VdbMemoryCachedResultSet(new String[] { "Name", "Number" },
                                        new int[] { Types.VARCHAR, Types.INTEGER }, rows);
  }

  @Test
  public void registeredClientIsToldTheRowCountAndSortsOnTheServer() throws Exception
  {
    // A free port is found by binding port 0 and closing the socket again, so the boot service can
    // take that port.
    ServerSocket free = new ServerSocket(0);
    System.setProperty("oem.BootPort", Integer.toString(free.getLocalPort()));
    free.close();
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("ORACLE_HOME", m_tmp.getRoot().getPath());
    VxnNamingService ns = VxnNamingService.getNamingService();

    VtxCachedResultSet rs = new VtxCachedResultSet(server(), new VxxoEMORB());
    // The server tells the registered client the row count, 120, before any row is fetched.
    assertEquals(120, rs.getNumRows());
    assertEquals("Number", rs.getColumnLabel(1));
    // Reading row 0 fetches the first page, so 50 rows are cached.
    assertEquals("r0", rs.getItem(0, 0));
    assertEquals(50, rs.getElementCount());

    // not all rows are here, so the server sorts, by number, and the rows are fetched again
    rs.sort(1, false);
    // After the server sorts, the cache is emptied and refetched on demand. Descending by Number
    // puts 119 in row 0 and 100 in row 19.
    assertEquals(0, rs.getElementCount());
    assertEquals("119", rs.getItem(0, 1));
    assertEquals("100", rs.getItem(19, 1));
    rs.release();
    ns.exit();
  }

  @Test
  public void pagesAreFetchedAsRowsAreAskedFor()
  {
    VtxCachedResultSet rs = new VtxCachedResultSet(server(), null);
    // Row 49 is the last row of the first page (rows 0 to 49), so nothing more is fetched; row 50
    // pulls the second page, bringing the count to 100.
    rs.getItem(49, 0);
    assertEquals(50, rs.getElementCount());
    assertEquals("r50", rs.getItem(50, 0));
    assertEquals(100, rs.getElementCount());
    assertEquals("r119", rs.getItem(119, 0));
    // Row 120 is past the last row and gives null. The third page held only 20 rows, so 120 rows
    // are cached.
    assertNull(rs.getItem(120, 0));
    assertEquals(120, rs.getElementCount());

    // with a row added here the client sorts what it holds, that row included
    Vector row = new Vector();
    row.addElement("new");
    row.addElement("500");
    rs.addData(row);
    rs.sort(1, false);
    // Sorting descending on column 1 puts the added "500" above "119", and the added row is
    // counted among the 121.
    assertEquals("new", rs.getItem(0, 0));
    assertEquals("r119", rs.getItem(1, 0));
    assertEquals(121, rs.getElementCount());
  }
}
