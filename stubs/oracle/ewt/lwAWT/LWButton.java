/*
 * Stand-in for the UI toolkit's lightweight button (oracle.ewt.lwAWT.LWButton), which can't be
 * had: wraps a Swing button; a click calls activate, which tells the action listeners with this
 * button as the source.
 */
package oracle.ewt.lwAWT;

import java.awt.AWTEventMulticaster;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

public class LWButton extends LWComponent
{
  private ActionListener m_listeners;
  private boolean m_leftmost;
  private boolean m_rightmost;

  public LWButton()
  {
    this("");
  }

  public LWButton(String label)
  {
    super(new JButton(label));
    getButton().addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        activate(e.getModifiers());
      }
    });
  }

  JButton getButton()
  {
    return (JButton)getComponent(0);
  }

  public void activate(int modifiers)
  {
    ActionListener l = m_listeners;
    if (l != null)
      l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED, getLabel(), modifiers));
  }

  public void addActionListener(ActionListener l)
  {
    m_listeners = AWTEventMulticaster.add(m_listeners, l);
  }

  public String getLabel()
  {
    return getButton().getText();
  }

  public void setLabel(String label)
  {
    getButton().setText(label);
  }

  /**
   * A button at the left or right end of a row of joined buttons; shown as Swing's segment
   * position where the look and feel draws it.
   */
  public void setLeftmost(boolean leftmost)
  {
    m_leftmost = leftmost;
    setSegment();
  }

  public void setRightmost(boolean rightmost)
  {
    m_rightmost = rightmost;
    setSegment();
  }

  private void setSegment()
  {
    getButton().putClientProperty("JButton.segmentPosition",
      m_leftmost ? (m_rightmost ? "only" : "first") : (m_rightmost ? "last" : "middle"));
  }
}
