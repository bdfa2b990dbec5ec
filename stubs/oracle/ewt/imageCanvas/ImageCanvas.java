/*
 * Stand-in for the UI toolkit's image canvas (oracle.ewt.imageCanvas.ImageCanvas), which can't be
 * had: shows an image at its own size inside its insets.
 */
package oracle.ewt.imageCanvas;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;

import javax.swing.ImageIcon;

import oracle.ewt.EwtComponent;

public class ImageCanvas extends EwtComponent
{
  private ImageIcon m_icon;

  public ImageCanvas(Image image)
  {
    m_icon = new ImageIcon(image);
  }

  public Dimension getPreferredSize()
  {
    Insets i = getInsets();
    return new Dimension(m_icon.getIconWidth() + i.left + i.right,
                         m_icon.getIconHeight() + i.top + i.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Insets i = getInsets();
    m_icon.paintIcon(this, g, i.left, i.top);
  }
}
