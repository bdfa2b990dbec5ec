package oracle.sysman.emSDK.client.appContainer;

/**
 * <B>MissingPropertyException</B> is an exception which indicates that
 * a required property is missing
 *
 * @see oracle.sysman.emSDK.client.appContainer.LaunchPropertyException
 * @see oracle.sysman.emSDK.client.appContainer.Launchable
 *
 */
public class
MissingPropertyException extends LaunchPropertyException
{
  public
  MissingPropertyException( String missingPropertyName )
  {
    // The message is only the name of the missing property, with no further text.
    super( missingPropertyName );
  }
}
