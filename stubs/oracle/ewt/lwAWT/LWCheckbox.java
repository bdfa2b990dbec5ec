/*
 * Stand-in for the UI toolkit's lightweight check box (oracle.ewt.lwAWT.LWCheckbox), which can't
 * be had: wraps a Swing check box, or a radio button in a group; item events name this check
 * box as their source.
 */
package oracle.ewt.lwAWT;

import java.awt.AWTEventMulticaster;
import java.awt.ItemSelectable;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

public class LWCheckbox extends LWComponent implements ItemSelectable
{
  private ItemListener m_listeners;

  public LWCheckbox(String label, boolean state)
  {
    this(label, null, state);
  }

  public LWCheckbox(String label, LWCheckboxGroup group, boolean state)
  {
    super((group == null) ? new JCheckBox(label, state) : new JRadioButton(label, state));
    if (group != null)
    {
      // as in an AWT group, the last box made checked is the checked one
      group.m_group.add(getBox());
      getBox().setSelected(state);
    }
    getBox().addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        ItemListener l = m_listeners;
        if (l != null)
          l.itemStateChanged(new ItemEvent(LWCheckbox.this, e.getID(), getLabel(), e.getStateChange()));
      }
    });
  }

  private JToggleButton getBox()
  {
    return (JToggleButton)getComponent(0);
  }

  public boolean getState()
  {
    return getBox().isSelected();
  }

  public void addItemListener(ItemListener l)
  {
    m_listeners = AWTEventMulticaster.add(m_listeners, l);
  }

  public void removeItemListener(ItemListener l)
  {
    m_listeners = AWTEventMulticaster.remove(m_listeners, l);
  }

  public Object[] getSelectedObjects()
  {
    return getState() ? new Object[] { getLabel() } : null;
  }

  public String getLabel()
  {
    return getBox().getText();
  }

  public void setLabel(String label)
  {
    getBox().setText(label);
  }
}
