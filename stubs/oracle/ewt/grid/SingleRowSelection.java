/*
 * Stand-in for the UI toolkit's single row selection (oracle.ewt.grid.SingleRowSelection), which
 * can't be had: a grid selection of one row at most.
 */
package oracle.ewt.grid;

import javax.swing.ListSelectionModel;

public class SingleRowSelection extends GridSelection
{
  public SingleRowSelection()
  {
    m_model.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
  }
}
