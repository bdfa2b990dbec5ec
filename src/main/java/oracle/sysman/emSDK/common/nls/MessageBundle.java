package oracle.sysman.emSDK.common.nls;

import java.text.MessageFormat;
import java.util.Hashtable;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is a public class which provides NLS services for a particular facility.
 */
public class MessageBundle 
{
	
	/**
	 * Read when each instance is created. The static m_defLocale is read once at class load, so a
	 * later Locale.setDefault is not seen by getMessageBundle(String).
	 */
	private Locale m_locale = Locale.getDefault();

	/**
	 * the package within which the resource bundles lie
	 */
	private String m_sPackage = "oracle.sysman.resources";

	/**
	 * Hashtable to hold the instances of MessageBundles for each facility, locale and package
	 */
	private	 static Hashtable m_hBundles = new Hashtable();
	
	/**
	 * Its associated ResourceBundle
	 */
	private ResourceBundle m_resBundle;
	
	/**
	 * Facility to which the object will be used for
	 */
	private String m_sFacility;
		
	/**
	 * Default MessageBundle package name
	 */
	private static String m_sDefPackage = "oracle.sysman.resources";

	/**
	 * package separator
	 */
	private static String m_sSeparator = "/";

	/**
	 * Default Locale
	 */	
	private static Locale m_defLocale  = Locale.getDefault();

    /**
     * Returns a MessageBundle instance for the (Locale(default), resource Package(default) and Facility).
     * If an instance is not available, it creates it and adds it to the hashtable.
     *
     * @return A MessageBundle instance.
     */
	public static MessageBundle getMessageBundle(String sFacility)
    {
		// Default package and default locale
		return getMessageBundle(sFacility,m_defLocale.toString(), m_sDefPackage);
	}

    /**
     * Returns a MessageBundle instance for the (locale,resource Package(default) and Facility).
     * If an instance is not available, it creates it and adds it to the hashtable.
     *
     * @param locale Locale used to get the MessageBundle
     * @return A MessageBundle instance.
     */
	public static MessageBundle getMessageBundle(String sFacility, Locale locale)
    {
		// Default package
		return getMessageBundle(sFacility,locale.toString(), m_sDefPackage);
	}
    
    /**
     * Returns a MessageBundle instance for the (locale,resource Package and Facility).
     * If an instance is not available, it creates it and adds it to the hashtable.
     *
     * @param locale Locale used to get the MessageBundle
	 * @param sPackage Package used to get the MessageBundle
     * @return A MessageBundle instance.
     */
	public static MessageBundle getMessageBundle(String sFacility, Locale locale,String sPackage)
    {
		return getMessageBundle(sFacility,locale.toString(), sPackage);
	}

    /**
     * Returns a MessageBundle instance for the (locale,resource Package(default) and Facility).
     * If an instance is not available, it creates it and adds it to the hashtable.
     *
     * @param sLocale Locale used to get the MessageBundle
     * @return A MessageBundle instance.
     */
	public static MessageBundle getMessageBundle(String sFacility, String sLocale)
    {
		// Default Package
		return getMessageBundle(sFacility,sLocale, m_sDefPackage);
	}

    /**
     * Returns a MessageBundle instance for the (locale,resource Package and Facility).
     * If an instance is not available, it creates it and adds it to the hashtable.
     *
     * @param sLocale Locale used to get the MessageBundle
	 * @param sPackage Package used to get the MessageBundle
     * @return A MessageBundle instance.
     */
	public static MessageBundle getMessageBundle(String sFacility, String sLocale,String sPackage)
    {
		// Construct key with the difference values (facility, locale, package) 
		StringBuffer bdlInfo = new StringBuffer( 50 );
		// Key example: facility "Vtk", locale "en_US", default package gives
		// "Vtk/en_US/oracle.sysman.resources".
		bdlInfo.append( sFacility );
		bdlInfo.append( m_sSeparator );
		bdlInfo.append( sLocale );
		bdlInfo.append( m_sSeparator );
		bdlInfo.append( sPackage );

		MessageBundle bndl = null;

		// Lookup and insert happen under one lock, so concurrent callers with the same key get the
		// same instance.
		synchronized (m_hBundles)
        {
			bndl = (MessageBundle)m_hBundles.get( bdlInfo.toString() );
			if ( bndl == null )
			{
				// The string form of the locale is parsed by the constructor.
				bndl = new MessageBundle( sFacility , sLocale, sPackage );
				m_hBundles.put( bdlInfo.toString(), bndl );
			}
		}

		return bndl;
	}

