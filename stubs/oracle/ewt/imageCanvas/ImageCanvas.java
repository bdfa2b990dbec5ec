/*
 * Stand-in for the UI toolkit's image canvas (oracle.ewt.imageCanvas.ImageCanvas), which can't be
 * had: shows an image inside its insets, at its own size or, in scaling mode 1, stretched over the
 * whole canvas; a null image shows nothing. What is drawn inside the insets is drawn by
 * paintCanvasInterior, in the coordinates of that area.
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
  private int m_scalingMode;

  public ImageCanvas(Image image)
  {
    m_icon = (image == null) ? new ImageIcon() : new ImageIcon(image);
  }

  public void setScalingMode(int mode)
  {
    m_scalingMode = mode;
    repaint();
  }

  public Dimension getPreferredSize()
  {
    Insets i = getInsets();
    return new Dimension(Math.max(m_icon.getIconWidth(), 0) + i.left + i.right,
                         Math.max(m_icon.getIconHeight(), 0) + i.top + i.bottom);
  }

  protected void paintComponent(Graphics g)
  {
    super.paintComponent(g);
    Insets i = getInsets();
    Dimension d = getCanvasSize();
    Graphics c = g.create(i.left, i.top, d.width, d.height);
    paintCanvasInterior(c);
    c.dispose();
  }

  protected void paintCanvasInterior(Graphics g)
  {
    if (m_icon.getImage() == null)
      return;
    Dimension d = getCanvasSize();
    if (m_scalingMode == 1)
      g.drawImage(m_icon.getImage(), 0, 0, d.width, d.height, this);
    else
      m_icon.paintIcon(this, g, 0, 0);
  }

  public Image getImage()
  {
    return m_icon.getImage();
  }
}
