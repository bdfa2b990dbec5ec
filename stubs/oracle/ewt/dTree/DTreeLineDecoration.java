/*
 * Stand-in for the UI toolkit's tree line decoration (oracle.ewt.dTree.DTreeLineDecoration),
 * which can't be had: lines joining items to their parents.
 */
package oracle.ewt.dTree;

import javax.swing.JTree;

public class DTreeLineDecoration extends DTreeDecoration
{
  public DTreeLineDecoration()
  {
  }

  void decorate(JTree tree)
  {
    tree.putClientProperty("JTree.lineStyle", "Angled");
  }
}
