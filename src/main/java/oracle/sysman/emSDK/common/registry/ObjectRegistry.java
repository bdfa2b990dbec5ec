package oracle.sysman.emSDK.common.registry;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.EmSDKMsgID;

/**
 * Maps objects named by context, type and name onto the hierarchical keys of a RegistryOperations
 * store. It composes each key as context/type/name and delegates every read, write, removal and
 * save to that store. A process-wide instance can be registered with setInstance and fetched with
 * getInstance, which throws RegistryException until one is set. A read by name returns one
 * RegistryObject, while a read by type regroups the subtree into one object per name.
 */
public class ObjectRegistry
{
    private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("EmSDK");
    
    private RegistryOperations m_reg;
    
    private static ObjectRegistry m_instance = null;
    
    public ObjectRegistry(RegistryOperations impl) 
        throws IllegalArgumentException
    {
        if (impl == null)
        {
            throw new IllegalArgumentException(m_msgBundle.getMessage(EmSDKMsgID.NO_REGISTRY, false));
        }
        m_reg = impl;
    }
    
    public static ObjectRegistry getInstance()
        throws RegistryException
    {
        if (m_instance == null)
        {
            throw new RegistryException(m_msgBundle.getMessage(EmSDKMsgID.NO_REGISTRY, false));
        }
        return(m_instance);
    }   

    public static void setInstance(ObjectRegistry reg)
    {
        m_instance = reg;
    }    
    
    public RegistryObject getObject(ObjectContext ctxt, String objType, String objName)
        throws InvalidKeyException, RegistryException
    {
        // With CONTEXT_OEM_SYSTEM, type domain and name domain1, the key is
        // /com/oracle/sysman/em/system/domain/domain1. The store returns fields relative to that
        // key, and the package constructor splits the key back into type and name.
        String key = ctxt.getContext()+"/"+objType+"/"+objName;
        Entry[] fields = m_reg.getSubtree(key);    
        return (new RegistryObject(ctxt, key, fields));
    }

    public RegistryObject[] getObjectsOfType(ObjectContext ctxt, String objType)
        throws InvalidKeyException, RegistryException
    {
        String key = ctxt.getContext()+"/"+objType;
        Entry[] objs = m_reg.getSubtree(key);
        return (RegistryObject.parseObjectSubtree(ctxt, objType, objs));
    }

    public void putObject(RegistryObject obj)
        throws InvalidKeyException, RegistryException
    {
        // Uses the same context/type/name key that getObject rebuilds, so a stored object can be
        // read back by its raw type and name.
        m_reg.putSubtree(obj.getObjectName(), obj.getObjectFields());
    }

    public void removeObject(RegistryObject obj)
        throws NotFoundException, InvalidKeyException, RegistryException
    {
       m_reg.removeSubtree(obj.getObjectName());
    }
    
    public void removeObjectsOfType(ObjectContext ctxt, String objType)
        throws NotFoundException, InvalidKeyException, RegistryException
    {
        String key = ctxt.getContext()+"/"+objType;
        m_reg.removeSubtree(key);
    }

    public String[] getSubtreeKeys(String rootKey)
        throws InvalidKeyException, RegistryException
    {
        return(m_reg.getSubtreeKeys(rootKey));   
    }
    
    public void saveRegistry()
        throws RegistryException
    {
        m_reg.saveRegistry();
    }

}
