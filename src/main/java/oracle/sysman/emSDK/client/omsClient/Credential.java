package oracle.sysman.emSDK.client.omsClient;

/**
 * An OEM credential: user, password and domain.  Made by EMCredentialFactory.
 *
 * @see EMCredentialFactory
 */
public class Credential
{
  String m_user;
  String m_password;
  String m_domain;

  /**
   * Package-private, so code outside the package makes credentials through
   * EMCredentialFactory.create.
   */
  Credential(String user, String password, String domain)
  {
    m_user = user;
    m_password = password;
    m_domain = domain;
  }
}
