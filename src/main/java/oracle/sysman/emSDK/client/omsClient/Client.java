package oracle.sysman.emSDK.client.omsClient;

/**
 * A client's connection to the agent, carried in a launch context.
 *
 * @see oracle.sysman.emSDK.client.appContainer.LaunchContext
 */
public class Client
{
}
