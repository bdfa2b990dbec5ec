/*
 * Stand-in for the UI toolkit's list data source (oracle.ewt.dataSource.OneDDataSource), which
 * can't be had: a list of items that tells its listeners of changes.
 */
package oracle.ewt.dataSource;

public interface OneDDataSource
{
  public int getItemCount();

  public Object getData(int index);

  public void setData(int index, Object data);

  public void addDataSourceListener(OneDDataSourceListener listener);

  public void removeDataSourceListener(OneDDataSourceListener listener);
}
