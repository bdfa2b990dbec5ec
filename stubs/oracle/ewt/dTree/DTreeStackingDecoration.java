/*
 * Stand-in for the UI toolkit's stacking tree decoration
 * (oracle.ewt.dTree.DTreeStackingDecoration), which can't be had: two decorations drawn together.
 */
package oracle.ewt.dTree;

import javax.swing.JTree;

public class DTreeStackingDecoration extends DTreeDecoration
{
  private DTreeDecoration m_first;
  private DTreeDecoration m_second;

  public DTreeStackingDecoration(DTreeDecoration first, DTreeDecoration second)
  {
    m_first = first;
    m_second = second;
  }

  void decorate(JTree tree)
  {
    m_first.decorate(tree);
    m_second.decorate(tree);
  }
}
