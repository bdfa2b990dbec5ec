/*
 * Stand-in for the UI toolkit's push button (oracle.ewt.button.PushButton), which can't be had: a
 * lightweight button with a label.
 */
package oracle.ewt.button;

import oracle.ewt.lwAWT.LWButton;

public class PushButton extends LWButton
{
  public PushButton(String label)
  {
    super(label);
  }
}
