package oracle.sysman.vxx;

import java.math.BigDecimal;
import java.sql.Types;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A Vector of rows, each row a Vector of column values, that sorts itself by a column. A
 * column's values are compared by the column's type (a java.sql.Types code): numbers by value,
 * everything else as text in the order of the default locale. Values that are null, or that
 * are not numbers in a number column, come first.
 */
public class VxxSortVector extends Vector
{
  /**
   * Maps a column index to its java.sql.Types code; a column with no entry sorts as text.
   */
  private Hashtable m_columnTypes = new Hashtable();

  public VxxSortVector()
  {
    super();
  }

  public void setColumnType(int column, int type)
  {
    m_columnTypes.put(new Integer(column), new Integer(type));
  }

  /**
   * Sorts the rows by the given column; a descending sort gives the reverse of the ascending
   * order. The rows are sorted in full whether or not the caller modified them since the last
   * sort.
   */
  public void sort(int column, boolean ascending, boolean modified)
  {
    int n = size();
    Object[] rows = new Object[n];
    Object[] keys = new Object[n];
    Integer type = (Integer)m_columnTypes.get(new Integer(column));
    boolean numeric = type != null && isNumeric(type.intValue());
    // A default-locale collator; each row's collation key is built once, so the comparisons during
    // the sort are cheap.
    Collator coll = Collator.getInstance();

    for (int i = 0; i < n; i++)
    {
      rows[i] = elementAt(i);
      // Each row must be a Vector with at least column + 1 values, or elementAt throws.
      Object value = ((Vector)rows[i]).elementAt(column);
      if (value == null)
        keys[i] = null;
      else if (numeric)
        keys[i] = toNumber(value.toString());
      else
        keys[i] = coll.getCollationKey(value.toString());
    }
    // Sorts keys and rows together in ascending order, keeping them index-aligned; with no rows,
    // lo > hi and nothing is done. Rows with equal keys may change order.
    quickSort(keys, rows, 0, n - 1);
    // A descending sort reads the ascending result backwards, so nulls and non-numbers end up
    // last.
    for (int i = 0; i < n; i++)
      setElementAt(rows[ascending ? i : n - 1 - i], i);
  }

  /**
   * Sorts the keys and moves each item along with its key.
   */
  public static void quickSortItemsByCollKey(CollationKey[] keys, Object[] items)
  {
    // items needs at least keys.length entries; any entries past that stay where they are.
    quickSort(keys, items, 0, keys.length - 1);
  }

  private static boolean isNumeric(int type)
  {
    switch (type)
    {
      case Types.TINYINT: case Types.SMALLINT: case Types.INTEGER: case Types.BIGINT:
      case Types.FLOAT: case Types.REAL: case Types.DOUBLE: case Types.NUMERIC:
      case Types.DECIMAL:
        return true;
      default:
        return false;
    }
  }

  private static BigDecimal toNumber(String value)
  {
    try
    {
      return new BigDecimal(value.trim());
    }
    catch (NumberFormatException e)
    {
      // Text that is not a number becomes a null key and sorts with the nulls.
      return null;
    }
  }

  /**
   * Compares numbers, or collation keys; null comes first.
   */
  private static int compare(Object a, Object b)
  {
    if (a instanceof CollationKey && b instanceof CollationKey)
      return ((CollationKey)a).compareTo((CollationKey)b);
    // Every other pair, whether BigDecimal, null or mixed, goes to VxxBigDecimalComparator.
    return VxxBigDecimalComparator.getComparator().compare(a, b);
  }

  private static void quickSort(Object[] keys, Object[] items, int lo, int hi)
  {
    if (lo >= hi)
      return;
    // Takes the middle element as pivot; the >>> keeps the midpoint from turning negative if lo +
    // hi overflows.
    Object pivot = keys[(lo + hi) >>> 1];
    int i = lo;
    int j = hi;
    while (i <= j)
    {
      while (compare(keys[i], pivot) < 0)
        i++;
      while (compare(keys[j], pivot) > 0)
        j--;
      if (i <= j)
      {
        Object t = keys[i]; keys[i] = keys[j]; keys[j] = t;
        t = items[i]; items[i] = items[j]; items[j] = t;
        i++;
        j--;
      }
    }
    quickSort(keys, items, lo, j);
    quickSort(keys, items, i, hi);
  }
}
