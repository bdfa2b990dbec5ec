/*
 * Stand-in for the UI toolkit's key stroke (oracle.ewt.event.KeyStroke), which can't be had: an
 * AWT key stroke for a key press; a character names the key that types it.
 */
package oracle.ewt.event;

import java.awt.AWTKeyStroke;
import java.awt.event.KeyEvent;

public class KeyStroke extends AWTKeyStroke
{
  public KeyStroke(char keyChar, int modifiers)
  {
    this(KeyEvent.getExtendedKeyCodeForChar(keyChar), modifiers);
  }

  /**
   * Modifiers may be given as InputEvent masks of either kind.
   */
  public KeyStroke(int keyCode, int modifiers)
  {
    super(KeyEvent.CHAR_UNDEFINED, keyCode,
          AWTKeyStroke.getAWTKeyStroke(keyCode, modifiers).getModifiers(), false);
  }
}
