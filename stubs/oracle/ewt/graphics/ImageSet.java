/*
 * Stand-in for the UI toolkit's image set (oracle.ewt.graphics.ImageSet), which can't be had: the
 * images of one picture for its states.
 */
package oracle.ewt.graphics;

import java.awt.Image;

public interface ImageSet
{
  public static final int NORMAL = 0;
  public static final int DISABLED = 1;

  public Image getImage(int state);
}
