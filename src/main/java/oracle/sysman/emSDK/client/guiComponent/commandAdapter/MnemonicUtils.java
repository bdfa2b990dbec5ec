package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.StringTokenizer;

import oracle.ewt.button.PushButton;
import oracle.ewt.event.KeyStroke;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.tabBar.TabBarItem;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.StringUtils;

/**
 * This class provides a set of static methods that can be applied to
 * UI objects.  The methods allow one to interpret a mnemonic for a
 * UI object using the following specification:
 *
 * <PRE>
 * MnemonicInfoString = &lt Annotated UI Object Label &gt [ '\t' AcceleratorKeyStrokeString ]
 *
 * Annotated UI Object Label = &lt Mnemonic &gt &lt Unannotated UI Object Label &gt
 *
 * AcceleratorKeyStrokeString = &lt Optional ModifierKeyStrokeString &gt '+' &lt Functional KeyStrokeString &gt
 *
 * Optional ModifierKeyStrokeString = *( &lt ModifierKeyStrokeString &gt '+' )
 *
 * ModifierKeyStrokeString = &lt SHIFT &gt | &lt CTRL &gt | &lt META &gt | &lt ALT &gt
 *
 * Functional KeyStrokeString = &lt KeyCode &gt
 *
 * KeyCode = &lt Any character between a-zA-Z0-9 &gt | 'ENTER' | 'BACK_SPACE' | 'TAB' | 'CANCEL' | 'CLEAR'
 *         | 'SHIFT' | 'CONTROL' | 'ALT' | 'PAUSE' | 'CAPS_LOCK' | 'ESCAPE' | 'SPACE' | 'PAGE_UP'
 *         | 'PAGE_DOWN' | 'END' | 'HOME' | 'LEFT' | 'UP' | 'RIGHT' | 'DOWN' | 'COMMA' | 'PERIOD'
 *         | 'SLASH' | 'SEMICOLON' | 'EQUALS' | 'OPEN_BRACKET' | 'BACK_SLASH' | 'CLOSE_BRACKET'
 *         | 'NUMPAD0' | 'NUMPAD1' | 'NUMPAD2' | 'NUMPAD3' | 'NUMPAD4' | 'NUMPAD5'
 *         | 'NUMPAD6' | 'NUMPAD7' | 'NUMPAD8' | 'NUMPAD9' | 'MULTIPLY' | 'ADD' | 'SEPARATER'
 *         | 'SUBTRACT' | 'DECIMAL' | 'DIVIDE' | 'F1' | 'F2' | 'F3' | 'F4' | 'F5' | 'F6' | 'F7'
 *         | 'F8' | 'F9' | 'F10' | 'F11' | 'F12' | 'DELETE' | 'NUM_LOCK' | 'SCROLL_LOCK' | 'PRINTSCREEN'
 *         | 'INSERT' | 'HELP' | 'META' | 'BACK_QUOTE' | 'QUOTE' | 'CTRL' | 'PLUS' | 'SEPARATER' | 'MINUS'
 *         | 'OPENBRACKET' | 'BACKSLASH' | 'CLOSEBRACKET'
 * </PRE>
 *
 * <BR>Here is an example of a mnemonic string to be applied to an <I>Open</I> menu item:
 *
 * <CODE>
 * <PRE>
 * String strMnemonic = "&Open\tCTRL+SHIFT+O";
 * </PRE>
 * <SAMP>&Open</SAMP> defines an <B>O</B> mnemonic for the label, while
 * <SAMP>CTRL</SAMP> and <SAMP>SHIFT</SAMP> are used with the <SAMP>O</SAMP> to
 * define an accelerator key.
 */
public class MnemonicUtils
{

  /**
   * A leading "VK_" is stripped from key names, so "VK_ENTER" and "ENTER" give the same key code.
   */
  private static final String VK_ = "VK_";


  /**
   * Applies mnemonics and accelerators to every menu item listed for this menu bar, as defined by
   * each item's annotated label.
   */
  public static void processMnemonic(LWMenuBar menuItem)
  {
    processMnemonic((new EMMenuItemList(menuItem)).elements());
  }

