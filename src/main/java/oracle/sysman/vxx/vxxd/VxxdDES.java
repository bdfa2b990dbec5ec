package oracle.sysman.vxx.vxxd;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES on 8-byte blocks, encrypted or decrypted in place, with a key made from 8 bytes.
 */
public class VxxdDES
{
  private SecretKeySpec m_key;

  /**
   * Sets the key from the first 8 bytes of keys.
   */
  public void setKeys(byte[] keys)
  {
    // keys must hold at least 8 bytes, or SecretKeySpec throws; any bytes after the eighth are
    // ignored.
    m_key = new SecretKeySpec(keys, 0, 8, "DES");
  }

  /**
   * Encrypts count 8-byte blocks of data in place.
   */
  public void desEncryption(byte[] data, int count) throws CryptException
  {
    run(Cipher.ENCRYPT_MODE, data, count);
  }

  /**
   * Decrypts count 8-byte blocks of data in place.
   */
  public void desDecryption(byte[] data, int count) throws CryptException
  {
    run(Cipher.DECRYPT_MODE, data, count);
  }

  /**
   * Forgets the key.
   */
  public void nullKeys()
  {
    m_key = null;
  }

  private void run(int mode, byte[] data, int count) throws CryptException
  {
    if (m_key == null)
      throw new CryptException("No DES key set");
    try
    {
      // With no padding, data must hold at least count * 8 bytes, and the output overwrites the
      // input.
      Cipher cipher = Cipher.getInstance("DES/ECB/NoPadding");
      cipher.init(mode, m_key);
      // ECB handles each 8-byte block on its own; count 2 covers bytes 0 to 15.
      cipher.doFinal(data, 0, count * 8, data, 0);
    }
    catch (Exception e)
    {
      throw new CryptException(e.toString());
    }
  }
}
