/*
 * Stand-in for the UI toolkit's OneD data source event
 * (oracle.ewt.dataSource.OneDDataSourceEvent), which can't be had: a change to a range of items,
 * with the toolkit's ids 2001-2003 (items added, removed, changed).
 */
package oracle.ewt.dataSource;

import java.awt.AWTEvent;

public class OneDDataSourceEvent extends AWTEvent
{
  private int m_start;
  private int m_count;

  public OneDDataSourceEvent(Object source, int id, int start, int count)
  {
    super(source, id);
    m_start = start;
    m_count = count;
  }

  public int getStart()
  {
    return m_start;
  }

  public int getCount()
  {
    return m_count;
  }
}
