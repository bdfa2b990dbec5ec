/*
 * Stand-in for the UI toolkit's painter tiler (oracle.ewt.painter.PainterTiler), which can't be
 * had: repeats a painter at its preferred size over the whole area.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public class PainterTiler implements Painter
{
  private Painter m_tile;

  public PainterTiler(Painter tile)
  {
    m_tile = tile;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return m_tile.getPreferredSize(context);
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Dimension d = m_tile.getPreferredSize(context);
    if (d.width <= 0 || d.height <= 0)
    {
      m_tile.paint(context, g, x, y, width, height);
      return;
    }
    Graphics clipped = g.create(x, y, width, height);
    for (int ty = 0; ty < height; ty += d.height)
      for (int tx = 0; tx < width; tx += d.width)
        m_tile.paint(context, clipped, tx, ty, d.width, d.height);
    clipped.dispose();
  }
}
