/*
 * Stand-in for the UI toolkit's simple tree parent (oracle.ewt.dTree.DTreeSimpleParent), which
 * can't be had: an item with a fixed label and icon.
 */
package oracle.ewt.dTree;

import java.awt.Image;

public class DTreeSimpleParent extends DTreeBaseItem
{
  public DTreeSimpleParent(String label, Image icon)
  {
    super(label, icon);
  }
}
