/*
 * Stand-in for the UI toolkit's grid event (oracle.ewt.grid.GridEvent), which can't be had: a
 * change of the rows selected in a grid.
 */
package oracle.ewt.grid;

import java.awt.AWTEvent;

public class GridEvent extends AWTEvent
{
  public GridEvent(Grid source)
  {
    super(source, RESERVED_ID_MAX + 1);
  }
}
