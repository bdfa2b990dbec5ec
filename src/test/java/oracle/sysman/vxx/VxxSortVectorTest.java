package oracle.sysman.vxx;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Types;
import java.text.CollationKey;
import java.text.Collator;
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
    v.sort(0, true, false);
    assertEquals("null 10 100 -2.5 9 x", column(v));

    v.setColumnType(0, Types.NUMERIC);
    v.sort(0, true, false);
    // null and the value that is no number come first
    assertTrue(column(v).endsWith(" -2.5 9 10 100"));
    v.sort(0, false, true);
    assertTrue(column(v).startsWith("100 10 9 -2.5 "));
  }

  @Test
  public void itemsMoveWithTheirCollationKeys()
  {
    Collator c = Collator.getInstance();
    String[] names = { "pear", "Apple", "fig", "apple" };
    CollationKey[] keys = new CollationKey[names.length];
    Object[] items = new Object[names.length];
    for (int i = 0; i < names.length; i++)
    {
      keys[i] = c.getCollationKey(names[i]);
      items[i] = new Integer(i);
    }
    VxxSortVector.quickSortItemsByCollKey(keys, items);
    assertArrayEquals(new Object[] { new Integer(3), new Integer(1), new Integer(2), new Integer(0) }, items);
    assertEquals("fig", keys[2].getSourceString());
  }
}
