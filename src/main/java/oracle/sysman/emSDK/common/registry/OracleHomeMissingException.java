package oracle.sysman.emSDK.common.registry;

/**
 * Thrown when the ORACLE_HOME property that locates a registry is not set.
 */
public class OracleHomeMissingException extends RegistryException
{
    /**
     * Has no message; getMessage returns null.
     */
    public OracleHomeMissingException()
    {
        super(null);
    }

    public OracleHomeMissingException(String message)
    {
        super(message);
    }
}
