/*
 * Stand-in for the UI toolkit's tree UI (oracle.ewt.plaf.TreeUI), which can't be had: the look of
 * a DTree, which gives the painter of each item.
 */
package oracle.ewt.plaf;

import javax.swing.plaf.ComponentUI;

import oracle.ewt.dTree.DTree;
import oracle.ewt.dTree.DTreeItem;
import oracle.ewt.painter.Painter;

public abstract class TreeUI extends ComponentUI
{
  public abstract Painter getItemPainter(DTree tree, DTreeItem item);
}
