/*
 * Stand-in for the UI toolkit's window utilities (oracle.ewt.util.WindowUtils), which can't be
 * had: finds a component's frame and centres windows on the screen.
 */
package oracle.ewt.util;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;

public class WindowUtils
{
  /**
   * Returns the frame that holds the component or owns its window, or null.
   */
  public static Frame parentFrame(Component c)
  {
    while (c != null && !(c instanceof Frame))
      c = (c instanceof Window) ? ((Window)c).getOwner() : c.getParent();
    return (Frame)c;
  }

  public static void centerWindow(Window w)
  {
    w.setLocationRelativeTo(null);
  }
}
