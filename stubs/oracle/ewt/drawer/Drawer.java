/*
 * Stand-in for the UI toolkit's drawer (oracle.ewt.drawer.Drawer), which can't be had: a
 * container of tools that a window shows beside its content.
 */
package oracle.ewt.drawer;

import oracle.ewt.EwtContainer;

public class Drawer extends EwtContainer
{
  public Drawer()
  {
  }
}
