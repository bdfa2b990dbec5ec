package oracle.sysman.vxx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

/**
 * This class provides access to Properties via appropriate methods to
 * copy them to System.properties. There's also a collection of
 * static methods for obtaining the OracleController application properties and
 * for transferring them to System.properties.
 * <P>
 * A main is provided for testing purposes.
 *
 * @see java.util.Properties
 * @see oracle.sysman.vxx.VxxPropertiesFile
 * @see oracle.sysman.vxx.VxxOMSConfigProperties
 */
public class VxxProperties extends Properties
{
  /**
   * Test the various class member functions.
   *
   * @param args command-line arguments
   */
  public static void main( String[] args )
  {
    Properties sysProps;

    getAppProperties();
    sysProps = System.getProperties();
    sysProps.list(System.out);

    VxxProperties props = new VxxProperties();
    props.put("Lovelace", "Ada");
    props.put("Babbage", "Charles");
    props.put("Turing", "Alan");

    System.out.println(">>>VxxProperties contents:");
    props.list(System.out);
    System.out.println(">>>System Properties contents:");
    sysProps.list(System.out);
    props.remove("Turing", true);
    props.remove("Babbage", false);
    props.remove("Lovelace");
    System.out.println(">>>VxxProperties contents:");
    props.list(System.out);
    System.out.println(">>>System Properties contents:");
    sysProps.list(System.out);
  }

  /**
   * Create the Properties object.
   */
  public VxxProperties()
  {
    super();
    // Auto-copy starts enabled, so every put and load writes through to System properties until
    // setAutoCopy(false).
    m_autoCopy = true;
  }

  /**
   * Create the Properties object with defaults.
   *
   * @param defaults default properties
   */
  public VxxProperties( Properties defaults )
  {
    super(defaults);
    m_autoCopy = true;
  }

  /**
   * Check if automatic copying of loaded and put properties to 
   * System.properties is enabled.
   */
  public boolean isAutoCopy()
  {
    return m_autoCopy;
  }

  /**
   * Enable/disable automatic copying of loaded and put properties to
   * System.properties.
   *
   * By default, the property is enabled.
   *
   * @param b enable/disable flag
   */
  public void setAutoCopy( boolean b )
  {
    m_autoCopy = b;
  }

  /**
   * Load properties from an input stream.
   *
   * @param in input stream
   */
  public synchronized void load( InputStream in )
    throws IOException
  {
    // After loading, every key, including those reachable only through defaults, is copied to
    // System properties.
    super.load(in);
    if (m_autoCopy)
    {
      copyAllToSystem();
    }
  }

  /**
   * Maps the specified key to the specified value in this property map.
   *
   * @param key key
   * @param value value
   */
  public synchronized Object put( Object key, Object value )
  {
    // System properties are updated only after the local put returns; a null key or value throws
    // there, so nothing reaches System properties.
    Object obj = super.put(key, value);
    if (m_autoCopy)
    {
      Properties sysProps = System.getProperties();
      sysProps.put(key, value);
    }
    return obj;
  }

  /**
   * Removes the key (and its corresponding value) from this property map.
   *
   * @param key key
   * @param removeFromSystem whether to remove key from System properties
   */
  public synchronized Object remove( Object key,
                                     boolean removeFromSystem )
  {
    // Unlike put, this ignores the auto-copy flag; removal from System properties happens only
    // when asked. The one-argument remove never touches them.
    Object obj = super.remove(key);
    if (removeFromSystem)
    {
      Properties sysProps = System.getProperties();
      sysProps.remove(key);
    }
    return obj;
  }

  /**
   * Load the given properties file.
   *
   * @param strPropFile the properties file to read
   */
  public static void getAppProperties( String strPropFile )
  {
    File propFile = new File(strPropFile);
    getAppProperties(propFile);
  } // getAppProperties( String )

