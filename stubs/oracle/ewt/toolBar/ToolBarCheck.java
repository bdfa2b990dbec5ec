/*
 * Stand-in for the UI toolkit's tool bar check (oracle.ewt.toolBar.ToolBarCheck), which can't be
 * had: a painted tool bar item that a click turns on or off before its tool bar is told.
 */
package oracle.ewt.toolBar;

public class ToolBarCheck extends ToolBarPainterItem
{
  private boolean m_on;

  public ToolBarCheck()
  {
  }

  boolean isOn()
  {
    return m_on;
  }

  void activated()
  {
    m_on = !m_on;
    repaint();
    super.activated();
  }
}
