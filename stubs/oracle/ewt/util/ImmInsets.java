/*
 * Stand-in for the UI toolkit's insets (oracle.ewt.util.ImmInsets), which can't be had: AWT
 * insets.
 */
package oracle.ewt.util;

import java.awt.Insets;

public class ImmInsets extends Insets
{
  public ImmInsets(int top, int left, int bottom, int right)
  {
    super(top, left, bottom, right);
  }
}
