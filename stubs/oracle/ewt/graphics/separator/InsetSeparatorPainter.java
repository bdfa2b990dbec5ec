/*
 * Stand-in for the UI toolkit's inset separator painter
 * (oracle.ewt.graphics.separator.InsetSeparatorPainter), which can't be had: an etched line,
 * drawn as the top edge of a separator border painter.
 */
package oracle.ewt.graphics.separator;

import oracle.ewt.painter.Painter;
import oracle.ewt.painter.SeparatorBorderPainter;

public class InsetSeparatorPainter
{
  private static final Painter s_painter = new SeparatorBorderPainter(1, true, 0);

  public static Painter getSeparatorPainter()
  {
    return s_painter;
  }
}
