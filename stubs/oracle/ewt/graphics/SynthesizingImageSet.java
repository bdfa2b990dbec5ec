/*
 * Stand-in for the UI toolkit's synthesizing image set
 * (oracle.ewt.graphics.SynthesizingImageSet), which can't be had: one image, greyed for the
 * disabled state.
 */
package oracle.ewt.graphics;

import java.awt.Image;

import javax.swing.GrayFilter;

public class SynthesizingImageSet implements ImageSet
{
  private Image m_image;

  public SynthesizingImageSet(Image image)
  {
    m_image = image;
  }

  public Image getImage(int state)
  {
    return (state == DISABLED) ? GrayFilter.createDisabledImage(m_image) : m_image;
  }
}
