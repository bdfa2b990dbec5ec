package oracle.sysman.vxx;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Properties;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VxxMsgID;

/**
 * This class provides access to a Properties file via the File interface.
 * The properties file can be specified in several ways when the object is created.
 * The properties are loaded when they are first accessed, if the file exists,
 * and the settings are written to the file by save().
 * <BR>
 * A main is provided for testing purposes.
 *
 * @see java.util.Properties
 * @see oracle.sysman.vxx.VxxOMSConfigProperties
 * @see oracle.sysman.vxx.VxxProperties
 */
public class VxxPropertiesFile extends VxxProperties implements VxxFile
{
  /**
   * Test the various class member functions.
   *
   * @param args command-line arguments
   */
  public static void main( String[] args )
  {
    String fileName = "d:/orant/sysman/config/OMSRepositoryConstraints.properties";
    VxxProperties.getAppProperties();
    Properties sysProps = System.getProperties();

    VxxPropertiesFile props = new VxxPropertiesFile(fileName);
    Enumeration e = props.propertyNames();
    while (e != null && e.hasMoreElements())
    {
      String key = (String) e.nextElement();
      System.out.println("Name: " + key + ", Value: "
                        + props.getProperty(key));
    }

    props.put("Lovelace", "Ada");
    props.put("Babbage", "Charles");
    props.put("Turing", "Alan");

    System.out.println(">>>VxxPropertiesFile contents:");
    props.list(System.out);
    System.out.println(">>>System Properties contents:");
    sysProps.list(System.out);
    props.remove("Turing", true);
    props.remove("Babbage", false);
    props.remove("Lovelace");
    System.out.println(">>>VxxPropertiesFile contents:");
    props.list(System.out);
    System.out.println(">>>System Properties contents:");
    sysProps.list(System.out);
  }

  /**
   * Create the properties file object.
   *
   * @param filename properties file name
   */
  public VxxPropertiesFile( String filename )
  {
    this(new File(filename));
  }

  /**
   * Create the properties file object.
   *
   * @param file properties file
   */
  public VxxPropertiesFile( File file )
  {
    super();
    // The file is only remembered here; nothing is read until an accessor first needs the
    // properties.
    m_file = file;
  }

  /**
   * Create properties file object with defaults.
   *
   * @param filename the name of the properties file
   * @param defaults A reference to the default properties
   */
  public VxxPropertiesFile( String filename, Properties defaults )
  {
    this(new File(filename), defaults);
  }

  /**
   * Create properties file object with defaults.
   *
   * @param file A reference to the properties file
   * @param defaults A reference to the default properties
   */
  public VxxPropertiesFile( File file, Properties defaults )
  {
    super(defaults);
    m_file = file;
  }

  /**
   * Clears the map so that it has no keys.
   */
  public void clear()
  {
    // The table stays marked loaded, so a read after clear() sees an empty map, not the on-disk
    // contents.
    super.clear();

    // Mark as loaded so the next access does not reload the file.
    m_loaded = true;

    m_modified = true;
  }

  /**
   * Load properties from a file.
   */
  public void load()
    throws IOException
  {
    // A missing file counts as loaded and empty, so accessors stop retrying and return normal
    // empty results.
    if (exists())
    {
      // An unreadable file throws and leaves m_loaded false, so each later accessor retries and
      // returns null.
      if (!canRead())
      {
        MessageBundle msgFile;
        String        strError;

        msgFile = new MessageBundle("Vxx");
        strError = msgFile.getMessage(VxxMsgID.READ_PROP_FILE_FAILED, true);
        throw new IOException(strError);
      }

      // Read by canonical path, the same path save() writes to.
      String          filename = getCanonicalPath();
      FileInputStream stream   = new FileInputStream(filename);

      try
      {
        // Set the "loading" flag for
        // the base methods to test so that we
        // don't recursively call them.

        m_loading = true;
        super.load(stream);

        // m_loaded is set only after a complete load; if super.load throws, the finally block
        // still clears m_loading.
        m_loaded = true;
        m_modified = false;
      }
      finally
      {
        // Close the stream.
        try
        {
          stream.close();
        }
        catch( IOException e )
        {
          // Do nothing, the stream couldn't be closed, but
          // not much could be done on top of that anyway.
        }

        // Clear the "loading" flag.
        m_loading = false;
      }
    }
    else
    {
      // Set reasonable flags in case someone
      // fetches the file's nonexistent
      // properties.

      m_loaded = true;
      m_modified = false;
    }
  } // load()

