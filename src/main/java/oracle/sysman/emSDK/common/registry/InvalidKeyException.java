package oracle.sysman.emSDK.common.registry;

/**
 * Thrown when a registry key is not valid.
 */
public class InvalidKeyException extends RegistryException
{
    /**
     * A RegistryException subclass, so catching RegistryException also catches this.
     */
    public InvalidKeyException(String message)
    {
        super(message);
    }
}
