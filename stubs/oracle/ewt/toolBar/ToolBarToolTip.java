/*
 * Stand-in for the UI toolkit's tool bar tool tip (oracle.ewt.toolBar.ToolBarToolTip), which
 * can't be had: set as a tool bar's tool tip value, it makes each item's help text its tip.
 */
package oracle.ewt.toolBar;

public class ToolBarToolTip
{
  private ToolBar m_toolBar;

  public ToolBarToolTip(ToolBar toolBar)
  {
    m_toolBar = toolBar;
  }

  String getTip(ToolBarItem item)
  {
    return (item.getParent() == m_toolBar && item instanceof ToolBarPainterItem)
      ? ((ToolBarPainterItem)item).m_helpText : null;
  }
}