  public static void processMnemonic(LWMenu menuItem)
  {
    processMnemonic((new EMMenuItemList(menuItem)).elements());
  }

  public static void processMnemonic(LWPopupMenu menuItem)
  {
    processMnemonic((new EMMenuItemList(menuItem)).elements());
  }

  public static void processMnemonic(LWMenuItem menuItem)
  {

    processMnemonic((new EMMenuItemList(menuItem)).elements());
  }

  /**
   * Every element must be an LWMenuItem, or the cast below throws ClassCastException.
   */
  private static void processMnemonic(Enumeration enumAllMenuItem)
  {
    while (enumAllMenuItem.hasMoreElements())
    {
      processMnemonicMenuItem((LWMenuItem)enumAllMenuItem.nextElement());
    }
  }
  /**
   * The label is rewritten only when a mnemonic or accelerator was applied. Otherwise the label
   * keeps any '&' and tab suffix unchanged.
   */
  private static void processMnemonicMenuItem(LWMenuItem menuItem)
  {
    String strLabel = menuItem.getLabel();
    if (processMnemonic(menuItem, strLabel))
    {
      menuItem.setLabel(getUnannotatedLabel(strLabel));
    }
  }

  /**
   * Define the mnemonic and accelerator key for the specified
   * push button.
   *
   * @param button The specified push button
   */
  public static void processMnemonic(PushButton button)
  {
    String strLabel = button.getLabel();
    if (processMnemonic(button, strLabel))
    {
      button.setLabel(getUnannotatedLabel(strLabel));
    }
  }

  /**
   * Define the mnemonic and accelerator key for the specified
   * checkbox.
   *
   * @param checkbox The specified checkbox
   */
  public static void processMnemonic(LWCheckbox checkbox)
  {
    String strLabel = checkbox.getLabel();
    if (processMnemonic(checkbox, strLabel))
    {
      checkbox.setLabel(getUnannotatedLabel(strLabel));
    }
  }

  /**
   * A label gets only a mnemonic index. An accelerator part sets nothing here, but it is still
   * dropped from the text when a mnemonic is found.
   */
  public static void processMnemonic(LWLabel label)
  {
    String strLabel = label.getText();
    if (processMnemonic(label, strLabel))
    {
      label.setText(getUnannotatedLabel(strLabel));
    }
  }
  /**
   * Define the mnemonic for the specified
   * tab bar item.
   *
   * @param item The specified tab bar item
   */
  public static void processMnemonic(TabBarItem item)
  {
    String strLabel = item.getLabel();
    ProcessInfo info = getProcessInfo(strLabel);
    if (item != null)
    {
      if (info != null)
      {
        if (info.m_index >= 0)
        {
          item.setMnemonicIndex(info.m_index);
          item.setLabel(getUnannotatedLabel(strLabel));
        }
      }
    }
  }

  /**
   * Define the mnemonic for the specified
   * tab panel page.
   *
   * @param item The specified tab panel page
   */
  public static void processMnemonic(TabPanelPage item)
  {
    String strLabel = item.getLabel();
    ProcessInfo info = getProcessInfo(strLabel);
    if (item != null)
    {
      if (info != null)
      {
        if (info.m_index >= 0)
        {
          item.setMnemonicIndex(info.m_index);
          item.setLabel(getUnannotatedLabel(strLabel));
        }
      }
    }
  }

  /**
   * Returns true when anything was applied, which tells the caller to strip the annotations from
   * the label. For a component that is not an LWMenuItem with no mnemonic, the result is false
   * even if an accelerator was parsed. Its label then keeps the tab and accelerator text.
   */
  private static boolean processMnemonic(LWComponent item, String strLabel)
  {
    boolean success = false;
    ProcessInfo info = getProcessInfo(strLabel);

    if (item != null)
    {
      if (info != null)
      {
        if (info.m_index >= 0)
        {
          item.setMnemonicIndex(info.m_index);
          success = true;
        }
        // Only setAccelerator in LWMenuItem.
        if (info.m_stroke != null && item instanceof LWMenuItem )
        {
          ((LWMenuItem)item).setAccelerator(info.m_stroke);
          success = true;
        }
      }
    }
    return success;
  }

