/*
 * Stand-in for the UI toolkit's scroll box (oracle.ewt.scrolling.scrollBox.ScrollBox), which
 * can't be had: a Swing scroll pane whose vertical and horizontal bars are shown by the codes
 * 0 as needed, 1 always, 2 never.
 */
package oracle.ewt.scrolling.scrollBox;

import java.awt.Component;

import javax.swing.JScrollPane;

public class ScrollBox extends JScrollPane
{
  private static final int[] VERTICAL =
    { VERTICAL_SCROLLBAR_AS_NEEDED, VERTICAL_SCROLLBAR_ALWAYS, VERTICAL_SCROLLBAR_NEVER };
  private static final int[] HORIZONTAL =
    { HORIZONTAL_SCROLLBAR_AS_NEEDED, HORIZONTAL_SCROLLBAR_ALWAYS, HORIZONTAL_SCROLLBAR_NEVER };

  public ScrollBox()
  {
  }

  public ScrollBox(Component content, int vertical, int horizontal)
  {
    super(content, VERTICAL[vertical], HORIZONTAL[horizontal]);
  }

  public void setContent(Component content)
  {
    setViewportView(content);
  }
}
