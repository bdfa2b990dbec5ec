/*
 * Stand-in for the UI toolkit's tree selection event (oracle.ewt.dTree.DTreeSelectionEvent),
 * which can't be had: the selection of a DTree changing or changed; the tree's selection tells
 * what is selected.
 */
package oracle.ewt.dTree;

import java.awt.AWTEvent;

public class DTreeSelectionEvent extends AWTEvent
{
  DTreeSelectionEvent(DTree source, int id)
  {
    super(source, id);
  }
}
