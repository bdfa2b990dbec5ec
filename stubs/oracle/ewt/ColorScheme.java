/*
 * Stand-in for the UI toolkit's colour scheme (oracle.ewt.ColorScheme), which can't be had: the
 * dark and light colours a look and feel derives from one base colour.
 */
package oracle.ewt;

import java.awt.Color;

public class ColorScheme
{
  private Color m_dark;
  private Color m_light;

  ColorScheme(Color base)
  {
    m_dark = base;
    m_light = base.brighter();
  }

  Color getColor(Object key)
  {
    if (LookAndFeel.DARK_LOOK.equals(key))
      return m_dark;
    if (LookAndFeel.LIGHT_LOOK.equals(key))
      return m_light;
    return null;
  }
}
