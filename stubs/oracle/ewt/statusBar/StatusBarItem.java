/*
 * Stand-in for the UI toolkit's status bar item (oracle.ewt.statusBar.StatusBarItem), which can't
 * be had: a sunken cell of a status bar.
 */
package oracle.ewt.statusBar;

import javax.swing.BorderFactory;

import oracle.ewt.EwtComponent;

public abstract class StatusBarItem extends EwtComponent
{
  protected StatusBarItem()
  {
    setBorder(BorderFactory.createCompoundBorder(BorderFactory.createLoweredBevelBorder(),
                                                 BorderFactory.createEmptyBorder(1, 3, 1, 3)));
  }
}
