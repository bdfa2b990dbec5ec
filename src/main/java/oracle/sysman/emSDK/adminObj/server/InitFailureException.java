package oracle.sysman.emSDK.adminObj.server;

/**
 * Thrown when an object could not be loaded from the data source.
 */
public class InitFailureException extends Exception
{
  /**
   * Thrown by ServerObject.initialize, carrying message s unchanged.
   */
  public InitFailureException(String s)
  {
    super(s);
  }
}
