/*
 * Stand-in for the UI toolkit's push button (oracle.ewt.button.PushButton), which can't be had: a
 * lightweight button with a label; the default button of its window is pressed by Enter.
 */
package oracle.ewt.button;

import javax.swing.JButton;
import javax.swing.JRootPane;

import oracle.ewt.lwAWT.LWButton;

public class PushButton extends LWButton
{
  private boolean m_default;

  public PushButton(String label)
  {
    super(label);
  }

  /**
   * Takes effect once the button is in a window.
   */
  public void setDefault(boolean isDefault)
  {
    m_default = isDefault;
    updateDefault();
  }

  public void addNotify()
  {
    super.addNotify();
    updateDefault();
  }

  private void updateDefault()
  {
    JRootPane root = getRootPane();
    JButton button = (JButton)getComponent(0);
    if (root != null && m_default)
      root.setDefaultButton(button);
    else if (root != null && root.getDefaultButton() == button)
      root.setDefaultButton(null);
  }
}