  /**
   * Splits "label\taccelerator" on tabs. Only the first two tokens are used. StringTokenizer skips
   * empty tokens, so "\tCTRL+O" yields "CTRL+O" as the label part and no accelerator. An index of
   * -1 means no mnemonic; a null stroke means no accelerator.
   */
  private static ProcessInfo getProcessInfo(String strLabel)
  {
    StringTokenizer st = new StringTokenizer(strLabel, "\t");
    KeyStroke stroke = null;
    int index = -1;

    if (st.hasMoreElements())
    {
      // We found the text before tab, which should have the mnemonic.
      String str = st.nextToken();
      // Get the mnemonic index.
      index = StringUtils.getMnemonicIndex(str);
    }

    if (st.hasMoreElements())
    {
      String strAccelerator = st.nextToken();
      // Get key stroke.
      stroke = getKeyStroke(strAccelerator, false);
    }

    return new ProcessInfo(index, stroke);
  }
  /**
   * Extract the unannotated label from the specified label string.
   *
   * @param strLabel label string
   * @return unannotated label string
   */
  public static String getUnannotatedLabel(String strLabel)
  {
    if (strLabel != null)
    {
      StringTokenizer st = new StringTokenizer(strLabel, "\t");
      if (st.hasMoreElements())
      {
        strLabel = st.nextToken();
        strLabel = StringUtils.stripMnemonic(strLabel);
      }
    }
    return strLabel;
  }
  /**
   * Get the key stroke for the specified string.
   *
   * @param strStroke string
   * @param blnMustHaveModifier if <CODE>true</CODE>, then the modifier sring must be supplied
   *
   * @return key stroke or <CODE>null</CODE> if the mudifier string is corrupt
   */
  private static KeyStroke getKeyStroke(String strStroke, boolean blnMustHaveModifier)
  {
    KeyStroke stroke = null;

    if (strStroke != null)
    {
      int iModifier = 0;
      int keycode = 0;
      // Get modifiers.
      StringTokenizer st = new StringTokenizer(strStroke,"+");
      // The tokenizer yields only non-empty tokens, and a string with no token other than '+'
      // makes this throw NoSuchElementException.
      String str = st.nextToken();

      while (st.hasMoreElements())
      {
        iModifier |= cvtStringToInputEventMask(str);
        str = st.nextToken();
      }

      if (str != null)
      {
        // With blnMustHaveModifier false, as called from getProcessInfo, a bare key such as "F5"
        // is accepted.
        if (!blnMustHaveModifier || iModifier != 0)
        {
          // A one-character key is passed as a character, not through the name table, so its case
          // is kept as written.
          if (str.length() == 1)
          {
            // Get character.
            stroke = new KeyStroke(str.charAt(0), iModifier);
          }
          else
          {
            // Get key code.
            keycode = cvtStringToKeyEventCode(str);
            // A zero code means the name was not recognised, and no stroke is made.
            if (keycode != 0)
            {
              stroke = new KeyStroke(keycode, iModifier);
            }
          }
        }
      }
    }

    return  stroke;
  }

  /**
   * Convert the specified string to an
   * <CODE>InputEvent<CODE> mask.
   *
   * @param strModifier modifier string
   *
   * @return <CODE>InputEvent<CODE> modifier or 0, if the modifier string is corrupt
   */
  private static int cvtStringToInputEventMask(String strModifier)
  {
    int iModifier = 0;
    int keycode = cvtStringToKeyEventCode(strModifier);

    if (keycode == KeyEvent.VK_SHIFT)
    {
      iModifier = InputEvent.SHIFT_MASK;
    }
    else if (keycode == KeyEvent.VK_CONTROL)
    {
      iModifier = InputEvent.CTRL_MASK;
    }
    else if (keycode == KeyEvent.VK_ALT)
    {
      iModifier = InputEvent.ALT_MASK;
    }
    else if (keycode == KeyEvent.VK_META)
    {
      iModifier = InputEvent.META_MASK;
    }

    return iModifier;
  }

