/*
 * Stand-in for the UI toolkit's grid row selection listener
 * (oracle.ewt.grid.GridRowSelectListener), which can't be had: told before and after a row is
 * selected or deselected.
 */
package oracle.ewt.grid;

import java.util.EventListener;

public interface GridRowSelectListener extends EventListener
{
  public void rowSelecting(GridEvent e);

  public void rowSelected(GridEvent e);

  public void rowDeselecting(GridEvent e);

  public void rowDeselected(GridEvent e);
}
