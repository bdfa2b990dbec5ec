/*
 * Stand-in for the UI toolkit's check box menu item
 * (oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem), which can't be had: a menu item shown by a Swing
 * check box menu item, whose state a click turns over before the action listeners are told.
 */
package oracle.ewt.lwAWT.lwMenu;

import javax.swing.JCheckBoxMenuItem;

public class LWCheckboxMenuItem extends LWMenuItem
{
  public LWCheckboxMenuItem()
  {
    this("");
  }

  public LWCheckboxMenuItem(String label)
  {
    super(new JCheckBoxMenuItem(label));
  }

  public void setState(boolean state)
  {
    getItem().setSelected(state);
  }

  void select()
  {
    getItem().setSelected(!getItem().isSelected());
    super.select();
  }
}
