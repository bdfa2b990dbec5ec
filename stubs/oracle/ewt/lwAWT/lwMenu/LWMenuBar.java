/*
 * Stand-in for the UI toolkit's menu bar (oracle.ewt.lwAWT.lwMenu.LWMenuBar), which can't be
 * had: a row of menus that holds them itself. While it shows, key presses in its window reach
 * its items: Alt with a menu's mnemonic opens that menu, an item's mnemonic chooses it while its
 * menu is open, and an item's accelerator chooses it.
 */
package oracle.ewt.lwAWT.lwMenu;

import java.awt.AWTKeyStroke;
import java.awt.Component;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

import oracle.ewt.lwAWT.LWComponent;

public class LWMenuBar extends LWComponent implements BaseMIContainer
{
  private static final int MODIFIERS = InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK
                                       | InputEvent.ALT_DOWN_MASK | InputEvent.META_DOWN_MASK;

  private KeyEventDispatcher m_keys = new KeyEventDispatcher()
  {
    public boolean dispatchKeyEvent(KeyEvent e)
    {
      if (e.getID() != KeyEvent.KEY_PRESSED || !isShowing() || !inMyWindow(e.getComponent()))
        return false;
      LWMenuItem item = findItem(e);
      if (item == null)
        return false;
      item.select();
      e.consume();
      return true;
    }
  };

  public LWMenuBar()
  {
    setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
  }

  public Container getContent()
  {
    return this;
  }

  public void addNotify()
  {
    super.addNotify();
    KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(m_keys);
  }

  public void removeNotify()
  {
    KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(m_keys);
    super.removeNotify();
  }

  private boolean inMyWindow(Component c)
  {
    Window mine = SwingUtilities.getWindowAncestor(this);
    Window w = (c instanceof Window) ? (Window)c : SwingUtilities.getWindowAncestor(c);
    while (w != null && w != mine)
      w = w.getOwner();
    return w != null;
  }

  private LWMenuItem findItem(KeyEvent e)
  {
    LWPopupMenu open = null;
    for (int i = 0; i < getComponentCount(); i++)
    {
      Component c = getComponent(i);
      if (c instanceof LWMenu && ((LWMenu)c).getSubMenu() != null
          && ((LWMenu)c).getSubMenu().isVisible())
        open = ((LWMenu)c).getSubMenu();
    }
    int modifiers = e.getModifiersEx() & MODIFIERS;
    LWMenuItem item = null;
    if (open != null && modifiers == 0)
      item = findMnemonic(open, e.getKeyCode());
    else if (open == null && modifiers == InputEvent.ALT_DOWN_MASK)
      item = findMnemonic(this, e.getKeyCode());
    return (item != null) ? item : findAccelerator(this, AWTKeyStroke.getAWTKeyStrokeForEvent(e));
  }

  private static LWMenuItem findMnemonic(Container c, int keyCode)
  {
    for (int i = 0; i < c.getComponentCount(); i++)
    {
      Component item = c.getComponent(i);
      if (item instanceof LWMenuItem && item.isEnabled()
          && keyCode != 0 && ((LWMenuItem)item).getItem().getMnemonic() == keyCode)
        return (LWMenuItem)item;
    }
    return null;
  }

  private static LWMenuItem findAccelerator(Container c, AWTKeyStroke stroke)
  {
    for (int i = 0; i < c.getComponentCount(); i++)
    {
      Component item = c.getComponent(i);
      LWMenuItem found = null;
      if (item instanceof LWMenu && ((LWMenu)item).getSubMenu() != null)
        found = findAccelerator(((LWMenu)item).getSubMenu(), stroke);
      else if (item instanceof LWMenuItem && item.isEnabled()
               && stroke.equals(((LWMenuItem)item).m_accelerator))
        found = (LWMenuItem)item;
      if (found != null)
        return found;
    }
    return null;
  }
}
