/*
 * Stand-in for the UI toolkit's timer (oracle.ewt.timer.Timer), which can't be had: a thread that
 * runs its Runnable once each time a scheduled delay passes, until it is killed. Scheduling again
 * moves the pending run; cancelling drops it.
 */
package oracle.ewt.timer;

public class Timer extends Thread
{
  private Runnable m_target;
  private long m_due = -1;
  private boolean m_killed;

  public Timer(Runnable target)
  {
    m_target = target;
  }

  public synchronized void schedule(int millis)
  {
    m_due = System.currentTimeMillis() + millis;
    if (getState() == State.NEW)
      start();
    notifyAll();
  }

  public synchronized void cancel()
  {
    m_due = -1;
    notifyAll();
  }

  public synchronized void kill()
  {
    m_killed = true;
    notifyAll();
  }

  public void run()
  {
    try
    {
      while (true)
      {
        synchronized (this)
        {
          long now = System.currentTimeMillis();
          while (!m_killed && (m_due < 0 || now < m_due))
          {
            wait((m_due < 0) ? 0 : m_due - now);
            now = System.currentTimeMillis();
          }
          if (m_killed)
            return;
          m_due = -1;
        }
        m_target.run();
      }
    }
    catch (InterruptedException e)
    {
    }
  }
}
