package oracle.sysman.emSDK.client.omsClient;

/**
 * Makes OEM credentials and writes them in the form
 * &lt;username&gt;/&lt;password&gt;@&lt;domain&gt;.
 *
 * @see Credential
 */
public class EMCredentialFactory
{
  public static Credential create(String user, String password, String domain)
  {
    return new Credential(user, password, domain);
  }

  /**
   * @return "user/password@domain", or null for no credential
   */
  public static String credString(Credential cred)
  {
    if (cred == null)
      return null;
    // Fields u, p and d give "u/p@d", and a null field shows as "null". The password appears as
    // plain text.
    return cred.m_user + "/" + cred.m_password + "@" + cred.m_domain;
  }
}
