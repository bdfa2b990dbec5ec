/*
 * Stand-in for the common type of the UI toolkit's tree decorations (oracle.ewt.dTree), which
 * can't be had: what a DTree draws beside its items, set on the Swing tree it wraps.
 */
package oracle.ewt.dTree;

import javax.swing.JTree;

public abstract class DTreeDecoration
{
  abstract void decorate(JTree tree);
}