  /**
   * Save properties to a file.
   */
  public void save()
    throws IOException
  {
    // The banner is fetched once from the message bundle and reused; setFileBanner replaces it.
    if (m_fileBanner == null)
    {
      MessageBundle msgFile = new MessageBundle("Vxx");
      m_fileBanner = msgFile.getMessage(VxxMsgID.OMS_CONFIG_BANNER, false);
    }

    FileOutputStream fStream = new FileOutputStream(getCanonicalPath());
    try
    {
      super.save(fStream, m_fileBanner);
    }
    finally
    {
      fStream.close();
    }
    // m_modified is cleared only after the write and close have completed.
    m_modified = false;
  }

  /**
   * Set the header that will be added to the file when it is saved.
   *
   * @param banner file header
   */
  public void setFileBanner( String banner )
  {
    m_fileBanner = banner;
  }

  /**
   * Returns an enumeration of all the keys in this property list.
   */
  public synchronized Enumeration keys()
  {
    // Every accessor uses this guard: while m_loading is set the file is being read, so the
    // accessor goes straight to the table instead of recursing into load; otherwise the first
    // access loads the file. If loading fails, the accessor returns null or nothing rather than an
    // empty result.
    if (!m_loading)
    {
      if (!m_loaded)
      {
        loadProperties();
        if (!m_loaded) return null;
      }
    }

    return super.keys();
  }

  /**
   * Search for property with the specified key in this property list. This
   * method checks the default properties list if the property is not found
   * in the current list.
   *
   * @param key the property key
   * @param defaultValue a default value
   */
  public String getProperty( String key,
                             String defaultValue )
  {
    if (!m_loading)
    {
      if (!m_loaded)
      {
        loadProperties();
        if (!m_loaded) return null;
      }
    }

    return super.getProperty(key, defaultValue);
  }

  /**
   * Searches for the property with the specified key in this property list.
   *
   * @param key the property key
   */
  public String getProperty( String key )
  {
    if (!m_loading)
    {
      if (!m_loaded)
      {
        loadProperties();
        if (!m_loaded) return null;
      }
    }

    return super.getProperty(key);
  }

  /**
   * Gets the properties from the property list and writes them to the given
   * output stream.
   *
   * @param out A reference to the output stream
   */
  public void list( PrintWriter out )
  {
    if (!m_loading)
    {
      if (!m_loaded)
      {
        loadProperties();
        if (!m_loaded) return;
      }
    }

    super.list(out);
  }

  /**
   * Gets the properties from the property list and writes them to the given
   * output stream.
   *
   * @param out A reference to the output stream
   */
  public void list( PrintStream out )
  {
    if (!m_loading)
    {
      if (!m_loaded)
      {
        loadProperties();
        if (!m_loaded) return;
      }
    }

    super.list(out);
  }

  /**
   * Returns an enumeration of the values in the property list. The values
   * are all of the property key names of the properties in the properties
   * list or the properties list chain.
   */
  public Enumeration propertyNames()
  {
    if (!m_loading)
    {
      if (!m_loaded)
      {
        loadProperties();
        if (!m_loaded) return null;
      }
    }

    return super.propertyNames();
  }

  /**
   * Maps the specified key to the specified value in this property map.
   *
   * @param key key
   * @param value value
   */
  public String put( String key, String value )
  {
    // This overload is chosen only when both arguments are statically String; put(Object, Object)
    // goes to VxxProperties.put, which neither loads nor sets m_modified.
    if (!m_loading)
    {
      if (!m_loaded)
      {
        loadProperties();
        if (!m_loaded) return null;
      }
    }

    String oldValue = (String) super.put(key, value);

    // Marked modified even when the new value equals the old one.
    m_modified = true;
    return oldValue;
  }

  /**
   * Removes the key (and its corresponding value) from this property map.
   *
   * @param key key
   */
  public String remove( String key )
  {
    // As with put, remove(Object) resolves to Hashtable.remove and skips loading and the modified
    // flag.
    if (!m_loading)
    {
      if (!m_loaded)
      {
        loadProperties();
        if (!m_loaded) return null;
      }
    }

    String oldValue = (String) super.remove(key);

    m_modified = true;
    return oldValue;
  }

