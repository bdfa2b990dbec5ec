package oracle.sysman.emSDK.client.appContainer;

/**
 * <B>LaunchPropertyException</B> is an exception subclass used in launching to indicate
 * a launching problem due to an incorrect value or lack of a launch property.
 *
 * This class is abstract.  It has a number of more specific subclasses which can be used
 * to alert of problems while launching.
 *
 * @see oracle.sysman.emSDK.client.appContainer.Launchable
 * @see oracle.sysman.emSDK.client.appContainer.MissingPropertyException
 *
 */
public abstract class
LaunchPropertyException extends Exception
{
  /**
   * Checked and abstract, so callers must catch or declare it and throw a concrete subclass such
   * as MissingPropertyException.
   */
  protected
  LaunchPropertyException( String msg )
  {
    super( msg );
  }
}
