package oracle.sysman.emSDK.client.appContainer.contextLibrary;

import oracle.sysman.emSDK.client.appContainer.Context;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;

/**
 * Context information required to connect to the Oracle RDBMS.
 *
 */

public class DBContext implements Context
{
  /**
   *
   * LAUNCH PROPERTIES
   * -----------------
   * The method initFromProperties() reads the following system properties;
   * username and password are required.
   *
   * -Dusername=
   *    RDBMS username to use
   * -Dpassword=
   *    RDBMS password to use
   * -Dservice=
   *    RDBMS service name
   * -Drole=
   *    Role to use
   */

  public static final String USERNAME = "username";
  public static final String PASSWORD = "password";
  public static final String SERVICE = "service";
  public static final String ROLE = "role";

  /**
   * All four properties are read before username and password are checked. If property access is
   * denied, fields read before the denial keep their values, the rest stay null, and no
   * missing-property exception is thrown.
   */
  public void initFromProperties()
    throws LaunchPropertyException, MalformedPropertyException,
     MissingPropertyException
    {
      try
        {
          m_username = System.getProperty( USERNAME );
          m_password = System.getProperty( PASSWORD );
          m_service = System.getProperty( SERVICE );
          m_role = System.getProperty( ROLE );

          if ( m_username == null )
            throw new MissingPropertyException( USERNAME );
          
          if ( m_password == null )
            throw new MissingPropertyException( PASSWORD );
        }
      catch ( SecurityException e )
        {
          // property access denied; ignored
        }
    }

  public String[] getListOfProperties()
    {
      // The order matches the constant declarations.
      return(  new String[] { USERNAME, PASSWORD, SERVICE, ROLE } );
    }

  public final String getUsername()
    {
      return( m_username );
    }

  public final String getPassword()
    {
      return( m_password );
    }

  public final String getService()
    {
      // An unset service is returned as an empty string, never null.
      return( m_service != null? m_service : "" );
    }

  public final String getRole()
    {
      // An unset role is returned as "normal".
      return( m_role != null? m_role : "normal" );
    }

  public DBContext() {}

  /**
   * Stores the values as given, without the required-field check that initFromProperties makes.
   */
  public DBContext(String username, String password, String service, String role)
    {
      m_username = username;
      m_password = password;
      m_service =  service;
      m_role =  role;
    }

  private String m_username;
  private String m_password;
  private String m_service;
  private String m_role;
}
