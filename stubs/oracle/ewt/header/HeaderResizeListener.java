/*
 * Stand-in for the UI toolkit's header resize listener (oracle.ewt.header.HeaderResizeListener),
 * which can't be had: told when the user starts and ends resizing a header item.
 */
package oracle.ewt.header;

import java.util.EventListener;

public interface HeaderResizeListener extends EventListener
{
  public void itemResizing(HeaderEvent e);

  public void itemResized(HeaderEvent e);
}
