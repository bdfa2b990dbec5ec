package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeSelectionEvent;

/**
 * Implemented by a node's proxy to hear when its node's selection is
 * changing and has changed.
 */
public interface TreeNodeSelectionListener
{
  /**
   * Called before the selection changes, and treeSelectionChanged follows once it has.
   */
  public void treeSelectionChanging(DTreeSelectionEvent evt, TreeItem item);

  public void treeSelectionChanged(DTreeSelectionEvent evt, TreeItem item);
}
