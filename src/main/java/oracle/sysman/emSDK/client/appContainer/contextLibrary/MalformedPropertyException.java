package oracle.sysman.emSDK.client.appContainer.contextLibrary;

/**
 * <B>MalformedPropertyException</B> indicates that a launch property is
 * present but does not have the expected form.
 *
 * @see oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext
 */
@SuppressWarnings("serial")
public class
MalformedPropertyException extends Exception
{
  /**
   * Thrown by Context.initFromProperties when a property is present but malformed.
   */
  public
  MalformedPropertyException( String msg )
  {
    super( msg );
  }
}