	/**
	 * Creates a MessageBundle object for the given facility and the Default locale
	 *
	 * @param sFacility Facility to search the error message on
	 **/	
	public MessageBundle(String sFacility)
	{
		this(sFacility,Locale.getDefault());
	}
	
	/**
	 * Creates a MessageBundle object for the given facility and locale
	 *
	 * @param locale Locale of the error message to be loaded
	 * @param sFacility Facility to search the error message on
	 */    
    public MessageBundle(String sFacility,Locale locale)
	{
		// A null locale keeps the default.
		if(locale != null)
			m_locale = locale;
		m_sFacility = sFacility;
	}

	/**
	 * Creates an MessageBundle with the specified facility, locale and package.
	 *
     * @param sFacility The facility - for example Help, to which the message belongs
	 * @param locale The locale used for the language translation of the message
	 * @param sPackage The package name where the message bundle class is located
	 */        
	public MessageBundle(String sFacility,Locale locale,String sPackage)
	{
		this(sFacility,locale);
		
		// reset m_sPackage only if it is not set to default package name
		if (!m_sDefPackage.equals(sPackage))
			setPackage(sPackage);
	}

	/**
	 * Creates a MessageBundle object for the given facility and locale
	 *
	 * @param sLocale Locale of the error message to be loaded
	 * @param sFacility Facility to search the error message on
	 */
	public MessageBundle(String sFacility,String sLocale)
	{
		if( sLocale != null )
		{
			// extract language and country
			StringTokenizer tk = new StringTokenizer(sLocale,"_");
			// "en_US_X" gives language, country and variant, "en_US" gives language and
			// country, and "fr" gives the language alone. An empty string keeps the default
			// locale. StringTokenizer skips empty tokens, so "en__X" counts as two parts.
			if (tk.countTokens() == 3)
			{
				String language = tk.nextToken();
				String country = tk.nextToken();
				String variant = tk.nextToken();
				m_locale = new Locale(language,country,variant);
			}
			else if (tk.countTokens() == 2)
			{
				String language = tk.nextToken();
				String country = tk.nextToken();
				m_locale = new Locale(language,country);
			}
			else if (tk.countTokens() == 1)
				m_locale = new Locale(tk.nextToken());

		}
		m_sFacility = sFacility;
	}
	            
	/**
	 * Creates an MessageBundle with the specified facility, locale and package.
	 *
     * @param sFacility The facility - for example Help, to which the message belongs
	 * @param sLocale The locale used for the language translation of the message
	 * @param sPackage The package name where the message bundle class is located
	 */        
	public MessageBundle(String sFacility,String sLocale,String sPackage)
	{
		this(sFacility,sLocale);
		
		// reset m_sPackage only if it is not set to default package name
		if (!m_sDefPackage.equals(sPackage))
			setPackage(sPackage);
	}

	/**
	 * Creates an MessageBundle with the specified locale and facility.
	 *
     * @param sFacility The facility - for example Help, to which the message belongs
	 * @param locale The locale used for the language translation of the message
	 */        
	public MessageBundle(Locale locale,String sFacility)
	{
		this(sFacility,locale);
	}

	/**
	 * Forms the message code by concatenation of characters and
	 * supplied parameter as follows : FACILITY - key
	 * e.g. for facility = VTK and key=1000,
	 * the full code will be VTK-1000
	 *
     * @param key Error message key
	 */
	private String getCode(String key)
	{
		StringBuffer sRet;
		
		// Facility "Vtk" with key "1000" gives "VTK-1000".
		sRet = new StringBuffer(getFacility().toUpperCase());
		sRet.append("-");
		sRet.append(key);
		return sRet.toString();
	}
    
