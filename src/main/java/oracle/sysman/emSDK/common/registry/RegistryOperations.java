package oracle.sysman.emSDK.common.registry;

/**
 * Reading and writing of hierarchical registry entries.
 */
public interface RegistryOperations extends ReadRegistryOperations
{
    /**
     * Writes each entry under rootKey.
     */
    public void putSubtree(String rootKey, Entry[] entries) throws RegistryException;

    /**
     * Removes every entry under rootKey.
     */
    public void removeSubtree(String rootKey) throws RegistryException;

    /**
     * Makes the changes lasting.
     */
    public void saveRegistry() throws RegistryException;
}
