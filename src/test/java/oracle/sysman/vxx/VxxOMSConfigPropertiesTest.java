/*
 * Tests VxxOMSConfigProperties against a copy of conf/sysman/config/omsconfig.properties in a
 * temporary ORACLE_HOME kept for the whole class. It checks what main prints and saves, and that
 * the password is stored as hex ciphertext tied to the user. It also round-trips a string through
 * VxxdCrypt and checks VxxdDES against a fixed key, plaintext and ciphertext.
 */
package oracle.sysman.vxx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxd.VxxdDES;
import oracle.sysman.vxx.vxxx.VxxxString;

import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs against a copy of the shipped settings folder; the settings file name is cached once per
 * JVM, so ORACLE_HOME is set before the first use.
 */
public class VxxOMSConfigPropertiesTest
{
  @ClassRule
  public static TemporaryFolder s_home = new TemporaryFolder();

  private static File s_file;

  /**
   * The source path is relative to the working directory, and REPLACE_EXISTING lets the copy
   * overwrite a file already there.
   */
  @BeforeClass
  public static void copyShippedSettings() throws Exception
  {
    File dir = s_home.newFolder("sysman", "config");
    s_file = new File(dir, "omsconfig.properties");
    Files.copy(new File("conf/sysman/config/omsconfig.properties").toPath(), s_file.toPath(),
               StandardCopyOption.REPLACE_EXISTING);
    System.setProperty("ORACLE_HOME", s_home.getRoot().getPath());
  }

  @Test
  public void mainShowsShippedUserAndPasswordAndSavesTheNewOne() throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream buf = new ByteArrayOutputStream();
    // An auto-flushing stream catches all of main's output in buf, and System.out is restored in
    // finally.
    System.setOut(new PrintStream(buf, true));
    try
    {
      VxxOMSConfigProperties.main(new String[0]);
    }
    finally
    {
      System.setOut(out);
    }
    String text = buf.toString();
    assertTrue(text, text.contains("user is sysman"));
    assertTrue(text, text.contains("Password is sysman"));
    assertTrue(text, text.contains("After change, password is <PASSWORD>"));

    // A new instance rereads the file, so the new password is seen only if main saved it; the boot
    // host read back is "localhost".
    VxxOMSConfigProperties saved = new VxxOMSConfigProperties();
    assertEquals("<PASSWORD>", saved.getPassword());
    assertEquals("localhost", saved.getBootHost());
  }

  @Test
  public void passwordIsStoredEncryptedAsHexUnderTheUser()
  {
    VxxOMSConfigProperties props = new VxxOMSConfigProperties();
    props.setUser("scott");
    props.setPassword("a longer secret");
    String stored = props.getProperty("OEM.REPOSITORY.PASSWORD");

    // The 15-character password is stored as 32 lowercase hex digits, that is 16 bytes.
    assertTrue(stored, stored.matches("[0-9a-f]{32}"));
    assertEquals("a longer secret", props.getPassword());
    // The user takes part in decryption: after the user changes, the same stored text no longer
    // gives back the password.
    props.setUser("adams");
    assertNotEquals("a longer secret", props.getPassword());
  }

  @Test
  public void stringCipherDecryptsWhatItEncrypted()
  {
    VxxdCrypt crypt = new VxxdCrypt();
    assertEquals("sysman", crypt.decrypt(crypt.encrypt("sysman", "sysman"), "sysman"));
  }

  @Test
  public void desMatchesTheStandardTestVector() throws Exception
  {
    VxxdDES des = new VxxdDES();
    // Key and block are 16 hex digits each, turned into 8 bytes. Encryption and decryption work in
    // place, so the same array is checked after each step.
    des.setKeys(VxxxString.asciiStringToByteArray("133457799bbcdff1"));
    byte[] block = VxxxString.asciiStringToByteArray("0123456789abcdef");
    des.desEncryption(block, 1);
    assertEquals("85e813540f0ab405", VxxxString.byteArrayToAsciiString(block));
    des.desDecryption(block, 1);
    assertArrayEquals(VxxxString.asciiStringToByteArray("0123456789abcdef"), block);
  }
}
