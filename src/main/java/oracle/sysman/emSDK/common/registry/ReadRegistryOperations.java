package oracle.sysman.emSDK.common.registry;

/**
 * Reading of hierarchical registry entries.
 */
public interface ReadRegistryOperations
{
    /**
     * Returns the entries beneath rootKey, with keys relative to it.
     */
    public Entry[] getSubtree(String rootKey) throws RegistryException;

    /**
     * Returns the keys beneath rootKey, relative to it.
     */
    public String[] getSubtreeKeys(String rootKey) throws RegistryException;
}
