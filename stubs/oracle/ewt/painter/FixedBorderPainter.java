/*
 * Stand-in for the UI toolkit's fixed border painter (oracle.ewt.painter.FixedBorderPainter),
 * which can't be had: an empty margin of fixed insets.
 */
package oracle.ewt.painter;

import oracle.ewt.util.ImmInsets;

public class FixedBorderPainter extends BorderPainter
{
  private ImmInsets m_insets;

  public FixedBorderPainter(int top, int left, int bottom, int right)
  {
    m_insets = new ImmInsets(top, left, bottom, right);
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return m_insets;
  }
}
