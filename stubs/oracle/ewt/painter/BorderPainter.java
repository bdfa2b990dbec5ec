/*
 * Stand-in for the UI toolkit's border painter (oracle.ewt.painter.BorderPainter), which can't be
 * had: paints an edge of given insets around an optional inner border painter.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import oracle.ewt.util.ImmInsets;

public abstract class BorderPainter implements Painter
{
  private BorderPainter m_inner;

  protected BorderPainter()
  {
  }

  protected BorderPainter(BorderPainter inner)
  {
    m_inner = inner;
  }

  /**
   * The insets of this painter's own edge, without those of the inner painter.
   */
  protected abstract ImmInsets getOwnInsets(PaintContext context);

  /**
   * Paints this painter's own edge; an empty margin paints nothing.
   */
  protected void paintOwnBorder(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
  }

  public ImmInsets getInsets(PaintContext context)
  {
    ImmInsets i = getOwnInsets(context);
    if (m_inner == null)
      return i;
    ImmInsets n = m_inner.getInsets(context);
    return new ImmInsets(i.top + n.top, i.left + n.left, i.bottom + n.bottom, i.right + n.right);
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    ImmInsets i = getInsets(context);
    return new Dimension(i.left + i.right, i.top + i.bottom);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    paintOwnBorder(context, g, x, y, width, height);
    if (m_inner != null)
    {
      ImmInsets i = getOwnInsets(context);
      m_inner.paint(context, g, x + i.left, y + i.top,
                    width - i.left - i.right, height - i.top - i.bottom);
    }
  }
}
