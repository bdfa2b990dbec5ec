/*
 * Stand-in for the UI toolkit's table row selection listener
 * (oracle.ewt.table.TableRowSelectListener), which can't be had: told before and after a row is
 * selected or deselected.
 */
package oracle.ewt.table;

import java.util.EventListener;

public interface TableRowSelectListener extends EventListener
{
  public void rowSelecting(TableEvent e);

  public void rowSelected(TableEvent e);

  public void rowDeselecting(TableEvent e);

  public void rowDeselected(TableEvent e);
}
