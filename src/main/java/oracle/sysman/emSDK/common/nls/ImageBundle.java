package oracle.sysman.emSDK.common.nls;

import java.awt.Image;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.ewt.graphics.ImageUtils;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This public class reads images from an resource bundle and return them.
 */
public class ImageBundle
{
    private static int IMG_CACHE_SIZE = 100;

    /**
     * Shared by all instances and keyed by facility, then by image key. Locale and package are not
     * part of the key, so bundles of one facility share entries whatever their locale or package.
     */
    private static Hashtable img_cache = new Hashtable();

    /**
     * Its associated ResourceBundle
     */
    private ResourceBundle m_bundle;

    private ImageLoader m_imgCont;

    private String m_package = "oracle.sysman.resources";

    private Locale m_locale = Locale.getDefault();

    private String m_facility;

    /**
     * Creates a ImageBundle object for the given facility and the Default locale
     *
     * @param facility
     *			Facility to search the image on
     */
    public ImageBundle(String facility)
    {
        this(Locale.getDefault(),facility);
    }

    public ImageBundle (ImageLoader imgCont, String facility)
    {
        this(imgCont,Locale.getDefault(),facility);
    }

    /**
     * Creates a ImageBundle object for the given facility and locale
     *
     * @param locale
     *			Locale of the image to be loaded
     * @param facility
     *			Facility to search the image on
     */
    public ImageBundle(Locale locale,String facility)
    {
        if (locale != null)
        {
            m_locale = locale;
        }

        m_facility = facility;
    }

   /**
    * Creates a ImageBundle object with the specified ImageLoader and
    * locale.
	*
	* @param imgCont The ImageLoader for this bundle to use
    * @param locale The locale used for the language translation of the image
	* @param facility The facility this images' bundle belongs to
    */
	public ImageBundle(ImageLoader imgCont,Locale locale,String facility)
    {
        m_imgCont = imgCont;

        if (locale != null)
        {
            m_locale = locale;
        }

        m_facility = facility;
    }

	/**
	 * Creates an ImageBundle with the specified ImageLoader,
	 * Locale, facility and package.
	 *
     * @param imgCont The ImageLoader for this bundle to use
	 * @param locale The locale used for the language translation of the image
	 * @param facility The facility - for example Help, to which the image belongs
	 * @param sPackage The package name where the image bundle class is located
	 */
	public ImageBundle(ImageLoader imgCont,Locale locale,String facility,String sPackage)
	{
		// The ImageLoader, locale and facility must be set first, because setPackage loads the
		// bundle from them at once.
		this(imgCont,locale,facility);

		setPackage(sPackage);
	}

	/**
	 * Checks if the image is in the cache
	 *
	 * @param image Key of the image that want to retrive
	 * @return the requested image
	 */
	private Image checkImageCache(String image)
	{
		Image keyImage = null;
		Hashtable facCache = (Hashtable)img_cache.get(m_facility);

        if (facCache != null)
        {
            keyImage = (Image)facCache.get(image);
        }

		return keyImage;
	}

	/**
	 * Adds an image to the cache table of this bundle's facility.
	 *
	 * @param image Key of the image to be stored
	 * @param img Image to be stored in the cache
	 */
	private void addToImageCache(String image, Image img)
	{
		Hashtable facCache = (Hashtable)img_cache.get(m_facility);

        if ( facCache == null )
        {
			facCache = new Hashtable();
            img_cache.put(m_facility,facCache);
        }
		facCache.put(image,img);
	}

    /**
     * Gets the Image specified by the Key.
     *
     * @param key Key indicating the image to be returned
     */
    public Image getImage(String key)
    {
		// A cache hit skips loading the resource bundle entirely.
		Image img = checkImageCache(key);
		if (img!= null)
		{
			return img;
		}

		String imgStr = null;

		try
        {
            // A missing bundle also surfaces as MissingResourceException from getBundle and ends
            // in the same null return as a missing key.
            loadBundle(false);

			imgStr = m_bundle.getString(key);
		}
		catch (MissingResourceException res)
		{
			VxxtTRACE.out( "Could not find resource: "+key );
  			return null;
		}
		
		// A null image is not cached, so the key is looked up again next time. With an ImageLoader
		// the placeholder is returned instead of null, and it is cached like a real image.
		img = getImageFromString(imgStr);
		if (img != null)
		{
			addToImageCache( key, img );
		}
		return img;
    }

    /**
     * Gets the Image specified by the Key.
     *
     * @param imgStr Name of image to be get.
     */
    public Image getImageFromString(String imgStr)
    {
		if (m_imgCont == null)
		{
			// Without a loader, the name is resolved relative to this class by ImageUtils.
			return ImageUtils.getImageResource(getClass(),imgStr);
		}
		else
		{
			return getImageFromString2(imgStr);
		}
	}

	/**
	 * Gets the Image specified by the Key.
	 *
	 * @param imgStr Name of image to be get.
	 */
	private Image getImageFromString2 (String imgStr)
	{
		Image image = null;
	
		if (m_imgCont != null)
		{
			Class thisClass = getClass();
			// A relative name is resolved against this class's package; a name starting with "/"
			// is taken from the class path root.
			URL url = thisClass.getResource(imgStr);
			if (url != null)
			{
				image = m_imgCont.getImage(url);
			}
		}
		if (image == null)
		{
			// This method never returns null; unresolved names give the placeholder image.
			image = ImageUtils.getNotLoadedImage();
		}

		return image;
	}

    /**
     * Get the image file name from the resource bundle.
     *
     * @param key Key indicating the image to be returned
     */
    public String getImageFileName(String key)
    {
        String imgStr = null;
        try
        {
            loadBundle(false);

            imgStr = m_bundle.getString(key);
        }
        catch (MissingResourceException res)
    	{
			VxxtTRACE.out( "Could not find resource: "+key );
            return null;
		}
		
        return imgStr;
    }

	/**
	 * Gets the current package for the image bundle
	 *
	 * @return the current package name
	 */
	public synchronized String getPackage()
    {
        return m_package;
    }

	/**
	 * Sets the current package for the image bundle.
	 *
	 * @param sPackage new package to be set
     * @exception java.util.MissingResourceException Occurs when the
	 * application fails to load the resource bundle.
	 */
	public synchronized void setPackage(String sPackage) throws MissingResourceException
    {
        m_package = sPackage;

        // The reload is forced so the bundle follows the new package. If getBundle throws,
        // m_package has already been changed.
        loadBundle(true);
    }

	/**
	 * Loads the resource bundle for the (locale, package, facility)
	 *
	 * @param bForce If true then forces the reloading of the resourcebundle.
     */
	private void loadBundle(boolean bForce)
    {
        if (m_bundle == null || bForce)
        {
            // Package "oracle.sysman.resources" with facility "Help" gives base name
            // "oracle.sysman.resources.HelpImg".
            String packagedDir = m_package + "." + m_facility + "Img";

            m_bundle = ResourceBundle.getBundle(packagedDir,m_locale);
        }
    }
}