  /**
   * Load the OracleController properties file.
   */
  public static void getAppProperties()
  {
    // Same directory rule as VxxOMSConfigProperties.constructName, but neither canonicalised nor
    // cached.
    String ORACLE_HOME = System.getProperty("ORACLE_HOME");
    String propFilePath;

    if (ORACLE_HOME == null)
    {
      propFilePath = System.getProperty("user.dir");
    }
    else
    {
      propFilePath =
        ORACLE_HOME                    + VxxConst.FILE_SEPARATOR 
      + "sysman" + VxxConst.FILE_SEPARATOR + "config";
    }

    File propFile = new File(propFilePath, "omsconfig.properties");
    getAppProperties(propFile);
  } // getAppProperties()
  
  
  /**
   * Load the client properties file.
   */
  public static void getClientAppProperties()
  {
    String ORACLE_HOME = System.getProperty("ORACLE_HOME");
    String propFilePath;

    if (ORACLE_HOME == null)
    {
      propFilePath = System.getProperty("user.dir");
    }
    else
    {
      propFilePath =
        ORACLE_HOME                    + VxxConst.FILE_SEPARATOR 
      + "sysman" + VxxConst.FILE_SEPARATOR + "config";
    }

    File propFile = new File(propFilePath, "ClientConfig.properties");
    getAppProperties(propFile);
  } // getClientAppProperties()
  
  

  /**
   * Load the given properties file.
   *
   * @param propFile the properties file to read
   */
  public static void getAppProperties( File propFile )
  {
    // A missing file leaves System properties unchanged; nothing was opened, so there is nothing
    // to close.
    try
    {
      FileInputStream stream = new FileInputStream(propFile);
      getAppProperties(stream);
    }
    catch ( FileNotFoundException e )
    {
      // The given File may not actually exist.
    }
  } // getAppProperties( File )

  /**
   * Load the OracleController properties file from this stream.  The stream
   * should already be open and filled with property/value strings.
   *
   * <P> Any property values with leading or trailing blank spaces have them
   * removed.
   *
   * @param stream file stream with the properties strings
   */
  public static void getAppProperties( FileInputStream stream )
  {
    // Loaded into a separate object so that a failed load or trim leaves System properties
    // untouched; success is set only after both finish.
    Properties appProps  = new Properties();
    boolean    success   = false;

    try
    {
      appProps.load(stream);

      Enumeration e = appProps.propertyNames();
      while ( e.hasMoreElements() )
      {
        Object       o           = e.nextElement();
        String       key         = (String) o;
        String       val         = appProps.getProperty(key);
        // Example: " 8080 " becomes "8080". Replacing the value of an existing key adds no key, so
        // the enumeration is unaffected.
        String       trimmedVal  = val.trim();

        if (!val.equals(trimmedVal))
        {
          appProps.put(key, trimmedVal);
        }
      }

      success = true;
    }
    catch( Exception e )
    {
      // Loading or trimming failed; do nothing here.
      // Just try to close the stream.
    }
    finally
    {
      try
      {
        // The caller's stream is always closed here, whether loading succeeded or not.
        stream.close();
      }
      catch( IOException e )
      {
        // Do nothing, the stream couldn't be closed, but
        // not much could be done on top of that anyway.
      }
    }

    if (success)
    {
      updateSystemProperties(appProps);
    }
  } // getAppProperties( FileInputStream )

  /**
   * Merge these properties with the System properties. If there is a clash
   * between property settings, the existing System setting has priority.
   *
   * @param appProps application properties
   */
  public static void updateSystemProperties( Properties appProps )
  {
    // System values are copied over appProps, so on a clash the System value wins, e.g. a user.dir
    // in the file is replaced by the JVM's.
    Properties sysProps = System.getProperties();
    Enumeration e = sysProps.propertyNames();
    while ( e.hasMoreElements() )
    {
      Object key = e.nextElement();
      appProps.put(key, 
        sysProps.getProperty( (String) key));
    }

    // The merged object replaces the System properties, so a reference obtained earlier from
    // System.getProperties does not see later changes.
    System.setProperties(appProps);
  } // updateSystemProperties( Properties )

  /**
   * Copy these properties to System.properties.
   */
  public void copyAllToSystem()
  {
    // Calls go straight to the Properties implementations, so subclass overrides of propertyNames
    // and getProperty are not invoked; keys from the defaults chain are copied too.
    Properties sysProps = System.getProperties();
    Enumeration e = super.propertyNames();
    while ( e.hasMoreElements() )
    {
      Object key = e.nextElement();
      sysProps.put(key, super.getProperty( (String) key ) );
    }
  }

  /**
   * Autocopy properties to System.properties flag.
   */
  private boolean m_autoCopy;
}
