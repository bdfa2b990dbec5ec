/*
 * Stand-in for the UI toolkit's popup menu (oracle.ewt.lwAWT.lwMenu.LWPopupMenu), which can't be
 * had: a Swing popup menu that holds its items itself.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.Container;

import javax.swing.JPopupMenu;

public class LWPopupMenu extends JPopupMenu implements BaseMIContainer
{
  public LWPopupMenu()
  {
  }

  public Container getContent()
  {
    return this;
  }
}
