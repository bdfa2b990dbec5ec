/*
 * Stand-in for the UI toolkit's TwoD data source event
 * (oracle.ewt.dataSource.TwoDDataSourceEvent), which can't be had: a change to a range of rows,
 * with the toolkit's ids 2004-2006 (rows added, removed, changed).
 */
package oracle.ewt.dataSource;

import java.awt.AWTEvent;

public class TwoDDataSourceEvent extends AWTEvent
{
  private int m_start;
  private int m_count;

  public TwoDDataSourceEvent(Object source, int id, int start, int count)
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
