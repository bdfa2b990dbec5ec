/*
 * Stand-in for the UI toolkit's tool bar mouse listener (oracle.ewt.toolBar.ToolBarMouseListener),
 * which can't be had: told when the mouse enters or leaves an item.
 */
package oracle.ewt.toolBar;

import java.util.EventListener;

public interface ToolBarMouseListener extends EventListener
{
  public void toolBarItemMouseEntered(ToolBarEvent e);

  public void toolBarItemMouseExited(ToolBarEvent e);
}
