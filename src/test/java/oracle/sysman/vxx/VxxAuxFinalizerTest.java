/*
 * Checks two vxx helpers. VxxAuxFinalizer takes objects chained through getNextFinalizeable and
 * setNextFinalizeable and calls doFinalization on each from its thread named "VxxAux-Finalizer".
 * VxxBigDecimalComparator orders BigDecimals by numeric value and puts null before any value.
 */
package oracle.sysman.vxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import oracle.bali.share.sort.Comparator;

import org.junit.Test;

public class VxxAuxFinalizerTest
{
  /**
   * A finalizeable that records the thread that finalized it and counts down a shared latch;
   * m_next keeps whatever link the finalizer sets.
   */
  static class Counted implements VxxAuxFinalizeable
  {
    private VxxAuxFinalizeable m_next;
    private final CountDownLatch m_done;
    String m_thread;

    Counted(CountDownLatch done) { m_done = done; }

    public void doFinalization()
    {
      m_thread = Thread.currentThread().getName();
      m_done.countDown();
    }

    public VxxAuxFinalizeable getNextFinalizeable() { return m_next; }

    public void setNextFinalizeable(VxxAuxFinalizeable f) { m_next = f; }
  }

  @Test
  public void finalizerRunsEveryQueuedObjectOnItsThread() throws Exception
  {
    // The latch of 2 opens only after both objects are finalized, and the 10-second wait fails the
    // test if the finalizer never runs them.
    CountDownLatch done = new CountDownLatch(2);
    Counted a = new Counted(done);
    Counted b = new Counted(done);
    VxxAuxFinalizer.addFinalizeable(a);
    VxxAuxFinalizer.addFinalizeable(b);

    assertTrue(done.await(10, TimeUnit.SECONDS));
    assertEquals("VxxAux-Finalizer", a.m_thread);
  }

  @Test
  public void bigDecimalsCompareByValueWithNullsFirst()
  {
    Comparator c = VxxBigDecimalComparator.getComparator();
    // Equal values at different scales, 2.0 and 2.00, compare as 0, which BigDecimal.equals would
    // not report.
    assertEquals(0, c.compare(new BigDecimal("2.0"), new BigDecimal("2.00")));
    assertTrue(c.compare(new BigDecimal("-1"), new BigDecimal("1")) < 0);
    assertEquals(-1, c.compare(null, BigDecimal.ONE));
    assertEquals(1, c.compare(BigDecimal.ONE, null));
  }
}