    /**
     * Returns the message for the supplied key and bUseCode flag, formatted
     * with the supplied parameters.
     *
     * @param key key chosen
     * @param bUseCode true indicates that the oracle error code
     * must be appended to resolve message
     * @param objs : parameters to be replaced in the message
     */
    public String getMessage(String key,boolean bUseCode,Object[] objs)
    {
        // MessageFormat treats an apostrophe in the message as a quote character and replaces
        // placeholders such as {0} from objs.
        return MessageFormat.format(getMessage(key,bUseCode),objs);      
    }
	
	/**
	 * Returns the message for the supplied key and bUseCode flag.
     * If the bundle contains a message for the key, then the message is returned.
     * Else "<null>" is used as the message.
	 *
	 * @param key key chosen
	 * @param bUseCode true indicates that the oracle error code
	 * must be appended to resolve message
     */
	public String getMessage(String key,boolean bUseCode)
	{
		String msg = null;		
        try
        {
            msg = getMyBundle().getString(key);
        }
        catch(MissingResourceException mex)
        {
            // A missing key or a missing bundle returns the text "<null>" instead of throwing.
            msg = "<null>";
            VxxtTRACE.out("MessageBundle.getMessage() failed to load the string " + getCode(key));
		}
        if ( ! bUseCode )
            return msg;

        // The result has the form "VTK-1000 : text".
        return (getCode(key)+" : "+msg);
	}

	/**
	 * Gets the current package for the message bundle
	 *
	 * @return the current package name
	 */
	public synchronized String getPackage()
	{
		return m_sPackage;
	}

	/**
	 * Sets the current package for the message bundle.
	 *
     * @param sPackage : new Package 
     * @exception java.util.MissingResourceException Occurs when the
	 * application fails to load the resource bundle.
	 */
	public synchronized void setPackage(String sPackage) throws MissingResourceException
	{
		// remove the ref. from hash table
		StringBuffer bdlInfo = new StringBuffer();
		// Built from the package still in effect, so it matches the key this instance may be
		// registered under.
		bdlInfo.append( getFacility() );
		bdlInfo.append("/");
		bdlInfo.append( m_locale.toString() );
		bdlInfo.append("/");
		bdlInfo.append( m_sPackage );
		String sOldPackage = m_sPackage;
		m_sPackage = sPackage;
		// Loaded before the table is touched. If it throws, the old package is put back and the
		// table entry is left as it was.
		try
		{
			loadBundle(true);
		}
		catch (MissingResourceException mex)
		{
			m_sPackage = sOldPackage;
			throw mex;
		}
		// re-insert the ref. in hash table
		synchronized (m_hBundles)
		{
			// Whatever is registered under the old key is taken out, and this instance is
			// registered under the key of its new package, so lookups of the old package create
			// a separate instance.
			Object obj = m_hBundles.remove( bdlInfo.toString() );
			if ( obj != null )
				m_hBundles.put( getFacility() + m_sSeparator + m_locale + m_sSeparator + m_sPackage ,this);
		}
	}
	
	/**
	 * Loads the resource bundle for the (locale, package, facility)
	 *
	 * @param bForce If true then forces the reloading of the resourcebundle.
	 */
	private void loadBundle(boolean bForce) 
	{
		if (m_resBundle == null || bForce)
		{
			StringBuffer sb = new StringBuffer();
			sb.append(m_sPackage);
			sb.append(".");
			sb.append(getFacility());
			// Package "oracle.sysman.resources" with facility "Vtk" gives base name
			// "oracle.sysman.resources.VtkMsg".
			sb.append("Msg");
		
			m_resBundle = ResourceBundle.getBundle(sb.toString(),getLocale());	
		}
	}
	
	/**
	 * Returns the facility name of the message bundle
	 *
	 * @return The facility name.
	 */
	private String getFacility()
	{
		return m_sFacility;
	}
	
	/**
	 * Returns the locale of the message bundle
	 *
	 * @return The Locale.
	 */
	private Locale getLocale()
	{
		return m_locale;
	}

	/**
	 * Gets the Resource bundle by first checking if it has been loaded
	 *
	 * @return The ResourceBundle for this MessageBundle.
	 */	
	private synchronized ResourceBundle getMyBundle()
	{	
		// Synchronized with setPackage, so a lazy load and a forced reload do not interleave on
		// one instance.
		loadBundle(false);
		return m_resBundle;
	}
}
