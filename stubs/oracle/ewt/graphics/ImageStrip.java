/*
 * Stand-in for the UI toolkit's image strip (oracle.ewt.graphics.ImageStrip), which can't be had:
 * one image cut into cells of a fixed width, one cell a state; a state past the last cell gets the
 * first cell, greyed for the disabled state.
 */
package oracle.ewt.graphics;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.CropImageFilter;
import java.awt.image.FilteredImageSource;

import javax.swing.GrayFilter;
import javax.swing.ImageIcon;

public class ImageStrip implements ImageSet
{
  private Image m_strip;
  private int m_cellWidth;
  private int m_height;
  private int m_cells;

  public ImageStrip(Image strip, int cellWidth)
  {
    ImageIcon icon = new ImageIcon(strip);
    m_strip = strip;
    m_cellWidth = cellWidth;
    m_height = icon.getIconHeight();
    m_cells = Math.max(1, icon.getIconWidth() / cellWidth);
  }

  public Image getImage(int state)
  {
    if (state >= m_cells)
      return (state == DISABLED) ? GrayFilter.createDisabledImage(getImage(NORMAL)) : getImage(NORMAL);
    return Toolkit.getDefaultToolkit().createImage(new FilteredImageSource(m_strip.getSource(),
             new CropImageFilter(state * m_cellWidth, 0, m_cellWidth, m_height)));
  }
}
