package oracle.sysman.emSDK.client.appContainer;

/**
  * Exception for errors during creation of application classes
  *
 */
@SuppressWarnings("serial")
public class
LaunchFailedException extends RuntimeException
{
  /**
   * Unchecked, and only classes in this package can create it.
   */
  LaunchFailedException( String msg )
  {
    super( msg );
  }
}
