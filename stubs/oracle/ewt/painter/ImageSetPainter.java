/*
 * Stand-in for the UI toolkit's image set painter (oracle.ewt.painter.ImageSetPainter), which
 * can't be had: paints the normal image of an image set at the top left.
 */
package oracle.ewt.painter;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.ImageIcon;

import oracle.ewt.graphics.ImageSet;

public class ImageSetPainter implements Painter
{
  private ImageIcon m_icon;

  public ImageSetPainter(ImageSet images)
  {
    m_icon = new ImageIcon(images.getImage(ImageSet.NORMAL));
  }

  public Dimension getPreferredSize(PaintContext context)
  {
    return new Dimension(m_icon.getIconWidth(), m_icon.getIconHeight());
  }

  public void paint(PaintContext context, Graphics g, int x, int y, int width, int height)
  {
    g.drawImage(m_icon.getImage(), x, y, null);
  }
}
