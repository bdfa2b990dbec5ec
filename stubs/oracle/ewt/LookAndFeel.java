/*
 * Stand-in for the UI toolkit's look and feel (oracle.ewt.LookAndFeel), which can't be had: keeps
 * the default colour scheme whose dark and light colours UIManager hands out.
 */
package oracle.ewt;

import java.awt.Color;

public class LookAndFeel
{
  public static final String DARK_LOOK = "DarkLook";
  public static final String LIGHT_LOOK = "LightLook";

  private ColorScheme m_scheme = new ColorScheme(javax.swing.UIManager.getColor("control"));

  LookAndFeel()
  {
  }

  /**
   * Returns a scheme whose dark colour is the given one.
   */
  public ColorScheme getColorScheme(Color base)
  {
    return new ColorScheme(base);
  }

  public void setDefaultColorScheme(ColorScheme scheme)
  {
    m_scheme = scheme;
  }

  Color getColor(Object key)
  {
    return m_scheme.getColor(key);
  }
}
