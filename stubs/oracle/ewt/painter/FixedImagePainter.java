/*
 * Stand-in for the UI toolkit's image painter (oracle.ewt.painter.FixedImagePainter), which can't
 * be had: paints an image at its own size, at the top left (mode 0) or centred (mode 1).
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;

public class FixedImagePainter implements Painter
{
  private ImageIcon m_icon;
  private int m_mode;

  public FixedImagePainter(Image image, int mode)
  {
    m_icon = new ImageIcon(image);
    m_mode = mode;
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return new Dimension(m_icon.getIconWidth(), m_icon.getIconHeight());
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    if (m_mode == 1)
    {
      x += (width - m_icon.getIconWidth()) / 2;
      y += (height - m_icon.getIconHeight()) / 2;
    }
    g.drawImage(m_icon.getImage(), x, y, null);
  }
}
