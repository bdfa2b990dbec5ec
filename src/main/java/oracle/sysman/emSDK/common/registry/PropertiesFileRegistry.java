package oracle.sysman.emSDK.common.registry;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Vector;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.EmSDKMsgID;
import oracle.sysman.vxx.VxxPropertiesFile;

/** 
 * A class implementing a local Properties-File-based registry. This
 * registry is typically used in cases where there is a single hierarchical
 * namespace. Methods for handling hierarchical entries are also provided.
 */
public abstract class PropertiesFileRegistry implements RegistryImplementationOperations
{

    /**
     * The underlying properties file.
     */
    private VxxPropertiesFile m_propFile;

    /**
     * Only stored and returned here; none of the shown key operations prefixes keys with it.
     */
    private String m_context = "";

    /**
     * Retrieves a string given its key. 
     * 
     * @param   key             The key which uniquely identifies the string required.
     * @returns                 A string.
     * @throws NotFoundException    If the specified key could not be found.
     * @throws InvalidKeyException  If the specified key was invalid.
     * @throws RegistryException    If some other problem was encountered.
     * @see PropertiesFileRegistry#put
     */
    public String get(String key)
        throws NotFoundException, InvalidKeyException, RegistryException 
    {
        validateInit();
        validateKey(key);

        String value = null;
        
        // A missing key raises NotFoundException, so this method never returns null.
        value = m_propFile.getProperty(key);
        
        if (value == null)
        {
            throw new NotFoundException();
        }

        return(value);
    };

    /**
     * Adds a key-value pair to the registry. Note that you need to use 
     * saveRegistry after you have finished modifying the registry.
     * 
     * @see PropertiesFileRegistry#saveRegistry
     * @see PropertiesFileRegistry#get
     * @param   key                 The key for the object to be retrieved.
     * @param   val                 The value for the object to be retrieved.
     * @throws InvalidKeyException  If the specified key was invalid.
     * @throws RegistryException    If some other problem was encountered.
     */    
    public void put(String key, String val)
        throws InvalidKeyException, RegistryException 
    {
        validateInit();
        validateKey(key);

        // The change stays in memory until saveRegistry writes the file.
        m_propFile.put(key, val);
    }

    /**
     * Removes a key from this object registry.
     * 
     * @throws NotFoundException    If the specified key could not be found.
     * @throws InvalidKeyException  If the specified key was invalid.
     * @throws RegistryException    If some other problem was encountered.
     */
    public void removeKey(String key)
        throws NotFoundException, InvalidKeyException, RegistryException 
    {
        validateInit();
        validateKey(key);

        // A null result means the key was absent.
        Object obj = m_propFile.remove(key, true);

        if (obj == null)
        {
            throw new NotFoundException();
        }        
    }

    /**
     * Returns an array of entries, for all entries beneath the specified
     * root. The specified root need not itself exist on the registry.
     * 
     * @param   rootKey             The root of the subtree to be returned.
     * @returns                     An array of Entrys describing the entries of this object.
     * @throws InvalidKeyException  If the specified key was invalid.
     * @throws RegistryException    If some other problem was encountered.
     * @see PropertiesFileRegistry#getSubtreeKeys
     */
    public Entry[] getSubtree(String rootKey)
        throws InvalidKeyException, RegistryException 
    {
        validateInit();
        validateKey(rootKey);
        Vector v = new Vector();
        Enumeration e = m_propFile.keys();
        while (e.hasMoreElements())
        {
           String key = (String)e.nextElement();
           // Requiring "/" or "=" after the root keeps root "/a/app1" from matching
           // "/a/app10/type". A key equal to the root itself never matches.
           if (containSubKey(key, rootKey))
           {              
              String value = m_propFile.getProperty(key);
              // The root and one separator are cut off: root "/application/app1" with key
              // "/application/app1/type" gives "type"; root "/application" gives "app1/type".
              // Results come in the properties' enumeration order.
              key = key.substring(rootKey.length() + 1);
              Entry newEntry = new Entry(key, value);
              v.addElement(newEntry);              
           }           
        }
                
        Entry [] subTree = new Entry[v.size()];
        v.copyInto(subTree);
               
        return(subTree);
    }

    /**
     * Returns an array of all keys, for all entries beneath the specified
     * root. The specified root need not itself exist on the registry.
     * 
     * @see PropertiesFileRegistry#getSubtree
     * @param   rootKey             The root of the hierarchy of object keys to be returned.
     * @returns                     An array of keys.
     * @throws InvalidKeyException  If the specified key was invalid.
     * @throws RegistryException    If some other problem was encountered.
     */    
    public String[] getSubtreeKeys(String rootKey)
        throws InvalidKeyException, RegistryException 
    {
        validateInit();
        validateKey(rootKey);      
        Vector v = new Vector();
        Enumeration e = m_propFile.keys();
        while (e.hasMoreElements())
        {
           String key = (String)e.nextElement();
           if (containSubKey(key, rootKey))
           {              
              // Same match and trimming as getSubtree, so keys and entries line up with the same
              // relative names.
              key = key.substring(rootKey.length() + 1);
              v.addElement(key);              
           }           
        }
                
        String [] subTree = new String[v.size()];
        v.copyInto(subTree);
               
        return(subTree);
   }
    
