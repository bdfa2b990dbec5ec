package oracle.sysman.emSDK.adminObj.server;

/**
 * Thrown when an object lacks what it needs to be stored.
 */
public class InsufficientInitException extends Exception
{
  /**
   * PropertySheet shows it in an alert and keeps the sheet open.
   */
  public InsufficientInitException(String s)
  {
    super(s);
  }
}
