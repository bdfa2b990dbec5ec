/*
 * Stand-in for the UI toolkit's menu item container (oracle.ewt.lwAWT.lwMenu.BaseMIContainer),
 * which can't be had: a menu bar or popup menu, whose content holds its items.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Container;

public interface BaseMIContainer
{
  public Container getContent();
}
