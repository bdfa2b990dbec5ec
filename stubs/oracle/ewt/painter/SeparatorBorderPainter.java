/*
 * Stand-in for the UI toolkit's separator border painter
 * (oracle.ewt.painter.SeparatorBorderPainter), which can't be had: draws a separator line on some
 * edges (bits: 1 top, 2 bottom, 4 left, 8 right), etched (two lines) or plain, with a gap inside.
 */
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.UIManager;

import oracle.ewt.util.ImmInsets;

public class SeparatorBorderPainter extends BorderPainter
{
  private int m_edges;
  private int m_line;
  private int m_gap;

  public SeparatorBorderPainter(int edges, boolean etched, int gap)
  {
    this(null, edges, etched, gap);
  }

  public SeparatorBorderPainter(BorderPainter inner, int edges, boolean etched, int gap)
  {
    super(inner);
    m_edges = edges;
    m_line = etched ? 2 : 1;
    m_gap = gap;
  }

  private int edge(int bit)
  {
    return ((m_edges & bit) != 0) ? m_line + m_gap : 0;
  }

  protected ImmInsets getOwnInsets(PaintContext context)
  {
    return new ImmInsets(edge(1), edge(4), edge(2), edge(8));
  }

  protected void paintOwnBorder(PaintContext context, Graphics g, int x, int y, int w, int h)
  {
    Color old = g.getColor();
    for (int i = 0; i < m_line; i++)
    {
      g.setColor(UIManager.getColor(i == 0 ? "controlShadow" : "controlLtHighlight"));
      if ((m_edges & 1) != 0)
        g.drawLine(x, y + i, x + w - 1, y + i);
      if ((m_edges & 2) != 0)
        g.drawLine(x, y + h - m_line + i, x + w - 1, y + h - m_line + i);
      if ((m_edges & 4) != 0)
        g.drawLine(x + i, y, x + i, y + h - 1);
      if ((m_edges & 8) != 0)
        g.drawLine(x + w - m_line + i, y, x + w - m_line + i, y + h - 1);
    }
    g.setColor(old);
  }
}
