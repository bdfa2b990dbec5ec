package oracle.sysman.emSDK.adminObj.server;

/**
 * Thrown when a value is rejected.
 */
public class ValidateException extends Exception
{
  /**
   * PropertySheet shows it in an alert and keeps the sheet open.
   */
  public ValidateException(String s)
  {
    super(s);
  }
}