  /**
   * Convert the specified string to a
   * <CODE>KeyEvent<CODE> key code.
   *
   * @param strKeycodeName key code name
   *
   * @return <CODE>KeyEvent<CODE> code or 0, if the key code name is corrupt
   */
  private static int cvtStringToKeyEventCode(String strKeycodeName)
  {
    int keycode = 0;
    strKeycodeName = strKeycodeName.toUpperCase();

    if (strKeycodeName.startsWith(VK_))
    {
      strKeycodeName = strKeycodeName.substring(VK_.length());
    }

    if (strKeycodeName.length() == 1)
    {
      char key = strKeycodeName.charAt(0);

      // For digits and upper-case letters, the AWT VK_ code equals the character's code, e.g. 'A'
      // is 65, which is KeyEvent.VK_A.
      if (key >= '0' && key <= '9')
      {
        keycode = key;
      }
      else if (key >= 'A' && key <= 'Z')
      {
        keycode = key;
      }
      else
      {
        switch (key) {
          case ' ':
            keycode = KeyEvent.VK_SPACE;
            break;
          case '`':
            keycode = KeyEvent.VK_BACK_QUOTE;
            break;
          case '"':
            keycode = KeyEvent.VK_QUOTE;
            break;
          case '[':
            keycode = KeyEvent.VK_OPEN_BRACKET;
            break;
          case ']':
            keycode = KeyEvent.VK_CLOSE_BRACKET;
            break;
          case '\\':
            keycode = KeyEvent.VK_BACK_SLASH;
            break;
          case ';':
            keycode = KeyEvent.VK_SEMICOLON;
            break;
          case '=':
            keycode = KeyEvent.VK_EQUALS;
            break;
          case ',':
            keycode = KeyEvent.VK_COMMA;
            break;
          case '.':
            keycode = KeyEvent.VK_PERIOD;
            break;
          case '/':
            keycode = KeyEvent.VK_DIVIDE;
            break;
          case '*':
            keycode = KeyEvent.VK_MULTIPLY;
            break;
          case '+':
            keycode = KeyEvent.VK_ADD;
            break;
          case '-':
            keycode = KeyEvent.VK_SUBTRACT;
            break;
        }
      }
    }
    else
    {
      if ( strKeycodeName.compareTo("ENTER") == 0)               { keycode = KeyEvent.VK_ENTER; }
      else if ( strKeycodeName.compareTo("BACK_SPACE") == 0)     { keycode = KeyEvent.VK_BACK_SPACE; }
      else if ( strKeycodeName.compareTo("TAB") == 0)            { keycode = KeyEvent.VK_TAB; }
      else if ( strKeycodeName.compareTo("CANCEL") == 0)         { keycode = KeyEvent.VK_CANCEL; }
      else if ( strKeycodeName.compareTo("CLEAR") == 0)          { keycode = KeyEvent.VK_CLEAR; }
      else if ( strKeycodeName.compareTo("SHIFT") == 0)          { keycode = KeyEvent.VK_SHIFT; }
      else if ( strKeycodeName.compareTo("CONTROL") == 0)        { keycode = KeyEvent.VK_CONTROL; }
      else if ( strKeycodeName.compareTo("ALT") == 0)            { keycode = KeyEvent.VK_ALT; }
      else if ( strKeycodeName.compareTo("PAUSE") == 0)          { keycode = KeyEvent.VK_PAUSE; }
      else if ( strKeycodeName.compareTo("CAPS_LOCK") == 0)      { keycode = KeyEvent.VK_CAPS_LOCK; }
      else if ( strKeycodeName.compareTo("ESCAPE") == 0)         { keycode = KeyEvent.VK_ESCAPE; }
      else if ( strKeycodeName.compareTo("SPACE") == 0)          { keycode = KeyEvent.VK_SPACE; }
      else if ( strKeycodeName.compareTo("PAGE_UP") == 0)        { keycode = KeyEvent.VK_PAGE_UP; }
      else if ( strKeycodeName.compareTo("PAGE_DOWN") == 0)      { keycode = KeyEvent.VK_PAGE_DOWN; }
      else if ( strKeycodeName.compareTo("END") == 0)            { keycode = KeyEvent.VK_END; }
      else if ( strKeycodeName.compareTo("HOME") == 0)           { keycode = KeyEvent.VK_HOME; }
      else if ( strKeycodeName.compareTo("LEFT") == 0)           { keycode = KeyEvent.VK_LEFT; }
      else if ( strKeycodeName.compareTo("UP") == 0)             { keycode = KeyEvent.VK_UP; }
      else if ( strKeycodeName.compareTo("RIGHT") == 0)          { keycode = KeyEvent.VK_RIGHT; }
      else if ( strKeycodeName.compareTo("DOWN") == 0)           { keycode = KeyEvent.VK_DOWN; }
      else if ( strKeycodeName.compareTo("COMMA") == 0)          { keycode = KeyEvent.VK_COMMA; }
      else if ( strKeycodeName.compareTo("PERIOD") == 0)         { keycode = KeyEvent.VK_PERIOD; }
      else if ( strKeycodeName.compareTo("SLASH") == 0)          { keycode = KeyEvent.VK_SLASH; }
      else if ( strKeycodeName.compareTo("SEMICOLON") == 0)      { keycode = KeyEvent.VK_SEMICOLON; }
      else if ( strKeycodeName.compareTo("EQUALS") == 0)         { keycode = KeyEvent.VK_EQUALS; }
      else if ( strKeycodeName.compareTo("OPEN_BRACKET") == 0)   { keycode = KeyEvent.VK_OPEN_BRACKET; }
      else if ( strKeycodeName.compareTo("BACK_SLASH") == 0)     { keycode = KeyEvent.VK_BACK_SLASH; }
      else if ( strKeycodeName.compareTo("CLOSE_BRACKET") == 0)  { keycode = KeyEvent.VK_CLOSE_BRACKET; }
      else if ( strKeycodeName.compareTo("NUMPAD0") == 0)        { keycode = KeyEvent.VK_NUMPAD0; }
      else if ( strKeycodeName.compareTo("NUMPAD1") == 0)        { keycode = KeyEvent.VK_NUMPAD1; }
      else if ( strKeycodeName.compareTo("NUMPAD2") == 0)        { keycode = KeyEvent.VK_NUMPAD2; }
      else if ( strKeycodeName.compareTo("NUMPAD3") == 0)        { keycode = KeyEvent.VK_NUMPAD3; }
      else if ( strKeycodeName.compareTo("NUMPAD4") == 0)        { keycode = KeyEvent.VK_NUMPAD4; }
      else if ( strKeycodeName.compareTo("NUMPAD5") == 0)        { keycode = KeyEvent.VK_NUMPAD5; }
      else if ( strKeycodeName.compareTo("NUMPAD6") == 0)        { keycode = KeyEvent.VK_NUMPAD6; }
      else if ( strKeycodeName.compareTo("NUMPAD7") == 0)        { keycode = KeyEvent.VK_NUMPAD7; }
      else if ( strKeycodeName.compareTo("NUMPAD8") == 0)        { keycode = KeyEvent.VK_NUMPAD8; }
      else if ( strKeycodeName.compareTo("NUMPAD9") == 0)        { keycode = KeyEvent.VK_NUMPAD9; }
      else if ( strKeycodeName.compareTo("MULTIPLY") == 0)       { keycode = KeyEvent.VK_MULTIPLY; }
      else if ( strKeycodeName.compareTo("ADD") == 0)            { keycode = KeyEvent.VK_ADD; }
      else if ( strKeycodeName.compareTo("SEPARATER") == 0)      { keycode = KeyEvent.VK_SEPARATER; }
      else if ( strKeycodeName.compareTo("SUBTRACT") == 0)       { keycode = KeyEvent.VK_SUBTRACT; }
      else if ( strKeycodeName.compareTo("DECIMAL") == 0)        { keycode = KeyEvent.VK_DECIMAL; }
      else if ( strKeycodeName.compareTo("DIVIDE") == 0)         { keycode = KeyEvent.VK_DIVIDE; }
      else if ( strKeycodeName.compareTo("F1") == 0)             { keycode = KeyEvent.VK_F1; }
      else if ( strKeycodeName.compareTo("F2") == 0)             { keycode = KeyEvent.VK_F2; }
      else if ( strKeycodeName.compareTo("F3") == 0)             { keycode = KeyEvent.VK_F3; }
      else if ( strKeycodeName.compareTo("F4") == 0)             { keycode = KeyEvent.VK_F4; }
      else if ( strKeycodeName.compareTo("F5") == 0)             { keycode = KeyEvent.VK_F5; }
      else if ( strKeycodeName.compareTo("F6") == 0)             { keycode = KeyEvent.VK_F6; }
      else if ( strKeycodeName.compareTo("F7") == 0)             { keycode = KeyEvent.VK_F7; }
      else if ( strKeycodeName.compareTo("F8") == 0)             { keycode = KeyEvent.VK_F8; }
      else if ( strKeycodeName.compareTo("F9") == 0)             { keycode = KeyEvent.VK_F9; }
      else if ( strKeycodeName.compareTo("F10") == 0)            { keycode = KeyEvent.VK_F10; }
      else if ( strKeycodeName.compareTo("F11") == 0)            { keycode = KeyEvent.VK_F11; }
      else if ( strKeycodeName.compareTo("F12") == 0)            { keycode = KeyEvent.VK_F12; }
      else if ( strKeycodeName.compareTo("DELETE") == 0)         { keycode = KeyEvent.VK_DELETE; }
      else if ( strKeycodeName.compareTo("NUM_LOCK") == 0)       { keycode = KeyEvent.VK_NUM_LOCK; }
      else if ( strKeycodeName.compareTo("SCROLL_LOCK") == 0)    { keycode = KeyEvent.VK_SCROLL_LOCK; }
      else if ( strKeycodeName.compareTo("PRINTSCREEN") == 0)    { keycode = KeyEvent.VK_PRINTSCREEN; }
      else if ( strKeycodeName.compareTo("INSERT") == 0)         { keycode = KeyEvent.VK_INSERT; }
      else if ( strKeycodeName.compareTo("HELP") == 0)           { keycode = KeyEvent.VK_HELP; }
      else if ( strKeycodeName.compareTo("META") == 0)           { keycode = KeyEvent.VK_META; }
      else if ( strKeycodeName.compareTo("BACK_QUOTE") == 0)     { keycode = KeyEvent.VK_BACK_QUOTE; }
      else if ( strKeycodeName.compareTo("QUOTE") == 0)          { keycode = KeyEvent.VK_QUOTE; }
      else if ( strKeycodeName.compareTo("CTRL") == 0)           { keycode = KeyEvent.VK_CONTROL; }
      else if ( strKeycodeName.compareTo("PLUS") == 0)           { keycode = KeyEvent.VK_ADD; }
      else if ( strKeycodeName.compareTo("SEPARATER") == 0)      { keycode = KeyEvent.VK_SEPARATER; }
      else if ( strKeycodeName.compareTo("MINUS") == 0)          { keycode = KeyEvent.VK_SUBTRACT; }
      else if ( strKeycodeName.compareTo("OPENBRACKET") == 0)    { keycode = KeyEvent.VK_OPEN_BRACKET; }
      else if ( strKeycodeName.compareTo("BACKSLASH") == 0)      { keycode = KeyEvent.VK_BACK_SLASH; }
      else if ( strKeycodeName.compareTo("CLOSEBRACKET") == 0)   { keycode = KeyEvent.VK_CLOSE_BRACKET; }
    }
    return keycode;
  }
}
