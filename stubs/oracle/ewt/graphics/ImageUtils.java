/*
 * Stand-in for the UI toolkit's image utilities (oracle.ewt.graphics.ImageUtils), which can't be
 * had: loads class-path images through the AWT toolkit.
 */
package oracle.ewt.graphics;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.net.URL;

public class ImageUtils
{
  private static Image s_notLoaded;

  /**
   * Returns the image at the resource name, resolved as cls.getResource does, or null when
   * there is no such resource.
   */
  public static Image getImageResource(Class cls, String name)
  {
    URL url = cls.getResource(name);
    return url == null ? null : Toolkit.getDefaultToolkit().getImage(url);
  }

  /**
   * Returns the blank image shown in place of one that could not be loaded.
   */
  public static synchronized Image getNotLoadedImage()
  {
    if (s_notLoaded == null)
      s_notLoaded = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    return s_notLoaded;
  }
}
