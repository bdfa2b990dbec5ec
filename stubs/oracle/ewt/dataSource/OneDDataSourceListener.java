/*
 * Stand-in for the UI toolkit's list change listener
 * (oracle.ewt.dataSource.OneDDataSourceListener), which can't be had: told of items added, removed
 * or changed.
 */
package oracle.ewt.dataSource;

import java.util.EventListener;

public interface OneDDataSourceListener extends EventListener
{
  public void itemsAdded(OneDDataSourceEvent e);

  public void itemsRemoved(OneDDataSourceEvent e);

  public void invalidateItems(OneDDataSourceEvent e);
}
