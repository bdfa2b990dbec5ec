package oracle.sysman.emSDK.common.registry;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Represents one stored object: a context, a raw type, a raw name and its field entries. The full
 * registry key is derived on demand as context/type/name. Public construction takes these parts
 * directly. The package constructor and parseObjectSubtree instead rebuild objects from keys and
 * entries read through ObjectRegistry, splitting paths at their last slash.
 */
public class RegistryObject
{
    private ObjectContext m_ctxt;
    private String m_type;
    private String m_name;
    private Entry[] m_fields;
    
    public  RegistryObject(ObjectContext ctxt, String objType, String objName, Entry[] objFields)
    {
        m_ctxt = ctxt;
        setObjectDetails(objType, objName, objFields);
    }
    
    // public accessor methods (read only).
    
    public String getObjectType()
    {
        return(m_ctxt.getContext()+"/"+m_type);
    }

    public String getRawType()
    {
        return(m_type);
    }
    
    public String getObjectName()
    {
        // Serves as the subtree root for putObject and removeObject, so setObjectContext changes
        // where the object is written or removed afterwards.
        return(m_ctxt.getContext()+"/"+m_type+"/"+m_name);
    }

    public String getRawName()
    {
        return(m_name);
    }

    public Entry[] getObjectFields()
    {
        return(m_fields);
    }
    
    public void setObjectContext(ObjectContext ctxt)
    {
        m_ctxt = ctxt;
    }
    
    // protected methods intended for use by subclasses.
    
    protected RegistryObject()
    {
        // The overridable hook runs before any subclass fields are initialised. Type, name and
        // fields stay null until setObjectDetails is called.
        m_ctxt = overrideDefaultContext();
    }

    protected ObjectContext overrideDefaultContext()
    {
        return(ObjectContext.CONTEXT_OEM_SYSTEM);   
    }

    protected void setObjectDetails(String objType, String objName, Entry[] objFields)
    {
        m_type = objType;
        m_name = objName;
        m_fields = objFields;
    }
    
    // package only constructor, takes a raw object that has been retrieved from
    // the subtree, and sets the object name and type appropriately.
    
    RegistryObject(ObjectContext ctxt, String objName, Entry[] fields)
    {
        m_fields = fields;
        m_ctxt = ctxt;
        // Example: /com/oracle/sysman/em/system/domain/domain1 becomes domain/domain1, and the
        // last slash splits it into type domain and name domain1. If the stripped key has no
        // slash, nameIndex is -1 and the type substring throws StringIndexOutOfBoundsException.
        objName = stripContext(ctxt, objName);
        int nameIndex = objName.lastIndexOf("/");
        m_name = objName.substring(nameIndex+1);
        m_type = objName.substring(0,nameIndex);
    }    

    static RegistryObject[] parseObjectSubtree(ObjectContext ctxt, String objType, Entry[] raw)
    {
        Hashtable names = new Hashtable();
        
        for (int i = 0; i < raw.length; i++)
        {
            // Keys here are relative to context/type, such as domain1/BootPort. The part after the
            // last slash is the field, the rest is the object name, and entries sharing a name are
            // collected into one Vector.
            int nameIndex = raw[i].key.lastIndexOf("/");
            String field = raw[i].key.substring(nameIndex+1);
            String name = raw[i].key.substring(0,nameIndex);
            Vector objects = (Vector)names.get(name);
            if (objects == null)
            {
                objects = new Vector();
            }
            Entry obj = new Entry(field, raw[i].val); 
            objects.addElement(obj);
            names.put(name, objects);
        }
        
        RegistryObject[] roa = new RegistryObject[names.size()];
        Entry[] fields = null;
        int i = 0;
        
        // The array order follows Hashtable enumeration, not the order of the raw entries.
        for (Enumeration e = names.keys(); e.hasMoreElements();)
        {
            String name = (String)e.nextElement();            
            Vector objects = (Vector)names.get(name);
            fields = new Entry[objects.size()];
            objects.copyInto(fields);
            roa[i] = new RegistryObject(ctxt, objType, name, fields);
            i++;
        }
        
        return(roa);
    }
    
    private static String stripContext(ObjectContext ctxt, String key)
    {
        String context = ctxt.getContext();
        System.out.println("stripContext: key is "+key);
        System.out.println("stripContext: key.length is "+key.length());
        System.out.println("stripContext: ctxt is "+context);
        System.out.println("stripContext: context.length is "+context.length());
        // Assumes the key starts with the context plus a slash and drops exactly that many
        // characters; for CONTEXT_OEM_SYSTEM that is 28 + 1 = 29.
        return(key.substring(context.length() + 1,key.length()));
    }
    
    public void dump()
    {
        System.out.println("Registry Object: context = "+m_ctxt.getContext()+" type = "+m_type+" name = "+m_name);
        for (int i = 0; i < m_fields.length; i++)
        {
            System.out.println("  "+m_fields[i].key+" = "+m_fields[i].val);
        }
    }
    
}
