/*
 * Stand-in for the UI toolkit's appearance manager (oracle.ewt.grid.AppearanceManager), which
 * can't be had: how a grid's cells are painted; every cell has the same appearance.
 */
package oracle.ewt.grid;

import oracle.ewt.util.ImmInsets;

public class AppearanceManager
{
  private CellAppearance m_appearance = new CellAppearance(new ImmInsets(0, 3, 0, 3));

  AppearanceManager()
  {
  }

  public CellAppearance getCellPaintingAppearance(int column, int row)
  {
    return m_appearance;
  }
}
