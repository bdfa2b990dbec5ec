/*
 * Stand-in for the UI toolkit's paint context (oracle.ewt.painter.PaintContext), which can't be
 * had: what a painter paints (the data) and how (font and colour); a painter given no context
 * uses the Graphics as it is.
 */
package oracle.ewt.painter;

import java.awt.Color;
import java.awt.Font;

public interface PaintContext
{
  public Object getPaintData();

  public Font getPaintFont();

  public Color getPaintForeground();
}
