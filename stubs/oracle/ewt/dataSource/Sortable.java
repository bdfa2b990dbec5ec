/*
 * Stand-in for the UI toolkit's sortable data source (oracle.ewt.dataSource.Sortable), which can't
 * be had: a data source that sorts its rows by a column.
 */
package oracle.ewt.dataSource;

public interface Sortable
{
  public void sort(int column, boolean ascending);
}
