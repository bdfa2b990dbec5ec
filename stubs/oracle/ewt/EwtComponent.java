/*
 * Stand-in for the UI toolkit's component (oracle.ewt.EwtComponent), which can't be had: a
 * lightweight component whose canvas is the area inside its border painter.
 */
package oracle.ewt;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;

import oracle.ewt.lwAWT.LWComponent;

public class EwtComponent extends LWComponent
{
  public EwtComponent()
  {
  }

  public Point convertOuterToCanvas(int x, int y)
  {
    Insets i = getInsets();
    return new Point(x - i.left, y - i.top);
  }

  public Dimension getCanvasSize()
  {
    Insets i = getInsets();
    return new Dimension(getWidth() - i.left - i.right, getHeight() - i.top - i.bottom);
  }

  public Dimension getInnerSize()
  {
    return getCanvasSize();
  }
}
