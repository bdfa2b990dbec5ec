/*
 * Checks that a setNumRows call sent through a CORBA reference held by a second ORB reaches the
 * tie skeleton, which hands it to its operations delegate. The delegate records the count in
 * m_rows. The tie must be connected to the server ORB from VxnClientBootstrap before its reference
 * string is made.
 */
package oracle.sysman.vdb;

import static org.junit.Assert.assertEquals;

import oracle.sysman.vxn.VxnClientBootstrap;

import org.junit.Test;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public class VdbCachedResultSetClientTest
{
  /**
   * Stays at -1 until the delegate's setNumRows runs.
   */
  private int m_rows = -1;

  @Test
  public void remoteSetNumRowsReachesTheTieDelegate() throws Exception
  {
    _tie_VdbCachedResultSetClient tie = new _tie_VdbCachedResultSetClient(
      new VdbCachedResultSetClientOperations() {
        public void setNumColumns(int n) {}
        public void setNumRows(int n) { m_rows = n; }
        public void setTruncatedRowCount(int n) {}
      });
    ORB orb = VxnClientBootstrap.getORB();
    orb.connect(tie);

    // the caller is a second ORB, so the request goes over the wire
    ORB caller = ORB.init((String[]) null, null);
    ObjectImpl ref = (ObjectImpl) caller.string_to_object(orb.object_to_string(tie));
    // The request is built by hand: the operation name with a reply expected, then the int
    // argument written as a CORBA long. Because a reply is expected, _invoke returns only after
    // the servant has run.
    OutputStream out = ref._request("setNumRows", true);
    out.write_long(17);
    ref._invoke(out);
    assertEquals(17, m_rows);
    caller.shutdown(true);
  }
}
