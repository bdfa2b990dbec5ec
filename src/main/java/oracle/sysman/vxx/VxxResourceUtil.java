package oracle.sysman.vxx;

import java.net.URL;
import java.text.MessageFormat;
import java.util.Locale;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This class contains static convenience methods used to obtain localized resource
 * files.
 */
public class VxxResourceUtil
{
  /**
   * Get a localized resource file.
   * @param cls the class to use to find a resoource.
   * @param baseNameFormat a basic resource specification, using the format used by
   *     MessageFormat to substitute the standard Locale values.
   * @return the URL of the resource in the default Locale, or null if it is not found.
   *
   * @see java.text.MessageFormat
   * @see java.util.Locale
   */
  public static URL getLocalizedResource
    ( Class cls,
      String baseNameFormat)
  {
    return getLocalizedResource ( cls, baseNameFormat, null /*locale*/ );
  }

  /**
   * Returns a URL to the localized resource matching the specified resource name format
   * and the specified locale.  If the locale argument is null, only the default
   * locale is used.  The lookup order for a locale is:
   * locale with all three fields defined, locale with language and
   * country, locale with just language.
   * I.E., for the default locale of en_US_W2K,
   * this method will look for the item <i>HELP</i> (and other items as well) in the following
   * order:<ul><li>in <i>HELP</i> _en_US_W2K (ie: <i>HELP</i> followed by the string "_en_US_W2K"), if
   *               not found try</li>
   *           <li>in <i>HELP</i> _en_US , if not found try </li>
   *           <li>in <i>HELP</i> _en , if not found try</li>
   *           <li>in <i>HELP</i> (i.e., <i>HELP</i> followed by the string ""), if not found give up.</li></ul>
   * If the locale argument is specified, the searches start with the specified locale
   * and follow the same process with that locale, then with the default locale.
   * The final "" search is always the last lookup.
   * @param cls the class used to get the resource.
   * @param baseNameFormat a basic resource specification, using the format used by
   *     MessageFormat to substitute the standard Locale values.
   * @param locale the locale to use, or null to use the default locale.
   * @return the URL of the resource in the specified Locale (or a similar locale), or null if it is not found.
   *
   * @see java.text/MessageFormat format method
   * @see java.util/Locale
   */
  public static URL getLocalizedResource
    ( Class  cls,
      String baseNameFormat,
      Locale locale)
  {
    ResData data = getLocalizedResourceData ( cls, baseNameFormat, locale );
    if (data != null)
    {
      return data.getURL();
    }
    return null;
  }

  /**
   * Returns the localized resource matching the specified resource name format
   * and the specified locale, trying the specified locale, then the default
   * locale, then "" (ie the base).
   *
   * @param cls the class used to get the resource.
   * @param baseNameFormat a basic resource specification, using the format used by
   *     MessageFormat to substitute the standard Locale values.
   * @param locale the locale to use, or null to use the default locale.
   *
   * @return a ResData object containing a reference to the URL and a URL string
   */
  private static ResData getLocalizedResourceData ( Class cls,
                                                    String baseNameFormat,
                                                    Locale locale )
  {
    // Lookup order with locale fr_CA, default en_US and format "help{0}.html": help_fr_CA.html,
    // help_fr.html, help_en_US.html, help_en.html, then help.html. The first match wins.
    ResData data = null;
    // give a specified locale a chance, if it was specified
    if (locale != null)
    {
      data = getResourceForLocale ( cls, baseNameFormat, locale );
    }
    if (data == null)
    {
      // Runs even when the given locale equals the default, repeating those lookups.
      data = getResourceForLocale ( cls, baseNameFormat, Locale.getDefault() );
    }
    if (data == null)
    {
      data = getResourceForItem ( cls, baseNameFormat, "" );
    }
    return data;
  }

  /**
   * Returns a ResData object to the localized resource matching the specified resource name format
   * and the specified locale.  The lookup order is:
   * locale with all three fields defined, locale with language and
   * country, locale with just language.
   *
   * @param cls the class used to get the resource.
   * @param baseNameFormat a basic resource specification, using the format used by
   *     MessageFormat to substitute the standard Locale values.
   * @param locale the locale to use.
   * @return the ResData object of the resource in the specified Locale (or a similar locale), or null if it is not found.
   *
   * @see java.text/MessageFormat format method
   * @see java.util/Locale
   */
  private static ResData getResourceForLocale  ( Class cls,
                                                 String baseNameFormat,
                                                 Locale locale )
  {
    // toString gives e.g. "en_US_W2K"; the leading underscore lets each trim cut at an underscore:
    // "_en_US_W2K", "_en_US", "_en", then "" ends the loop. A locale with language and variant
    // only, "en__X", also tries "_en_".
    String strVALocale = "_" + locale.toString();
    while ( strVALocale.length() > 0 )
    {
      ResData data = getResourceForItem ( cls, baseNameFormat, strVALocale );
      if (data != null)
      {
        return data;
      }
      // Trim everything after the last underscore off.
      strVALocale = trimTrailing_ ( strVALocale );
    }
    return null;
  }

