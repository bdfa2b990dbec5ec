/*
 * Stand-in for the UI toolkit's menu item (oracle.ewt.lwAWT.lwMenu.LWMenuItem), which can't be
 * had: shown by a Swing menu item (label, mnemonic, accelerator); a click closes the open menus
 * and tells the action listeners with this item as the source. The menu bar handles the
 * accelerator and mnemonic keys.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTEventMulticaster;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JMenuItem;
import javax.swing.MenuSelectionManager;

import oracle.ewt.event.KeyStroke;
import oracle.ewt.lwAWT.LWComponent;

public class LWMenuItem extends LWComponent
{
  private String m_actionCommand;
  private ActionListener m_listeners;
  KeyStroke m_accelerator;

  public LWMenuItem()
  {
    this("");
  }

  public LWMenuItem(String label)
  {
    this(new JMenuItem(label));
  }

  LWMenuItem(JMenuItem item)
  {
    super(item);
    // The Swing item's own mouse handling would drive Swing's menu selection, which does not
    // know this item; its mouse events come to this component instead.
    MouseListener[] ml = item.getMouseListeners();
    for (int i = 0; i < ml.length; i++)
      item.removeMouseListener(ml[i]);
    MouseMotionListener[] mml = item.getMouseMotionListeners();
    for (int i = 0; i < mml.length; i++)
      item.removeMouseMotionListener(mml[i]);
    addMouseListener(new MouseAdapter()
    {
      public void mouseEntered(MouseEvent e)
      {
        setArmed(true);
      }

      public void mouseExited(MouseEvent e)
      {
        setArmed(false);
      }

      public void mousePressed(MouseEvent e)
      {
        pressed(e);
      }

      public void mouseReleased(MouseEvent e)
      {
        released(e);
      }
    });
  }

  JMenuItem getItem()
  {
    return (JMenuItem)getComponent(0);
  }

  void setArmed(boolean armed)
  {
    getItem().setArmed(armed && isEnabled());
  }

  void pressed(MouseEvent e)
  {
  }

  void released(MouseEvent e)
  {
    if (isEnabled() && contains(e.getPoint()))
      select();
  }

  /**
   * Chooses this item: the open menus close and the action listeners are told.
   */
  void select()
  {
    MenuSelectionManager.defaultManager().clearSelectedPath();
    setArmed(false);
    ActionListener l = m_listeners;
    if (l != null)
      l.actionPerformed(new ActionEvent(this, ActionEvent.ACTION_PERFORMED,
                                        (m_actionCommand != null) ? m_actionCommand : getLabel()));
  }

  public String getLabel()
  {
    return getItem().getText();
  }

  public void setLabel(String label)
  {
    getItem().setText(label);
  }

  public void setActionCommand(String command)
  {
    m_actionCommand = command;
  }

  public void setAccelerator(KeyStroke stroke)
  {
    m_accelerator = stroke;
    getItem().setAccelerator((stroke == null) ? null
      : javax.swing.KeyStroke.getKeyStroke(stroke.getKeyCode(), stroke.getModifiers()));
  }

  public void addActionListener(ActionListener l)
  {
    m_listeners = AWTEventMulticaster.add(m_listeners, l);
  }

  public void removeActionListener(ActionListener l)
  {
    m_listeners = AWTEventMulticaster.remove(m_listeners, l);
  }
}
