package oracle.sysman.emSDK.client.appContainer;

import java.awt.Image;
import java.net.URL;

/**
 * Loads images for an ImageBundle; WebApplication is one.
 */
public interface ImageLoader
{
    /**
     * Loads the image at url for an ImageBundle.
     */
    public Image getImage(URL url);
}
