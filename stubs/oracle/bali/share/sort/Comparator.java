/*
 * Stand-in for the toolkit's sort comparator interface (oracle.bali.share.sort.Comparator),
 * which can't be had: the JDK's Comparator over plain objects.
 */
package oracle.bali.share.sort;

public interface Comparator extends java.util.Comparator<Object>
{
}
