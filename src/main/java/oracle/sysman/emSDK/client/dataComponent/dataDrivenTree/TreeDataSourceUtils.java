package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.util.Vector;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.OneDDataSourceEvent;

class TreeDataSourceUtils 
{
  /**
   * This method is used to generate the removed and added events for
   * the refresh algorithm base on the original list and refreshed list.
   * @param originalList array string contains the original list
   * @param currentList array string contains the current list
   * @param sorted boolean to tell weather the tree is in sorted mode or not
   * @param deletedEventList the returned event list for "removed" event
   * @param addedEventList the returned event for "added" event
   * @param ds OneDDataSource which the events are delegating to
   */
  public final static void generateRefreshEvent(String[] originalList, 
                                                String[] currentList, 
                                                boolean sorted,
                                                Vector deletedEventList,
                                                Vector addedEventList,
                                                OneDDataSource ds)
                                                
  {
    // sameArray marks original entries to remove and differentArray marks current entries to add.
    // Runs of marks then become one event each. A null or empty list counts as length 0.
    int originalNum = 0;
    if ((originalList != null) && (originalList.length > 0))
    {
      originalNum = originalList.length;
    }    
    int currentNum = 0;
    if ((currentList != null) && (currentList.length > 0))
    {
      currentNum = currentList.length;
    }

    // Optimize the re-fetch algorithm.
    boolean[] sameArray = new boolean[originalNum];
    boolean[] differentArray = new boolean[currentNum];

    // Start from the end of both the original array and refreshed array
    int lastCurIndex = currentNum - 1;
    int lastOrgIndex = originalNum - 1;

    // Both lists must be ascending by compareTo. This walks them from the end like a merge: a
    // larger current label exists only in the new list, and a smaller one means the original entry
    // is gone. Original a,b,d against current a,c,d gives a removal at 1 and an add at 1.
    if (sorted)
    {
      while ((lastOrgIndex >= 0) &&
             (lastCurIndex >= 0))
      {
        // compare the current element to the one in origianl array.
        int cmprslt = currentList[lastCurIndex].compareTo(originalList[lastOrgIndex]);
        if (cmprslt == 0)
        {
          // they are the same, remove from the array.
          sameArray[lastOrgIndex] = false;
          differentArray[lastCurIndex] = false;
          lastOrgIndex--;
          lastCurIndex--;
        }
        else if (cmprslt > 0)
        {
          // the current element is greater than the element
          // in the origianl array
          // add the current element
          differentArray[lastCurIndex] = true;
          lastCurIndex--;
        }
        else // cmprslt < 0
        {
          // mark the origianl array to be removed.
          sameArray[lastOrgIndex] = true;
          lastOrgIndex--;
        }
      }

      // When one list ends, continue process the other one.
      while (lastOrgIndex >= 0)
      {
        sameArray[lastOrgIndex] = true;
        lastOrgIndex--;
      }
      while (lastCurIndex >= 0)
      {
        differentArray[lastCurIndex] = true;
        lastCurIndex--;
      }
    } else {
      // Use the exhaustive search here, since the original list was not
      // sorted, and we want to do some optimization.
      while ((lastOrgIndex >= 0) &&
             (lastCurIndex >= 0))
      {
        // compare the current element to the one in origianl array.
        boolean found = false;
        int foundIndex = -1;
        // For the last unmatched original label, search the remaining current entries backwards.
        // Current entries between the match and the previous window end are marked added, and an
        // original label that is not found is marked removed. The worst case is quadratic.
        for (int i = lastCurIndex; i >= 0; i--)
        {
          if (originalList[lastOrgIndex].equals(currentList[i]))
          {
            found = true;
            foundIndex = i;
            break;
          }
        }
        if (found)
        {
          // they are the same, remove from the array.
          sameArray[lastOrgIndex] = false;
          lastOrgIndex--;

          // Mark the previous current list as added.
          differentArray[foundIndex] = false;
          for (int i = foundIndex + 1; i <= lastCurIndex; i++)
          {
            differentArray[i] = true;
          }

          lastCurIndex = foundIndex - 1;
        }
        else
        {
          // mark the origianl array to be removed.
          sameArray[lastOrgIndex] = true;
          lastOrgIndex--;
        }
      }

      // When one list ends, continue process the other one.
      while (lastOrgIndex >= 0)
      {
        sameArray[lastOrgIndex] = true;
        lastOrgIndex--;
      }
      while (lastCurIndex >= 0)
      {
        differentArray[lastCurIndex] = true;
        lastCurIndex--;
      }
    }

    // Now fire the correct events, start with the removed event.
    int count = 0;
    lastOrgIndex = 0;
    // Output vectors are emptied first. Null vectors are allowed, and the events are then dropped.
    if ((deletedEventList != null) && (deletedEventList.size() > 0))
    {
      deletedEventList.removeAllElements();
    }    
    while (lastOrgIndex < originalNum)
    {
      // Consecutive marks form one event. For F,T,T,F,T this gives removed(start 1, count 2) and
      // removed(4, 1). The start is lastOrgIndex - count because lastOrgIndex stands just past the
      // run.
      if (sameArray[lastOrgIndex])
      {
        count++; // found a different element, start counting.
        lastOrgIndex++;
        while ((lastOrgIndex < originalNum) &&
               (sameArray[lastOrgIndex] == true))
        {
          count++;
          lastOrgIndex++;
        }

        // Fire removed event.
        OneDDataSourceEvent evt = new OneDDataSourceEvent(ds,
                                                          2002,
                                                          lastOrgIndex - count,
                                                          count);
        if (deletedEventList != null)
        {
          deletedEventList.addElement(evt);
        }
        count = 0;
      }
      else
      {
        lastOrgIndex++;
      }
    }

    lastCurIndex = 0;
    if ((addedEventList != null) && (addedEventList.size() > 0))
    {
      addedEventList.removeAllElements();
    }
    while (lastCurIndex < currentNum)
    {
      // Add runs are grouped the same way, with indexes into the current list.
      if (differentArray[lastCurIndex])
      {
        count++; // found a different element, start counting.
        lastCurIndex++;
        while ((lastCurIndex < currentNum) &&
               (differentArray[lastCurIndex] == true))
        {
          count++;
          lastCurIndex++;
        }

        // Fire added event.
        OneDDataSourceEvent evt = new OneDDataSourceEvent(ds,
                                                          2001,
                                                          lastCurIndex - count,
                                                          count);
        if (addedEventList != null)
        {
          addedEventList.addElement(evt);
        }
        count = 0;
      }
      else
      {
        lastCurIndex++;
      }
    }
  }
}
