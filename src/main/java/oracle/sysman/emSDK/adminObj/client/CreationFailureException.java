/*
 * Checked exception for a failed object creation, optionally carrying a numeric error code and an
 * array of data strings.
 */
package oracle.sysman.emSDK.adminObj.client;

/**
 * Failure condition when creating an object.
 *
 */
public class CreationFailureException extends Exception
{
  public int errorCode;
  public String data[];

  public CreationFailureException()
  {
  }

  public CreationFailureException(String s)
  {
    super(s);
  }

  public CreationFailureException(int i, String s, String[] aData)
  {
    super(s);
    errorCode = i;
    data = aData;
  }
}
