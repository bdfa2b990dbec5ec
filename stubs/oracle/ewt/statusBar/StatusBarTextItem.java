/*
 * Stand-in for the UI toolkit's status bar text item (oracle.ewt.statusBar.StatusBarTextItem),
 * which can't be had: a cell showing a text, of a given width or as wide as its text, and
 * stretched to take the bar's spare width when asked.
 */
package oracle.ewt.statusBar;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JLabel;

public class StatusBarTextItem extends StatusBarItem
{
  private JLabel m_label;
  private int m_width;
  private boolean m_stretch;

  public StatusBarTextItem(String text)
  {
    this(text, 0, false);
  }

  public StatusBarTextItem(String text, int width, boolean stretch)
  {
    m_label = new JLabel(text);
    m_width = width;
    m_stretch = stretch;
    setLayout(new BorderLayout());
    add(m_label);
  }

  public void setText(String text)
  {
    m_label.setText(text);
  }

  public Dimension getPreferredSize()
  {
    Dimension d = super.getPreferredSize();
    if (m_width > 0)
      d.width = m_width;
    return d;
  }

  public Dimension getMaximumSize()
  {
    Dimension d = getPreferredSize();
    if (m_stretch)
      d.width = Short.MAX_VALUE;
    return d;
  }
}
