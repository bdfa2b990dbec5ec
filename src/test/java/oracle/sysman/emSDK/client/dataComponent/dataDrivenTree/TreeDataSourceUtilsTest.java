/*
 * Renders the refresh events TreeDataSourceUtils generates for a changed item list as
 * "id:start+count" entries, removal events first, and checks them for sorted and unsorted lists.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import static org.junit.Assert.assertEquals;

import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSourceEvent;

import org.junit.Test;

public class TreeDataSourceUtilsTest
{
  private static String refresh(String[] before, String[] after, boolean sorted)
  {
    Vector removed = new Vector();
    Vector added = new Vector();
    // Removal and addition events go into separate vectors, with an EmptyDataSource on a fresh
    // tree passed as their data source.
    TreeDataSourceUtils.generateRefreshEvent(before, after, sorted, removed, added,
                                             new EmptyDataSource(new DataDrivenTree()));
    String s = "";
    removed.addAll(added);
    for (int i = 0; i < removed.size(); i++)
    {
      OneDDataSourceEvent e = (OneDDataSourceEvent)removed.elementAt(i);
      s += " " + e.getID() + ":" + e.getStart() + "+" + e.getCount();
    }
    return s.trim();
  }

  @Test
  public void sortedListsGiveRunsOfRemovedThenAddedItems()
  {
    // From a,b,c,e to a,d,e,f: b and c leave from index 1, then d arrives at 1 and f at 3; a null
    // old list gives one run adding both items at 0.
    assertEquals("2002:1+2 2001:1+1 2001:3+1",
                 refresh(new String[] {"a", "b", "c", "e"}, new String[] {"a", "d", "e", "f"}, true));
    assertEquals("2001:0+2", refresh(null, new String[] {"a", "b"}, true));
  }

  @Test
  public void unsortedListsKeepTheLabelsFoundFromTheEnd()
  {
    // Only z stays in place: x and y leave from 0, and x and w come in at 1 and 2 after z, even
    // though x is in both lists.
    assertEquals("2002:0+2 2001:1+2",
                 refresh(new String[] {"x", "y", "z"}, new String[] {"z", "x", "w"}, false));
  }
}
