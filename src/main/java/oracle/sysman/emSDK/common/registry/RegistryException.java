package oracle.sysman.emSDK.common.registry;

/**
 * Thrown when a registry operation fails.
 */
public class RegistryException extends RuntimeException
{
    /**
     * Unchecked, so registry callers need not declare or catch it.
     */
    public RegistryException(String message)
    {
        super(message);
    }
}
