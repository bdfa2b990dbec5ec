/*
 * Stand-in for the UI toolkit's text painter (oracle.ewt.painter.TextPainter), which can't be
 * had: draws the context's data as text, left aligned and centred vertically.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Toolkit;

public class TextPainter implements Painter
{
  public TextPainter()
  {
  }

  private static String getText(PaintContext context)
  {
    Object data = (context == null) ? null : context.getPaintData();
    return (data == null) ? "" : data.toString();
  }

  private static Font getFont(PaintContext context)
  {
    Font f = (context == null) ? null : context.getPaintFont();
    return (f != null) ? f : javax.swing.UIManager.getFont("Label.font");
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    FontMetrics fm = Toolkit.getDefaultToolkit().getFontMetrics(getFont(context));
    return new Dimension(fm.stringWidth(getText(context)), fm.getHeight());
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    Graphics c = g.create(x, y, width, height);
    c.setFont(getFont(context));
    if (context != null && context.getPaintForeground() != null)
      c.setColor(context.getPaintForeground());
    FontMetrics fm = c.getFontMetrics();
    c.drawString(getText(context), 0, (height - fm.getHeight()) / 2 + fm.getAscent());
    c.dispose();
  }
}
