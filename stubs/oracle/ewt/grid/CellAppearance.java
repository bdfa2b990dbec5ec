/*
 * Stand-in for the UI toolkit's cell appearance (the type AppearanceManager and Header hand out),
 * which can't be had: the insets between a cell's edge and what its painter paints.
 */
package oracle.ewt.grid;

import oracle.ewt.util.ImmInsets;

public class CellAppearance
{
  private ImmInsets m_insets;

  public CellAppearance(ImmInsets insets)
  {
    m_insets = insets;
  }

  public ImmInsets getInsets()
  {
    return m_insets;
  }
}
