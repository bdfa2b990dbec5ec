/*
 * Stand-in for the UI toolkit's painter (oracle.ewt.painter.Painter), which can't be had: draws
 * into a rectangle of a Graphics and tells the size it would like.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

public interface Painter
{
  public Dimension getPreferredSize(PaintContext context);

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height);
}
