/*
 * Checks that the ORB's local naming service binds, lists, resolves, unbinds and rejects names,
 * and that a second ORB started after the first is shut down still resolves the names the first
 * one registered. Both ORBs run with ORACLE_HOME set to the test's own temporary folder.
 */
package oracle.sysman.vxx.vxxo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import oracle.sysman.vdb.VdbCachedResultSetClientOperations;
import oracle.sysman.vdb._tie_VdbCachedResultSetClient;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContextPackage.NotFound;

public class VxxoORBTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  @Test
  public void localNamingRegistersAndKeepsItsTreeAcrossRestart() throws Exception
  {
    System.setProperty("ORACLE_HOME", m_tmp.getRoot().getPath());
    NameComponent[] ab = { new NameComponent("A", "k"), new NameComponent("B", "k") };
    NameComponent[] x = { new NameComponent("X", "k") };
    _tie_VdbCachedResultSetClient obj = new _tie_VdbCachedResultSetClient(
      new VdbCachedResultSetClientOperations() {
        public void setNumColumns(int n) {}
        public void setNumRows(int n) {}
        public void setTruncatedRowCount(int n) {}
      });

    // The second ORB below is built with the same arguments, so it can only resolve the names if
    // the bindings outlive shutdownLocalNaming.
    VxxoORB orb = new VxxoORB(true, true);
    orb.register(ab, obj);
    orb.register(x, obj);
    // A name with no components must fail with a RuntimeException rather than bind anything.
    try { orb.register(new NameComponent[0], obj); fail(); } catch (RuntimeException e) {}
    // Listing under A returns B, the second component of the two-part name.
    assertEquals("B", orb.list(new NameComponent[] { ab[0] })[0].binding_name[0].id);
    // Turning the bound reference into a string and back must give an object equivalent to the
    // registered one.
    assertTrue(orb.string_to_object(orb.object_to_string(orb.bind(x)))._is_equivalent(obj));
    orb.shutdownLocalNaming();

    VxxoORB again = new VxxoORB(true, true);
    assertTrue(again.bind(ab)._is_equivalent(obj));
    assertTrue(again.bind(x)._is_equivalent(obj));
    again.deregister(ab, obj);
    // After deregistering, resolving the same name must throw NotFound.
    try { again.bind(ab); fail(); } catch (NotFound e) {}
    again.shutdownLocalNaming();
  }
}