    /**
     * Writes an array of entries beneath the specified root. Typically, such
     * hierarchies are for attaching a property to a hierarchical key.
     * 
     * @param   rootKey         The key which uniquely identifies the object. 
     * @param   entries         An array of entries.
     * @throws InvalidKeyException    If the specified key was invalid.
     * @throws RegistryException    If some other problem was encountered.
     */
    public void putSubtree(String rootKey, Entry[] entries)
        throws InvalidKeyException, RegistryException 
    {
        validateInit();
        validateKey(rootKey);
        // Each entry is written as rootKey/key, replacing any earlier value. Keys already under
        // the root that are not in entries are kept, and an empty array writes nothing.
        for (int i = 0; i < entries.length; i++)
        {
            m_propFile.put(rootKey + "/" + entries[i].key, entries[i].val);
        }
    };

    /**
     * Removes an array of entries contained in the subtree beginning 
     * at rootKey.
     * 
     * @throws NotFoundException    If the specified key could not be found.
     * @throws InvalidKeyException  If the specified key was invalid.
     * @throws RegistryException    If some other problem was encountered.
     * @see PropertiesFileRegistry#putSubtree
     */    
    public void removeSubtree(String rootKey)
        throws NotFoundException, InvalidKeyException, RegistryException 
    {
        //just iterate through and remove entries with this prefix.

        validateInit();
        validateKey(rootKey);

        // Removes every key under the root using the getSubtree match, but not a key equal to
        // rootKey. When nothing matches, nothing is removed and no exception is thrown.
        Enumeration e = m_propFile.keys();
        while (e.hasMoreElements())
        {           
           String key = (String)e.nextElement();
           if (containSubKey(key, rootKey))
           {
              m_propFile.remove(key, true);
           }    
        }    
    }
    
    /*
     * Miscellaneous methods.
     */
     
    /**
     * Returns the registry's naming context.
     * @returns                 The registry's naming context.
     * @throws RegistryException    If some other problem was encountered.
     */
    public String getRegistryNamingContext()
        throws RegistryException 
    {
        return(m_context);    
    };    
    
    /**
     * Returns a string identifying the provider of the registry.
     * 
     * @returns A string identifying the provider of the registry.
     */
     public abstract String getRegistryName();
     
     /**
      * Returns a string describing the scope of the registry: the local
      * host name, or null if it cannot be determined.
      * 
      * @returns String describing the scope of the registry
      */
      public String getRegistryScope() 
      {
        // Stays null when the local host name cannot be resolved.
        String location = null;
        try
        {
           location = InetAddress.getLocalHost().getHostName();
        }
        catch (UnknownHostException e)
        {
        }
        return location;
      }

    /**
     * Saves the registry to the datafile.
     * @throws RegistryException    If some other problem was encountered.
     */
    public void saveRegistry()
        throws RegistryException 
    {
        validateInit();

        try
        {
            m_propFile.save();
        }
        catch (FileNotFoundException e)
        {
            MessageBundle m_msgBundle = MessageBundle.getMessageBundle("EmSDK");            
            throw new RegistryException(m_msgBundle.getMessage(EmSDKMsgID.REGISTRY_FILE_NOT_FOUND, false));
        }
        catch (IOException e)
        {
            // Any other I/O failure is passed on with only its message text.
            throw new RegistryException(e.getMessage());
        }
    };    

    // For debugging.

    void dump()
    {
        m_propFile.list(System.out);
    }

    // protected methods intended for use by subclasses.

    /**
     * Constructor protected in order to let subclasses override default behaviour.
     */
    protected PropertiesFileRegistry() {}

    /**
     * Constructor protected in order to let subclasses override default behaviour.
     * @param fileName Name of the file on which the registry is based.
     */
    protected PropertiesFileRegistry(String fileName)
        throws IOException
    {
        setPropertiesFile(fileName);
    }

    /**
     * Sets the name of the properties file used to hold the properties and
     * loads it. Subclasses may compute the filename by any available means.
     * 
     * @param   fileName        Name of the file on which the registry is based.
     * @throws IOException      If an I/O-related problem was encountered.
     */
    protected void setPropertiesFile(String fileName)
        throws IOException
    {
        // getRegistryName is called here. When this runs from the superclass constructor, subclass
        // fields are not yet set, so a subclass's getRegistryName must not depend on them.
        m_propFile = new VxxPropertiesFile(fileName);
        m_propFile.setAutoCopy(true);
        // The file is loaded before the banner is set, so the banner comes from getRegistryName
        // rather than from the file.
        m_propFile.load();
        m_propFile.setFileBanner(getRegistryName());
    }

    protected void setRegistryNamingContext(String nameContext)
        throws InvalidKeyException, RegistryException
    {
        // validateKey accepts every key, so any string, including "", is stored.
        validateKey(nameContext);
        m_context = nameContext;
    }
    
    // private methods.

    /**
     * Ensures that the properties file has been set.
     */
    private void validateInit()
        throws RegistryException
    {
        // The protected no-argument constructor leaves the file unset, so every operation that
        // checks it fails until setPropertiesFile has run.
        if (m_propFile == null)
        {
            MessageBundle m_msgBundle = MessageBundle.getMessageBundle("EmSDK");
            throw new RegistryException(m_msgBundle.getMessage(EmSDKMsgID.REGISTRY_NOT_INITIALIZED, false));
        }
    }

    /**
     * Validate the specified key. Currently every key is accepted.
     * @param key The specified key
     */
    private void validateKey(String key)
        throws InvalidKeyException
    {

    }
    
    /**
     * Detect if a certain subkey is a part of the key.
     */
    private static boolean containSubKey(String key, String subKey)
    {
      // The "=" form also counts a key that has "=" right after the root as part of the subtree.
      return key.startsWith(subKey + "/") || 
          key.startsWith(subKey + "=");
    }
}
