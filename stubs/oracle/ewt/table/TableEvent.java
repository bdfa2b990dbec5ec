/*
 * Stand-in for the UI toolkit's table event (oracle.ewt.table.TableEvent), which can't be had: a
 * change of what is selected in a spread table, with the column concerned (-1 for rows).
 */
package oracle.ewt.table;

import java.awt.AWTEvent;

public class TableEvent extends AWTEvent
{
  private int m_column;

  public TableEvent(SpreadTable source, int column)
  {
    super(source, RESERVED_ID_MAX + 1);
    m_column = column;
  }

  public int getColumn()
  {
    return m_column;
  }
}
