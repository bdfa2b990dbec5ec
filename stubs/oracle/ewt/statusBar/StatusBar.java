/*
 * Stand-in for the UI toolkit's status bar (oracle.ewt.statusBar.StatusBar), which can't be had:
 * a row of status bar items, its children in order.
 */
package oracle.ewt.statusBar;

import javax.swing.BoxLayout;

import oracle.ewt.EwtComponent;

public class StatusBar extends EwtComponent
{
  public StatusBar()
  {
    setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
  }

  public void addItem(StatusBarItem item)
  {
    add(item);
  }

  public void addItem(StatusBarItem item, int index)
  {
    add(item, index);
  }

  public StatusBarItem getItem(int index)
  {
    return (StatusBarItem)getComponent(index);
  }
}
