package oracle.sysman.emSDK.common.registry;

/**
 * Thrown when a key is not in the registry.
 */
public class NotFoundException extends RegistryException
{
    /**
     * Has no message; getMessage returns null.
     */
    public NotFoundException()
    {
        super(null);
    }

    public NotFoundException(String message)
    {
        super(message);
    }
}
