/*
 * Factory for splash renderers: both overloads build an EMSplashRenderer, and the shorter one
 * passes null splash and banner images so the window falls back to bundle images.
 */
package oracle.sysman.emSDK.client.guiComponent.splashScreen;

import java.awt.Image;

public class EMSplashScreen
{
  public static final EMSplashRenderer create(Image productImage, String productName, String actionText)
  {
    return create(null, null, productImage, productName, actionText);
  }

  public static final EMSplashRenderer create(Image image, Image banner, Image productImage, String productName, String actionText)
  {
    return new EMSplashRenderer(image, banner, productImage, productName, actionText);
  }
}
