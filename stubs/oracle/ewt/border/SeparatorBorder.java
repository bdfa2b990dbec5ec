/*
 * Stand-in for the UI toolkit's separator border (oracle.ewt.border.SeparatorBorder), which can't
 * be had: a separator line painted along the top edge, a gap below it, then an inner border.
 */
package oracle.ewt.border;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;

import oracle.ewt.painter.Painter;

public class SeparatorBorder extends AbstractBorder
{
  private int m_gap;
  private Painter m_separator;
  private int m_indent;
  private Border m_inner;

  /**
   * @param gap the space between the separator and the inner border
   * @param separator paints the line, at its preferred height
   * @param indent how far the line's ends stay from the left and right edges
   * @param inner the border inside, or null
   */
  public SeparatorBorder(int gap, Painter separator, int indent, Border inner)
  {
    m_gap = gap;
    m_separator = separator;
    m_indent = indent;
    m_inner = inner;
  }

  private int getLineHeight()
  {
    return m_separator.getPreferredSize(null).height;
  }

  public Insets getBorderInsets(Component c, Insets insets)
  {
    Insets i = (m_inner == null) ? new Insets(0, 0, 0, 0) : m_inner.getBorderInsets(c);
    insets.set(i.top + getLineHeight() + m_gap, i.left, i.bottom, i.right);
    return insets;
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
  {
    int line = getLineHeight();
    m_separator.paint(null, g, x + m_indent, y, width - 2 * m_indent, line);
    if (m_inner != null)
      m_inner.paintBorder(c, g, x, y + line + m_gap, width, height - line - m_gap);
  }
}
