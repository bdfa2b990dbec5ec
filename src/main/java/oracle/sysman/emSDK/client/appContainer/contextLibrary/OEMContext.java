/*
 * Holds an OEM credential plus an alternative-login flag, filled either by the constructors or
 * from system properties. initFromProperties requires the credential property and parses it into
 * username, password and domain. It sets the flag when the login property equals true, ignoring
 * case. A SecurityException from property access is swallowed, which leaves whatever was read
 * before it.
 */
package oracle.sysman.emSDK.client.appContainer.contextLibrary;

import java.util.NoSuchElementException;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.appContainer.Context;
import oracle.sysman.emSDK.client.appContainer.LaunchPropertyException;
import oracle.sysman.emSDK.client.appContainer.MissingPropertyException;
import oracle.sysman.emSDK.client.omsClient.Credential;
import oracle.sysman.emSDK.client.omsClient.EMCredentialFactory;

/**
 * Context information holding an OEM credential and a flag indicating
 * whether an alternative login is requested.
 *
 */

public class OEMContext implements Context
{

  /**
   *
   * LAUNCH PROPERTIES
   * -----------------
   * The method initFromProperties() reads the following system properties.
   *
   * -Doem.Credential=
   *    Required credential of the form <username>/<password>@<domain>
   * -Doem.DirectLogin=
   *    Set to true to request an alternative login.
   */

  public static final String PROPERTY_OEM_CREDENTIAL  = "oem.Credential";
  public static final String PROPERTY_OEM_ALT_LOGIN   = "oem.DirectLogin";

  /**
   * A missing credential throws MissingPropertyException before the flag property is read, and a
   * malformed one throws from parseCredential. An absent or non-true flag value leaves any earlier
   * setting of the flag unchanged.
   */
  public void initFromProperties()
    throws LaunchPropertyException, MalformedPropertyException,
     MissingPropertyException
    {
      try
        {
          String raw = System.getProperty(PROPERTY_OEM_CREDENTIAL);
          if ( raw == null )
            throw new MissingPropertyException( PROPERTY_OEM_CREDENTIAL );

          parseCredential(raw);

          String alt = System.getProperty(PROPERTY_OEM_ALT_LOGIN);
          if ( alt != null && alt.equalsIgnoreCase( "true" ) )
            m_altLogin = true;
        }
      catch ( SecurityException e )
        {
          // property access denied; ignored
        }
    }

  public String[] getListOfProperties()
    {
      return(  new String[] { PROPERTY_OEM_CREDENTIAL, PROPERTY_OEM_ALT_LOGIN } );
    }

  public final Credential getOEMCredential()
    {
      return( m_cred );
    }

  public final void setAlternativeLogin(boolean altLogin)
    {
      m_altLogin = altLogin;
    }

  public final boolean isAlternativeLogin()
    {
      return( m_altLogin );
    }

  /**
   * The credential stays null until initFromProperties parses one.
   */
  public OEMContext()
	{
	}

  public OEMContext(String domain, String username, String password)
    {
      m_cred = EMCredentialFactory.create( username, password, domain );
    }

  public OEMContext(Credential cred) {
      m_cred = cred;
  }

  public String toString()
    {
      String msg = EMCredentialFactory.credString( m_cred ) + "\n";
      if ( m_altLogin )
        msg += "Alternative login specified";
      else
        msg += "No Alternative login specified";

      return( msg );
    }

  /**
   * Both '/' and '@' act as separators and empty runs are skipped, so only the first three tokens
   * count. "u/p@d" yields user u, password p and domain d, and any further tokens are ignored.
   * Fewer than three tokens, as in "u@d", throw MalformedPropertyException and leave m_cred
   * unchanged.
   */
  private void parseCredential(String raw)
    throws MalformedPropertyException
    {
      StringTokenizer stringTokenizer = new StringTokenizer( raw, "/@" );

      String user = "";
      String password = "";
      String domain = "";
      try {
        user = stringTokenizer.nextToken();
        password = stringTokenizer.nextToken();
        domain = stringTokenizer.nextToken();
        m_cred = EMCredentialFactory.create( user, password, domain );
      }
      catch (NoSuchElementException e) {
          throw new MalformedPropertyException(
            PROPERTY_OEM_CREDENTIAL + " must be of form <username>/<password>@<domain>" );
      }

    }


  private Credential m_cred;
  private boolean m_altLogin = false;
}
