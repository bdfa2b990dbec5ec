/*
 * Stand-in for the UI toolkit's tree range set (oracle.ewt.dTree.DTreeRangeSet), which can't be
 * had: the ranges of items that make a selection, in tree order.
 */
package oracle.ewt.dTree;

import java.util.Vector;

public class DTreeRangeSet
{
  private Vector m_ranges = new Vector();

  public DTreeRangeSet()
  {
  }

  public void addRange(DTreeRange range)
  {
    m_ranges.addElement(range);
  }

  public int getCount()
  {
    return m_ranges.size();
  }

  public DTreeRange getRange(int index)
  {
    return (DTreeRange)m_ranges.elementAt(index);
  }
}
