package oracle.sysman.vxx;

import java.math.BigDecimal;

import oracle.bali.share.sort.Comparator;

/**
 * This utility class provides a Comparator for java.math.BigDecimal objects.
 */
public class VxxBigDecimalComparator implements Comparator
{
  /**
   * Singleton Comparator.
   */
  private static VxxBigDecimalComparator _sComparator;

  /**
   * Get an instance of this comparator.
   */
  public static Comparator getComparator()
  {
    if ( _sComparator == null )
    {
      _sComparator = new VxxBigDecimalComparator();
    }
    return _sComparator;
  }

  /**
   * Compares two objects.
   *
   * @param  object1  the first object to compare
   * @param  object2  the second object to compare
   */
  public int compare ( Object object1,
                       Object object2 )
  {
    // Nulls equal each other and sort before any value, e.g. compare(null, x) is -1 and compare(x,
    // null) is 1.
    if ( object1 == null || object2 == null )
    {
      if ( object1 == object2 )
      {
        return 0;
      }
      else if ( object1 != null )
      {
        return 1;
      }
      else
      {
        return -1;
      }
    }
    else
    {
      // compareTo ignores scale, so 2.0 and 2.00 compare as 0; non-BigDecimal arguments throw
      // ClassCastException.
      return ((BigDecimal) object1).compareTo((BigDecimal) object2);
    }
  }

  private VxxBigDecimalComparator()
  {
  }

}
