/*
 * Stand-in for the UI toolkit's equal column layout (oracle.ewt.layout.EqualColumnLayout), which
 * can't be had: lays the children out in one row of columns of equal width.
 */
package oracle.ewt.layout;

import java.awt.GridLayout;

public class EqualColumnLayout extends GridLayout
{
  public EqualColumnLayout()
  {
    super(1, 0);
  }
}
