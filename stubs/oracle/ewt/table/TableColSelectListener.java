/*
 * Stand-in for the UI toolkit's table column selection listener
 * (oracle.ewt.table.TableColSelectListener), which can't be had: told before and after a column
 * is selected or deselected.
 */
package oracle.ewt.table;

import java.util.EventListener;

public interface TableColSelectListener extends EventListener
{
  public void columnSelecting(TableEvent e);

  public void columnSelected(TableEvent e);

  public void columnDeselecting(TableEvent e);

  public void columnDeselected(TableEvent e);
}
