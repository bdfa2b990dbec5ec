package oracle.sysman.vxx;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * This class provides access to the OMS Configuration Property file
 * via appropriate methods to get property settings without generic get/set methods of
 * its parent. The property file is "ORACLE_HOME/sysman/config/omsconfig.properties",
 * or "omsconfig.properties" in the user directory if ORACLE_HOME is not set.
 * The properties are loaded when they are first accessed, if the file exists,
 * and the settings are written to the file by save().
 * <BR>
 * A main is provided for testing purposes.
 *
 * @see java.util.Properties
 * @see oracle.sysman.vxx.VxxPropertiesFile
 * @see oracle.sysman.vxx.VxxProperties
 */
public final class VxxOMSConfigProperties extends VxxPropertiesFile
{
  /**
   * The name of the properties file.
   */
  private static String m_fileName = null;
  /**
   * Cipher for the password property; the repository user name is passed as the key material.
   */
  private VxxdCrypt m_des = new VxxdCrypt();

  /**
   * Test the various class member functions.
   *
   * @param args command-line arguments
   */
  public static void main( String[] args )
  {
    VxxProperties.getAppProperties();
    VxxOMSConfigProperties props = new VxxOMSConfigProperties();

    String user = props.getUser();
    String password = props.getPassword();

    System.out.println("user is " + user);
    System.out.println("Password is " + password);

    props.setPassword("<PASSWORD>");

    password = props.getPassword();
    System.out.println("After change, password is " + password);

    props.getService();

    System.out.println(">>>OMS Properties:");
    props.list(System.out);
    System.out.println(">>>System Properties:");
    Properties sysProps = System.getProperties();
    sysProps.list(System.out);

    try
    {
      props.save();
    }
    catch ( IOException e )
    {
      System.out.println(e);
    }
  }

  /**
   * Create the properties file object.
   */
  public VxxOMSConfigProperties()
  {
    // The path is resolved and cached before the superclass stores it; the file itself is read
    // only on first access.
    super(constructName());
  }

  public String getUser()
  {
    return getProperty("OEM.REPOSITORY.USER");
  }

  public String setUser(String user)
  {
    return put("OEM.REPOSITORY.USER", user);
  }

  public String removeUser()
  {
    return remove("OEM.REPOSITORY.USER");
  }

  public String getPassword()
  {
    String encrPwd = getProperty("OEM.REPOSITORY.PASSWORD");
    // An absent password returns null before getUser or the cipher is consulted.
    if (encrPwd == null)
      return encrPwd;

    // The stored value is an ASCII form of the encrypted bytes. Decryption uses the current user,
    // so changing the user after setting a password leaves the stored value keyed to the old user.
    byte encrPwdArray[] = VxxxString.asciiStringToByteArray(encrPwd);
    byte decrPasswdArray[] = m_des.decryptAsByteArray(encrPwdArray,
                                                      getUser().getBytes());

    return (new String(decrPasswdArray)).trim();
  }

  public String setPassword(String pwd)
  {
  	// Encrypts with the current user, so the user must be set before the password.
  	byte encryptedPasswordArray[] = m_des.encryptAsByteArray(pwd, getUser());
  	String encryptedPassword = VxxxString.byteArrayToAsciiString(encryptedPasswordArray);
    // Returns the previous stored value, which is the encrypted form, not the old plain password.
    return put("OEM.REPOSITORY.PASSWORD", encryptedPassword);
  }

  public String removePassword()
  {
    return remove("OEM.REPOSITORY.PASSWORD");
  }

  public String getService()
  {
    return getProperty("OEM.REPOSITORY.DATABASE");
  }

  public String setService(String service)
  {
    return put("OEM.REPOSITORY.DATABASE", service);
  }

  public String removeService()
  {
    return remove("OEM.REPOSITORY.DATABASE");
  }

  public String getIsMaster()
  {
    return getProperty("oms.isMaster");
  }

  public String setIsMaster(String isMaster)
  {
    return put("oms.isMaster", isMaster);
  }

  public String removeIsMaster()
  {
    return remove("oms.isMaster");
  }

  public String getBootHost()
  {
    return getProperty("oem.BootHost");
  }

  public String setBootHost(String bootHost)
  {
    return put("oem.BootHost", bootHost);
  }

  public String removeBootHost()
  {
    return remove("oem.BootHost");
  }

  public String getBootPort()
  {
    return getProperty("oem.BootPort");
  }

  public String setBootPort(String bootPort)
  {
    return put("oem.BootPort", bootPort);
  }

  public String removeBootPort()
  {
    return remove("oem.BootPort");
  }

  public static String getPropertiesFileName()
  {
    return constructName();
  }

  private static String constructName()
  {
    // Computed once and cached in a static, so later changes to ORACLE_HOME or user.dir have no
    // effect on the path.
    if (m_fileName == null)
    {
      // ORACLE_HOME is read as a Java system property, not as an environment variable.
      String ORACLE_HOME = System.getProperty("ORACLE_HOME");
      File path = new File("");

      // use ORACLE_HOME/sysman/config if ORACLE_HOME is set, otherwise user.dir
      if (ORACLE_HOME != null)
      {
        path = new File(ORACLE_HOME, "sysman");
        path = new File(path,"config");
      }
      else
      {
        path = new File(System.getProperty("user.dir"));
      }

      m_fileName = "omsconfig.properties";
      path = new File(path, m_fileName);
      try
      {
        m_fileName = path.getCanonicalPath();
      }
      catch ( IOException e )
      {
        // The file in the directory built above, but not totally canonical.
        m_fileName = path.getAbsolutePath();
      }
    }
    return m_fileName;
  }
}
