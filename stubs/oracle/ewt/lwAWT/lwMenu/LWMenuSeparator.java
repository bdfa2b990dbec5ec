/*
 * Stand-in for the UI toolkit's menu separator (oracle.ewt.lwAWT.lwMenu.LWMenuSeparator), which
 * can't be had: a Swing separator.
 */
package oracle.ewt.lwAWT.lwMenu;

import javax.swing.JSeparator;

import oracle.ewt.lwAWT.LWComponent;

public class LWMenuSeparator extends LWComponent
{
  public LWMenuSeparator()
  {
    super(new JSeparator());
  }
}
