/*
 * Stand-in for the UI toolkit's grid selection (the type of oracle.ewt.grid.Grid's selection),
 * which can't be had: the rows selected in a grid, held in a Swing list selection model.
 */
package oracle.ewt.grid;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ListSelectionModel;

public class GridSelection
{
  final ListSelectionModel m_model = new DefaultListSelectionModel();

  public GridSelection()
  {
  }

  public void deselectAll()
  {
    m_model.clearSelection();
  }

  /**
   * The selected rows in ascending order, or null when none is selected.
   */
  public int[] getSelectedRows()
  {
    if (m_model.isSelectionEmpty())
      return null;
    int n = 0;
    int[] rows = new int[m_model.getMaxSelectionIndex() - m_model.getMinSelectionIndex() + 1];
    for (int i = m_model.getMinSelectionIndex(); i <= m_model.getMaxSelectionIndex(); i++)
      if (m_model.isSelectedIndex(i))
        rows[n++] = i;
    int[] selected = new int[n];
    System.arraycopy(rows, 0, selected, 0, n);
    return selected;
  }
}
