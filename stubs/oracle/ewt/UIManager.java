/*
 * Stand-in for the UI toolkit's UI manager (oracle.ewt.UIManager), which can't be had: colours
 * come from the current look and feel's scheme, then from Swing's defaults.
 */
package oracle.ewt;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.border.TitledBorder;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.PaintContext;
import oracle.ewt.util.ImmInsets;

public class UIManager
{
  private static LookAndFeel s_lookAndFeel = new LookAndFeel();

  public static LookAndFeel getLookAndFeel()
  {
    return s_lookAndFeel;
  }

  public static Color getColor(Object key)
  {
    Color c = s_lookAndFeel.getColor(key);
    return (c != null) ? c : javax.swing.UIManager.getColor(key);
  }

  /**
   * Returns a painter that draws an etched box with the title set into its top edge.
   */
  public static BorderPainter createGroupBoxPainter(String title)
  {
    return new GroupBox(title);
  }

  /**
   * Swing's titled border, painted for a component that stands for any painted one.
   */
  private static class GroupBox extends BorderPainter
  {
    private static final JLabel s_component = new JLabel();
    private TitledBorder m_border;

    GroupBox(String title)
    {
      m_border = new TitledBorder(title);
    }

    protected ImmInsets getOwnInsets(PaintContext context)
    {
      Insets i = m_border.getBorderInsets(s_component);
      return new ImmInsets(i.top, i.left, i.bottom, i.right);
    }

    protected void paintOwnBorder(PaintContext context, Graphics g, int x, int y, int w, int h)
    {
      m_border.paintBorder(s_component, g, x, y, w, h);
    }
  }
}
