/*
 * Stand-in for the UI toolkit's tree activate listener (oracle.ewt.dTree.DTreeActivateListener),
 * which can't be had: told when an item of a DTree is double-clicked or Enter is pressed on it.
 */
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeActivateListener extends EventListener
{
  public void dTreeItemActivate(DTreeItemEvent e);
}
