/*
 * Checks that ImageBundle loads Vta images by key, shares loaded images across bundle instances,
 * reports an image's resource path, and returns null for an unknown key.
 */
package oracle.sysman.emSDK.common.nls;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.awt.Image;

import javax.swing.ImageIcon;

import oracle.sysman.resources.VtaImgID;
import org.junit.Test;

public class ImageBundleTest
{
  @Test
  public void vtaImagesLoadByKeyAndAreCached()
  {
    ImageBundle bundle = new ImageBundle("Vta");
    Image banner = bundle.getImage(VtaImgID.SPLASH_ORACLE_LOGO);
    assertEquals(240, new ImageIcon(banner).getIconWidth());
    // A new bundle returns the very same Image for key 5000, so the cache outlives a single bundle
    // instance.
    assertSame(banner, new ImageBundle("Vta").getImage("5000"));
    assertEquals("/oracle/sysman/resources/images/splash_globe.gif", bundle.getImageFileName("5001"));
    assertNull(bundle.getImage("9999"));
  }
}
