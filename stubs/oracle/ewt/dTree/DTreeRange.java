/*
 * Stand-in for the UI toolkit's tree range (oracle.ewt.dTree.DTreeRange), which can't be had:
 * count children of a parent from a start index.
 */
package oracle.ewt.dTree;

public class DTreeRange
{
  private DTreeItem m_parent;
  private int m_start;
  int m_count;

  public DTreeRange(DTreeItem parent, int start, int count)
  {
    m_parent = parent;
    m_start = start;
    m_count = count;
  }

  public DTreeItem getParent()
  {
    return m_parent;
  }

  public int getStartIndex()
  {
    return m_start;
  }

  public int getCount()
  {
    return m_count;
  }
}
