/*
 * Tests VxxSortVector, a Vector of row Vectors that sorts on one column. It sorts as text by
 * default and by numeric value once the column type is Types.NUMERIC. The helpers build
 * single-column rows and join column 0 back into a space-separated string.
 */
package oracle.sysman.vxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Types;
import java.util.Vector;

import org.junit.Test;

public class VxxSortVectorTest
{
  private static VxxSortVector rows(String[] values)
  {
    VxxSortVector v = new VxxSortVector();
    for (int i = 0; i < values.length; i++)
    {
      Vector row = new Vector();
      row.addElement(values[i]);
      v.addElement(row);
    }
    return v;
  }

  private static String column(Vector v)
  {
    String s = "";
    for (int i = 0; i < v.size(); i++)
      s += ((Vector)v.elementAt(i)).elementAt(0) + " ";
    return s.trim();
  }

  @Test
  public void numberColumnsSortByValueAndOthersAsText()
  {
    String[] values = { "10", null, "9", "x", "100", "-2.5" };
    VxxSortVector v = rows(values);
    // As text, null comes first and "100" sorts before "9".
    v.sort(0, true, false);
    assertEquals("null 10 100 -2.5 9 x", column(v));

    // As numbers, -2.5 comes before 9, and 9 before 10 and 100, unlike the text order.
    v.setColumnType(0, Types.NUMERIC);
    v.sort(0, true, false);
    // null and the value that is no number come first
    assertTrue(column(v).endsWith(" -2.5 9 10 100"));
    // Sorting descending puts the numbers first, from 100 down.
    v.sort(0, false, true);
    assertTrue(column(v).startsWith("100 10 9 -2.5 "));
  }

}
