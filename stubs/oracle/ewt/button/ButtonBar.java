/*
 * Stand-in for the UI toolkit's button bar (oracle.ewt.button.ButtonBar), which can't be had: a
 * container that lines its buttons up in a row, right aligned.
 */
package oracle.ewt.button;

import java.awt.FlowLayout;

import oracle.ewt.EwtContainer;

public class ButtonBar extends EwtContainer
{
  public ButtonBar()
  {
    setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 0));
  }
}
