/*
 * Stand-in for the UI toolkit's table change listener
 * (oracle.ewt.dataSource.TwoDDataSourceListener), which can't be had: told of rows added, removed
 * or changed.
 */
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface TwoDDataSourceListener extends EventListener
{
  public void rowsAdded(TwoDDataSourceEvent e);

  public void rowsRemoved(TwoDDataSourceEvent e);

  public void invalidateRows(TwoDDataSourceEvent e);
}
