/*
 * Stand-in for the UI toolkit's header event (oracle.ewt.header.HeaderEvent), which can't be had:
 * something done to an item of a header.
 */
package oracle.ewt.header;

import java.awt.AWTEvent;

public class HeaderEvent extends AWTEvent
{
  private int m_item;

  public HeaderEvent(Header source, int item)
  {
    super(source, RESERVED_ID_MAX + 1);
    m_item = item;
  }

  public int getHeaderItem()
  {
    return m_item;
  }
}
