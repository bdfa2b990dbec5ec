/*
 * Stand-in for the UI toolkit's table scroll box (oracle.ewt.table.TableScrollBox), which can't be
 * had: a scroll box that shows a spread table's grid and keeps its column header above it.
 */
package oracle.ewt.table;

import java.awt.Component;

import oracle.ewt.scrolling.scrollBox.ScrollBox;

public class TableScrollBox extends ScrollBox
{
  public TableScrollBox()
  {
  }

  public void setContent(Component content)
  {
    if (content instanceof SpreadTable)
    {
      SpreadTable table = (SpreadTable)content;
      super.setContent(table.getGrid());
      setColumnHeaderView(table.getColumnHeader());
      getVerticalScrollBar().setUnitIncrement(table.getGrid().getJTable().getRowHeight());
    }
    else
      super.setContent(content);
  }
}
