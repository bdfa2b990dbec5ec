/*
 * Stand-in for the UI toolkit's splitter (oracle.ewt.splitter.Splitter), which can't be had: two
 * panes, side by side or one above the other, with a bar between them that the user drags; its
 * children 0 and 1 are the two panes.
 */
package oracle.ewt.splitter;

import java.awt.Component;

import javax.swing.JSplitPane;

public class Splitter extends JSplitPane
{
  /**
   * @param stacked false puts the panes side by side, true one above the other
   */
  public Splitter(Component first, Component second, boolean stacked)
  {
    super(stacked ? VERTICAL_SPLIT : HORIZONTAL_SPLIT, true, first, second);
  }

  /**
   * The bar's distance in pixels from the left or top edge.
   */
  public void setSplitterPosition(int position)
  {
    setDividerLocation(position);
  }
}
