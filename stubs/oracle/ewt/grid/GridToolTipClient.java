/*
 * Stand-in for the UI toolkit's grid tool tip client (oracle.ewt.grid.GridToolTipClient), which
 * can't be had: a grid given it as its tool tip value asks it for the tip of the cell under the
 * mouse; by default the tip is the cell's data.
 */
package oracle.ewt.grid;

public class GridToolTipClient
{
  private static final GridToolTipClient s_client = new GridToolTipClient();

  protected GridToolTipClient()
  {
  }

  public static GridToolTipClient getToolTipClient()
  {
    return s_client;
  }

  protected Object getCellToolTipValue(Grid grid, int column, int row)
  {
    return grid.getDataSource().getData(column, row);
  }
}
