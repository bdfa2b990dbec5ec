/*
 * Stand-in for the UI toolkit's tree selection (oracle.ewt.dTree), which can't be had: the
 * selected items of a DTree as ranges of children, read from and written to the selection of the
 * Swing tree it wraps.
 */
package oracle.ewt.dTree;

import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class DTreeSelection
{
  private DTree m_tree;

  DTreeSelection(DTree tree)
  {
    m_tree = tree;
  }

  /**
   * The selected items in row order; selected children of one parent that follow each other make
   * one range. Never null: with nothing selected the set is empty.
   */
  public DTreeRangeSet getSelectionRanges()
  {
    JTree tree = m_tree.getSwingTree();
    DTreeRangeSet set = new DTreeRangeSet();
    DTreeRange last = null;
    for (int row = 0; row < tree.getRowCount(); row++)
    {
      if (!tree.isRowSelected(row))
        continue;
      DTreeBaseItem item = (DTreeBaseItem)tree.getPathForRow(row).getLastPathComponent();
      int index = item.getIndex();
      // an item its parent has just dropped is no longer selectable
      if (index < 0)
        continue;
      if (last != null && last.getParent() == item.getParent() &&
          last.getStartIndex() + last.getCount() == index)
        last.m_count++;
      else
      {
        last = new DTreeRange(item.getParent(), index, 1);
        set.addRange(last);
      }
    }
    return set;
  }

  public void setSelectionRanges(DTreeRangeSet ranges)
  {
    Vector paths = new Vector();
    for (int i = 0; i < ranges.getCount(); i++)
    {
      DTreeRange range = ranges.getRange(i);
      for (int j = range.getStartIndex(); j < range.getStartIndex() + range.getCount(); j++)
        paths.addElement(m_tree.getPath(range.getParent().getItem(j)));
    }
    TreePath[] array = new TreePath[paths.size()];
    paths.copyInto(array);
    m_tree.getSwingTree().setSelectionPaths(array);
  }
}
