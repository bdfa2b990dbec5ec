/*
 * Stand-in for the UI toolkit's tree selection listener
 * (oracle.ewt.dTree.DTreeSelectionListener), which can't be had: told before and after the
 * selection of a DTree changes.
 */
package oracle.ewt.dTree;

import java.util.EventListener;

public interface DTreeSelectionListener extends EventListener
{
  public void dTreeSelectionChanging(DTreeSelectionEvent e);

  public void dTreeSelectionChanged(DTreeSelectionEvent e);
}