  /**
   * Returns the number of key-value mappings in this map.
   */
  public int size()
  {
    // Unlike the other accessors, a failed load does not return early; the current table size is
    // returned, 0 if nothing was ever loaded.
    if (!m_loading)
    {
      if (!m_loaded)
      {
        loadProperties();
      }
    }

    return super.size();
  }

  // From java.io.File  <!-------------------

  /**
   * Return whether this properties file is readable.
   */
  public boolean canRead()
  {
    return m_file.canRead();
  }

  /**
   * Return whether this properties file is writeable.
   */
  public boolean canWrite()
  {
    return m_file.canWrite();
  }

  /**
   * Delete this properties file.
   */
  public boolean delete()
  {
    return m_file.delete();
  }

  /**
   * Whether the object passed is the same as this one.
   *
   * @param obj an object
   */
  public boolean equals( Object obj )
  {
    return m_file.equals(obj instanceof VxxPropertiesFile ? ((VxxPropertiesFile) obj).m_file : obj);
  }

  /**
   * The hash code of the properties file, so that it agrees with equals.
   */
  public int hashCode()
  {
    return m_file.hashCode();
  }

  /**
   * Whether this properties file exists.
   */
  public boolean exists()
  {
    return m_file.exists();
  }

  /**
   * The absolute path.
   */
  public String getAbsolutePath()
  {
    return m_file.getAbsolutePath();
  }

  /**
   * The canonical path.
   */
  public String getCanonicalPath()
    throws IOException
  {
    return m_file.getCanonicalPath();
  }

  /**
   * The properties file name.
   */
  public String getName()
  {
    return m_file.getName();
  }

  /**
   * The parent of this properties file.
   */
  public String getParent()
  {
    return m_file.getParent();
  }

  /**
   * The filename as specified by the user.
   */
  public String getPath()
  {
    return m_file.getPath();
  }

  /**
   * Whether the filename in absolute.
   */
  public boolean isAbsolute()
  {
    return m_file.isAbsolute();
  }

  /**
   * Whether the properties file is actually a directory.
   */
  public boolean isDirectory()
  {
    return m_file.isDirectory();
  }

  /**
   * Whether the properties file is actually a file.
   */
  public boolean isFile()
  {
    return m_file.isFile();
  }

  /**
   * The last modified date.
   */
  public long lastModified()
  {
    return m_file.lastModified();
  }

  /**
   * The length of the file recorded in the directory.
   */
  public long length()
  {
    return m_file.length();
  }

  /**
   * Return the contents of the directory associated with the file.
   */
  public String[] list()
  {
    return m_file.list();
  }

  /**
   * List the files in the directory associated with the filename if the
   * properties file is actually a directory.
   *
   * @param filter the filter to use during the list
   */
  public String[] list( FilenameFilter filter )
  {
    return m_file.list(filter);
  }

  /**
   * Make a directory out of the properties filename.
   */
  public boolean mkdir()
  {
    return m_file.mkdir();
  }

  /**
   * Make a directory out of the properties filename and all required parent
   * directories.
   */
  public boolean mkdirs()
  {
    return m_file.mkdirs();
  }

  /**
   * Rename the properties file to the given file.
   *
   * @param dest the destination file
   */
  public boolean renameTo( File dest )
  {
    return m_file.renameTo(dest);
  }
  // From java.io.File  >--------------------

  /**
   * Bulk loading routine that gets called by the various methods.
   */
  public void loadProperties()
  {
    try
    {
      // Failures are swallowed; callers detect them only by m_loaded remaining false.
      load();
    }
    catch ( Exception e )
    {
      // The file may be unreadable; leave the properties unloaded.
    }
  }

  /**
   * Whether the properties are currently being loaded.
   */
  private boolean m_loading = false;

  /**
   * Whether the properties have been loaded.
   */
  private boolean m_loaded = false;

  /**
   * Whether this Properties file is modified.
   */
  private boolean m_modified = false;

  /**
   * The file getting accessed.
   */
  private File m_file;

  /**
   * The file header text.
   */
  private String m_fileBanner;
}
