/*
 * Stand-in for the UI toolkit's table data source (oracle.ewt.dataSource.TwoDDataSource), which
 * can't be had: cells by column and row that tell their listeners of changed rows.
 */
package oracle.ewt.dataSource;

public interface TwoDDataSource
{
  public int getColumnCount();

  public int getRowCount();

  public Object getData(int column, int row);

  public void setData(int column, int row, Object data);

  public void addDataSourceListener(TwoDDataSourceListener listener);

  public void removeDataSourceListener(TwoDDataSourceListener listener);
}
