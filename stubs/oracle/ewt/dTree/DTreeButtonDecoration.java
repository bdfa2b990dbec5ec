/*
 * Stand-in for the UI toolkit's tree button decoration (oracle.ewt.dTree.DTreeButtonDecoration),
 * which can't be had: expand and collapse buttons, also beside the top items.
 */
package oracle.ewt.dTree;

import javax.swing.JTree;

public class DTreeButtonDecoration extends DTreeDecoration
{
  public DTreeButtonDecoration()
  {
  }

  void decorate(JTree tree)
  {
    tree.setShowsRootHandles(true);
  }
}
