/*
 * Immutable pair of a found resource URL and the formatted resource name that located it.
 */
package oracle.sysman.vxx;

import java.net.URL;

class ResData
{
  private URL m_url;
  /**
   * The name passed to getResource, not the URL's text.
   */
  private String m_str;

  public ResData ( URL url, String strURL )
  {
    m_url = url;
    m_str = strURL;
  }

  public URL getURL()
  {
    return m_url;
  }

  public String getURLString()
  {
    return m_str;
  }
}
