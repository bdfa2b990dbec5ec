package oracle.sysman.vxx.vxxd;

/**
 * Thrown by VxxdDES when a block cannot be encrypted or decrypted.
 */
public class CryptException extends Exception
{
  public CryptException(String message)
  {
    // Carries text only; VxxdDES passes the failed cipher call's exception as a string.
    super(message);
  }
}
