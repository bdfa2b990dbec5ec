/*
 * Stand-in for the UI toolkit's tool bar component wrapper
 * (oracle.ewt.toolBar.ToolBarComponentWrapper), which can't be had: a tool bar item that holds any
 * component.
 */
package oracle.ewt.toolBar;

import java.awt.BorderLayout;
import java.awt.Component;

public class ToolBarComponentWrapper extends ToolBarItem
{
  public ToolBarComponentWrapper(Component c)
  {
    setLayout(new BorderLayout());
    add(c);
  }
}
