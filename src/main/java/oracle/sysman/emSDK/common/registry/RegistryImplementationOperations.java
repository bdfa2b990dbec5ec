package oracle.sysman.emSDK.common.registry;

/**
 * The operations a registry implementation, such as PropertiesFileRegistry, offers.
 */
public interface RegistryImplementationOperations extends RegistryOperations
{
}
