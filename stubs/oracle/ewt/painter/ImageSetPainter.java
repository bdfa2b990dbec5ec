/*
 * Stand-in for the UI toolkit's image set painter (oracle.ewt.painter.ImageSetPainter), which
 * can't be had: paints the normal image of an image set at the top left.
 */
package oracle.ewt.painter;

import oracle.ewt.graphics.ImageSet;

public class ImageSetPainter extends FixedImagePainter
{
  public ImageSetPainter(ImageSet images)
  {
    super(images.getImage(ImageSet.NORMAL), 0);
  }
}
