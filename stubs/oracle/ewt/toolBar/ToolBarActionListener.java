/*
 * Stand-in for the UI toolkit's tool bar action listener
 * (oracle.ewt.toolBar.ToolBarActionListener), which can't be had: told when an item is clicked.
 */
package oracle.ewt.toolBar;

import java.util.EventListener;

public interface ToolBarActionListener extends EventListener
{
  public void toolBarItemActionPerformed(ToolBarEvent e);
}
