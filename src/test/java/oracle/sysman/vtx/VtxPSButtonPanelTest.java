/*
 * Runs VtxPSButtonPanel.main, takes the last frame, and walks its component tree. The walk counts
 * checkboxes and buttons and records, in screen coordinates, the right edge of the rightmost
 * checkbox and the left edge of the leftmost button. Three of each are expected, with every option
 * ending at or before the point where any button starts.
 */
package oracle.sysman.vtx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;

import org.junit.Test;

public class VtxPSButtonPanelTest
{
  /**
   * These start at the far extremes so the first checkbox or button found sets each value.
   */
  private int m_rightmostOption = -1;
  private int m_leftmostButton = Integer.MAX_VALUE;
  private int m_options;
  private int m_buttons;

  private void find(Component c)
  {
    // Checkboxes and buttons are tested before Container, so they are counted and not walked into.
    if (c instanceof LWCheckbox)
    {
      m_options++;
      m_rightmostOption = Math.max(m_rightmostOption, c.getLocationOnScreen().x + c.getWidth());
    }
    else if (c instanceof LWButton)
    {
      m_buttons++;
      m_leftmostButton = Math.min(m_leftmostButton, c.getLocationOnScreen().x);
    }
    else if (c instanceof Container)
    {
      Component[] children = ((Container)c).getComponents();
      for (int i = 0; i < children.length; i++)
        find(children[i]);
    }
  }

  @Test
  public void mainShowsOptionsLeftAndButtonsRight() throws Exception
  {
    VtxPSButtonPanel.main(new String[0]);
    Frame[] frames = Frame.getFrames();
    // The frame main opened is taken to be the last one in Frame.getFrames().
    Frame frame = frames[frames.length - 1];
    frame.validate();
    find(frame);
    assertEquals(3, m_options);
    assertEquals(3, m_buttons);
    assertTrue(m_rightmostOption <= m_leftmostButton);
    frame.dispose();
  }
}
