package oracle.sysman.emSDK.common.registry;

/**
 * One key-value pair of a registry subtree. The key is relative to the subtree's root.
 */
public class Entry
{
    /**
     * Relative to the rootKey given to getSubtree, not a full key.
     */
    public String key;
    public String val;

    public Entry(String key, String val)
    {
        this.key = key;
        this.val = val;
    }
}
