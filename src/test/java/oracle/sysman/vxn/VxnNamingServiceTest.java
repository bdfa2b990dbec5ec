/*
 * Tests VxnNamingService, a CosNaming service reached through a socket boot service. One test runs
 * it in a separate JVM and talks to it through VxxoORB and the initial naming context; the others
 * start it in this JVM or as a local service under a temporary ORACLE_HOME. Helpers build names
 * whose components all have kind "k", write omsconfig.properties with the boot host and port, and
 * join a context's first-level ids in listing order. The tests cover binding, listing through
 * iterators, resolving a compound name to a servant in another process, rebinding, unbinding, the
 * fault handler, and shutdown over the boot socket.
 */
package oracle.sysman.vxn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

import oracle.sysman.vdb.VdbCachedResultSetClientOperations;
import oracle.sysman.vdb._tie_VdbCachedResultSetClient;
import oracle.sysman.vxx.vxxo.VxxoNameServiceNotFoundException;
import oracle.sysman.vxx.vxxo.VxxoORB;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public class VxnNamingServiceTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  /**
   * Set by the delegate's setNumRows; -1 means it has not been called.
   */
  private int m_rows = -1;

  private static NameComponent[] name(String a, String b)
  {
    return new NameComponent[] { new NameComponent(a, "k"), new NameComponent(b, "k") };
  }

  private static NameComponent[] name(String a)
  {
    return new NameComponent[] { new NameComponent(a, "k") };
  }

  /**
   * Asks for up to 100 bindings in one call and joins the first component's id of each. For
   * example, a context listing C then A gives "CA". list needs an iterator holder even when every
   * binding fits.
   */
  private static String ids(NamingContext nc)
  {
    BindingListHolder bl = new BindingListHolder();
    nc.list(100, bl, new BindingIteratorHolder());
    String s = "";
    for (int i = 0; i < bl.value.length; i++) s += bl.value[i].binding_name[0].id;
    return s;
  }

  private VdbCachedResultSetClientOperations delegate()
  {
    return new VdbCachedResultSetClientOperations() {
      public void setNumColumns(int n) {}
      public void setNumRows(int n) { m_rows = n; }
      public void setTruncatedRowCount(int n) {}
    };
  }

  /**
   * Makes a fresh home folder holding sysman/config/omsconfig.properties with the given text, for
   * use as a process's ORACLE_HOME.
   */
  private File home(String text) throws Exception
  {
    File home = m_tmp.newFolder();
    File conf = new File(home, "sysman" + File.separator + "config");
    conf.mkdirs();
    FileWriter w = new FileWriter(new File(conf, "omsconfig.properties"));
    w.write(text);
    w.close();
    return home;
  }

  @Test
  public void servesClientsOfAnotherProcessUntilShutdown() throws Exception
  {
    ServerSocket free = new ServerSocket(0);
    int port = free.getLocalPort();
    free.close();
    // Under surefire the test class path is in surefire.test.class.path, so java.class.path is
    // only the fallback.
    String cp = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
    // The child JVM runs the naming service's main, reading boot host and port from its own config
    // file. Its output goes to ns.log so it never fills an unread pipe.
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", cp,
        "-DORACLE_HOME=" + home("oem.BootHost=localhost\noem.BootPort=" + port + "\n"),
        "-DOAIAddr=127.0.0.1", "oracle.sysman.vxn.VxnNamingService")
      .redirectErrorStream(true).redirectOutput(new File(m_tmp.getRoot(), "ns.log")).start();
    try
    {
      System.setProperty("oem.BootHost", "localhost");
      System.setProperty("oem.BootPort", Integer.toString(port));
      VxxoORB orb = null;
      // The child needs time to start, so VxxoORB is retried every 200 ms and the lookup failure
      // is rethrown after 101 tries, about 20 seconds.
      for (int i = 0; orb == null; i++)
      {
        try { orb = new VxxoORB(true); }
        catch (VxxoNameServiceNotFoundException e) { if (i == 100) throw e; Thread.sleep(200); }
      }
      NamingContext root = VxnClientBootstrap.getInitialNamingContext();
      _tie_VdbCachedResultSetClient obj = new _tie_VdbCachedResultSetClient(delegate());

      // register binds the compound name A/B through the ORB, and C and D are bound directly on
      // the root.
      orb.register(name("A", "B"), obj);
      root.bind(name("C"), obj);
      root.bind(name("D"), obj);

      BindingListHolder bl = new BindingListHolder();
      BindingIteratorHolder bi = new BindingIteratorHolder();
      // Asking for one binding returns it in bl and leaves the rest to the iterator; the order
      // seen, D, C, A, is the reverse of the binding order.
      root.list(1, bl, bi);
      String seen = bl.value[0].binding_name[0].id;
      BindingHolder b = new BindingHolder();
      while (bi.value.next_one(b)) seen += b.value.binding_name[0].id;
      assertEquals("DCA", seen);
      // A new listing again returns one binding. next_n(5) then gives the remaining two and
      // returns true, and returns false once nothing is left.
      root.list(1, bl, bi);
      assertTrue(bi.value.next_n(5, bl));
      assertEquals(2, bl.value.length);
      assertFalse(bi.value.next_n(5, bl));

      // Resolving A/B yields a reference to the servant in this JVM, so the hand-built setNumRows
      // call crosses from the child process back to it.
      ObjectImpl ref = (ObjectImpl) root.resolve(name("A", "B"));
      org.omg.CORBA.portable.OutputStream out = ref._request("setNumRows", true);
      out.write_long(42);
      ref._invoke(out);
      assertEquals(42, m_rows);

      // rebind replaces A/B with the root context itself. bind on a name already in use throws
      // AlreadyBound, and after unbind, resolve throws NotFound.
      root.rebind(name("A", "B"), root);
      assertTrue(root.resolve(name("A", "B"))._is_equivalent(root));
      try { root.bind(name("A", "B"), obj); fail(); } catch (AlreadyBound e) {}
      root.unbind(name("A", "B"));
      try { root.resolve(name("A", "B")); fail(); } catch (NotFound e) {}

      // Writing SHUTDOWN_OPER to the boot port makes the child exit within 30 seconds; destroy in
      // finally stops it if any step before failed.
      Socket s = new Socket("localhost", port);
      OutputStream os = s.getOutputStream();
      os.write(VxnBootService.SHUTDOWN_OPER.getBytes());
      os.flush();
      s.close();
      assertTrue(p.waitFor(30, TimeUnit.SECONDS));
    }
    finally
    {
      p.destroy();
    }
  }

  /**
   * The timeout ends the test if the boot service stops answering after the bad clients.
   */
  @Test(timeout = 60000)
  public void bootServiceServesOnAfterClientsThatCloseOrResetWithoutARequest() throws Exception
  {
    ServerSocket free = new ServerSocket(0);
    int port = free.getLocalPort();
    free.close();
    System.setProperty("oem.BootHost", "localhost");
    System.setProperty("oem.BootPort", Integer.toString(port));
    VxnNamingService ns = VxnNamingService.getNamingService();
    // One client connects and closes without sending anything. The other closes with SO_LINGER 0,
    // which resets the connection. The initial context can be fetched afterwards only if the boot
    // service still serves, and it lists nothing because nothing was bound.
    new Socket("localhost", port).close();
    Socket reset = new Socket("localhost", port);
    reset.setSoLinger(true, 0);
    reset.close();
    assertEquals("", ids(VxnClientBootstrap.getInitialNamingContext()));
    ns.exit();
  }

  /**
   * ORACLE_HOME is pointed at a new empty folder before the local naming service is fetched.
   */
  private VxnNamingService local() throws Exception
  {
    System.setProperty("ORACLE_HOME", m_tmp.newFolder().getPath());
    return VxnNamingService.getLocalNamingService();
  }

  @Test
  public void contextsKeepTheirEntriesAndMissingNamesAreNotFound() throws Exception
  {
    VxnNamingService ns = local();
    NamingContext root = ns.getLocalInitialNamingContext();
    NamingContext a = root.bind_new_context(name("A"));
    NamingContext b = a.bind_new_context(name("B"));
    root.bind_new_context(name("C"));
    b.bind_new_context(name("D"));
    a.bind_new_context(name("E"));

    // Listings give the newest binding first: root got A then C, so "CA"; a got B then E, so "EB".
    assertEquals("CA", ids(root));
    assertEquals("EB", ids(a));
    assertEquals("D", ids(b));
    root.unbind(name("C"));
    a.unbind(name("E"));
    assertEquals("A", ids(root));
    assertEquals("B", ids(a));
    assertEquals("D", ids((NamingContext) root.resolve(name("A", "B"))));

    try { root.unbind(name("Y")); fail(); } catch (NotFound e) {}
    // Unbinding A/Y fails inside A with one component, Y, left in rest_of_name, and the failed
    // unbinds leave root unchanged.
    try { root.unbind(name("A", "Y")); fail(); } catch (NotFound e) { assertEquals(1, e.rest_of_name.length); }
    assertEquals("A", ids(root));
    ns.exit();
  }

  @Test
  public void faultHandlerPurgesEveryChildOfTheNode() throws Exception
  {
    VxnNamingService ns = local();
    NamingContext c = ns.getLocalInitialNamingContext();
    // Builds a chain of five nested contexts named L, then under the deepest one N with children X
    // and Y, and a sibling W.
    for (int i = 0; i < 5; i++) c = c.bind_new_context(name("L"));
    NamingContext node = c.bind_new_context(name("N"));
    node.bind_new_context(name("X"));
    node.bind_new_context(name("Y"));
    NamingContext w = c.bind_new_context(name("W"));

    // After handleFault for the path "N", the deepest L context lists only W, so N and its
    // children are gone, and W's own listing stays empty.
    ns.handleFault(new String[] { "N" });
    assertEquals("W", ids(c));
    assertEquals("", ids(w));
    ns.exit();
  }
}
