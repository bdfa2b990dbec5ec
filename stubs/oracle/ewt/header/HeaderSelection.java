/*
 * Stand-in for the UI toolkit's header selection (oracle.ewt.header.HeaderSelection), which can't
 * be had: which items of a header are selected; the header shows them highlighted.
 */
package oracle.ewt.header;

import java.util.BitSet;

public class HeaderSelection
{
  private Header m_header;
  private BitSet m_selected = new BitSet();

  HeaderSelection(Header header)
  {
    m_header = header;
  }

  public boolean isItemSelected(int item)
  {
    return m_selected.get(item);
  }

  public void deselectAll()
  {
    m_selected.clear();
    m_header.repaint();
  }

  public void setItemSelected(int item, boolean selected)
  {
    m_selected.set(item, selected);
    m_header.repaint();
  }
}
