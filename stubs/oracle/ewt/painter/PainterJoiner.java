/*
 * Stand-in for the UI toolkit's painter joiner (oracle.ewt.painter.PainterJoiner), which can't be
 * had: paints the second painter beside the first, on the side named as in SwingConstants (1 top,
 * 2 left, 3 bottom, 4 right); the first painter gets its preferred size across that side, the
 * second the rest. Any other position paints both over the whole area.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.SwingConstants;

public class PainterJoiner implements Painter
{
  private Painter m_first;
  private Painter m_second;
  private int m_position;

  public PainterJoiner(Painter first, Painter second, int position)
  {
    m_first = first;
    m_second = second;
    m_position = position;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    Dimension a = m_first.getPreferredSize(context);
    Dimension b = m_second.getPreferredSize(context);
    if (m_position == SwingConstants.TOP || m_position == SwingConstants.BOTTOM)
      return new Dimension(Math.max(a.width, b.width), a.height + b.height);
    if (m_position == SwingConstants.LEFT || m_position == SwingConstants.RIGHT)
      return new Dimension(a.width + b.width, Math.max(a.height, b.height));
    return new Dimension(Math.max(a.width, b.width), Math.max(a.height, b.height));
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Dimension a = m_first.getPreferredSize(context);
    switch (m_position)
    {
      case SwingConstants.TOP:
        m_first.paint(context, g, x, y + height - a.height, width, a.height);
        m_second.paint(context, g, x, y, width, height - a.height);
        break;
      case SwingConstants.BOTTOM:
        m_first.paint(context, g, x, y, width, a.height);
        m_second.paint(context, g, x, y + a.height, width, height - a.height);
        break;
      case SwingConstants.LEFT:
        m_first.paint(context, g, x + width - a.width, y, a.width, height);
        m_second.paint(context, g, x, y, width - a.width, height);
        break;
      case SwingConstants.RIGHT:
        m_first.paint(context, g, x, y, a.width, height);
        m_second.paint(context, g, x + a.width, y, width - a.width, height);
        break;
      default:
        m_first.paint(context, g, x, y, width, height);
        m_second.paint(context, g, x, y, width, height);
    }
  }
}