  /**
   * Returns the String to use after trimming off the trailing _ from a valid
   * locale.
   * @param toTrim is the String to trim
   */
  private static String trimTrailing_ ( String toTrim )
  {
    // Precondition: the first character is '_'. Index 0 therefore always holds one, so lastIndexOf
    // never returns -1, each call shortens the string, and the caller's loop terminates.
    if ( toTrim.charAt(0) != '_' )
    {
      throw new IllegalArgumentException();
    }
    int index = toTrim.lastIndexOf("_");
    return toTrim.substring( 0, index);
  }

  /**
   * Get the resource for a given localized resource name.
   * If the resource for the localized resource is missing, then return null.
   * @param cls the class to use to find a resoource.
   * @param baseNameFormat a basic resource specification, using the format used by
   *     MessageFormat to substitute the standard Locale values.
   * @param strLocale the locale suffix to substitute into the format.
   * @return the ResData object of the resource, or null if it is not found.
   */
  private static ResData getResourceForItem ( Class cls,
                                              String baseNameFormat,
                                              String strLocale )
  {
    // The suffix replaces {0}, e.g. "doc/help{0}.html" with "_en_US" gives "doc/help_en_US.html".
    // The format is a MessageFormat pattern, so single quotes and braces in it are special.
    String resource = MessageFormat.format  ( baseNameFormat, strLocale );
    // Names starting with "/" are absolute; others resolve relative to the package of cls.
    URL url = cls.getResource ( resource );
    if (url != null)
    {
      // The formatted name is kept so getLocalizedDirectory can return it.
      return new ResData ( url, resource );
    }
    else
    {
      return null;
    }
  }

  /**
   * Get the actual location for a given localized resource
   * If the directory for the localized resource is missing, then return null.
   * @param cls the class to use to find a resoource.
   * @param baseNameFormat a basic resource specification, using the format used by
   *     MessageFormat to substitute the standard Locale values.
   * @return the directory string, or null if it is not found.
   */
  public static String getLocalizedDirectory
    ( Class  cls,
      String baseNameFormat)
  {
    return getLocalizedDirectory ( cls, baseNameFormat, null );
  }

  /**
   * Get the resource directory for the resource type asked for.  If
   * the directory is not found and there is a locale asked for,
   * then revert to the base name.
   *
   * @param cls the class to use to find a resoource.
   * @param baseNameFormat a basic resource specification, using the format used by
   *     MessageFormat to substitute the standard Locale values.
   * @param locale the locale to use, or null to use the default locale.
   *
   * @return the location of the specified files' directory, or null if it is not found.
   *
   * @see java.text/MessageFormat format method
   * @see java.util/Locale
   */
  public static String getLocalizedDirectory ( Class cls,
                                               String baseNameFormat,
                                               Locale locale )
  {
    ResData data = getLocalizedResourceData ( cls, baseNameFormat, locale );
    if (data != null)
    {
      // Returns the formatted resource name that matched, e.g. "doc/help_en", not a path taken
      // from the URL.
      return data.getURLString();
    }
    return null;
  }


  /**
   * Test the localized resource utility methods
   */
  public static void main( String[] args )
  {
    if(args.length <= 0)
    {
        System.exit(0);
    }

    VxxtTRACE.enableDebugTracing();
    VxxtTRACE.configure( false, true, false, false, "", false );
    // With variant ORACLE, the default-locale step tries the "_en_US_ORACLE" name before "_en_US".
    Locale.setDefault (new Locale ("en", "US", "ORACLE"));  // nice little non-real default

    VxxtTRACE.out("Set default locale to : "+Locale.getDefault());

    try
    {
        // Relative names resolve against java/lang, so resources for this test should be given as
        // absolute names starting with "/".
        Class c=Class.forName("java.lang.Object");
        Locale locale=null;
        // Only 3 or 4 arguments set a locale; with 2, args[1] is ignored and only the default
        // locale is tried.
        if(args.length == 3)
        {
            locale=new Locale(args[1],args[2]);
        }
        if(args.length == 4)
        {
            locale=new Locale(args[1],args[2],args[3]);
        }
        VxxtTRACE.out("returned URL resource is: "+getLocalizedResource(c,args[0],locale));
        System.exit(0);
    }
    catch(Exception e)
    {
        VxxtTRACE.out(e);
        System.exit(0);
    }
  }
}
