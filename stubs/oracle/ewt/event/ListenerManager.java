/*
 * Stand-in for the UI toolkit's listener list (oracle.ewt.event.ListenerManager), which can't be
 * had: listeners in the order added.
 */
package oracle.ewt.event;

import java.util.Enumeration;
import java.util.Vector;

public class ListenerManager
{
  private Vector m_listeners = new Vector();

  public ListenerManager()
  {
  }

  public synchronized void addListener(Object listener)
  {
    m_listeners.addElement(listener);
  }

  public synchronized void removeListener(Object listener)
  {
    m_listeners.removeElement(listener);
  }

  /**
   * Returns a snapshot, so listeners may be added or removed while it is walked, or null when
   * there are none.
   */
  public synchronized Enumeration getListeners()
  {
    return m_listeners.isEmpty() ? null : ((Vector)m_listeners.clone()).elements();
  }
}
