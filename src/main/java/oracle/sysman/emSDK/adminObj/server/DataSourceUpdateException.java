package oracle.sysman.emSDK.adminObj.server;

/**
 * Thrown when the data source could not be changed.
 */
public class DataSourceUpdateException extends Exception
{
  /**
   * PropertySheet shows it in an alert and keeps the sheet open.
   */
  public DataSourceUpdateException(String s)
  {
    super(s);
  }
}
