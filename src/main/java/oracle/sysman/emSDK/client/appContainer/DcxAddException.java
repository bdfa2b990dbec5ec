package oracle.sysman.emSDK.client.appContainer;

/**
 * <B>DcxAddException</B> is thrown when a named context is added under a
 * name that is already in use.
 *
 * @see oracle.sysman.emSDK.client.appContainer.DynamicContextExchange
 */
@SuppressWarnings("serial")
public class
DcxAddException extends Exception
{
  /**
   * msg becomes the exception's message exactly as given.
   */
  public
  DcxAddException( String msg )
  {
    super( msg );
  }
}
