package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.Dialog;
import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Hashtable;

import oracle.ewt.alert.Alert;
import oracle.ewt.util.WindowUtils;

/**
 * AppAlert is an EWT Alert that ignores window closing events and takes
 * its title from the registered AppAlert titles or the parent frame.
 */
public class AppAlert extends Alert
{
  /**
   * WINDOW_CLOSING is dropped, so closing the window from its frame does nothing. All other window
   * events still reach Alert.
   */
  protected void processWindowEvent(WindowEvent e)
  {
    if (e.getID() != WindowEvent.WINDOW_CLOSING)
      super.processWindowEvent(e);
  }


  public AppAlert(Frame parent, int alertType, int buttons)
  {
    super(parent, alertType, buttons);
    // The title is set after the Alert is built. The order is: the title for this type, then the
    // default title, then the parent frame's title. If all of these are null, Alert's own title
    // stays.
    setTitle(alertType);
  }

  public AppAlert(Dialog parent, String message, int alertType, int buttons)
  {
    super(parent, message, alertType, buttons);
    setTitle(alertType);
  }

  public AppAlert(Frame parent, String message, int alertType, int buttons)
  {
    super(parent, message, alertType, buttons);
    setTitle(alertType);
  }

  private String getParentTitle()
  {
    Frame frame = WindowUtils.parentFrame(this);
    if (frame != null)
    {
      return frame.getTitle();
    }
    return null;
  }


  /** Set default title for AppAlert.
   *
   * The default title is applied to all AppAlert instances created after this
   * call unless a specific title is specified for a particular AppAlert
   * instance.
   *
   * @param defaultTitle
   *					the default title to be used for all AppAlert class.
   */
  public static void setAppAlertTitle(String defaultTitle)
  {
    // putTitle keeps the first title stored for a key, so later calls cannot replace a title once
    // set. A null title cannot be stored in a Hashtable, so a first call with null throws
    // NullPointerException.
    putTitle(defaultTitle, DEFAULT_TITLE);
  }

  /** Set title for AppAlert of a specified alertType.
   *
   * The title is applied to AppAlert instances of the specified alertType
   * unless a specific title is specified for a particular AppAlert
   * instance.
   *
   * @param defaultTitle
   *					the title to be used for AppAlert with the specified type.
   * @see #setAppAlertTitle(String)
   */
  public static void setAppAlertTitle(String defaultTitle, int alertType)
  {
    // As with the default title, only the first title given for an alertType is kept.
    putTitle(defaultTitle, alertType);
  }

  /** Return the title for AppAlert.
   *
   * The title for AppAlert is resolved from (in order precedence):
   *	1. A specific title set by setAppAlertTitle(String, int)
   *	2. A default title set by setAppAlertTitle(String)
   *	3. null
   * @param alertType
   *					the alertType of AppAlert title to be retrieved.
   */
  public static String getAppAlertTitle(int alertType)
  {
    // Types without their own title fall back to the default title, and to null if none was set.
    String defaultTitle = getTitle(alertType);
    if (defaultTitle == null)
    {
      defaultTitle = getTitle(DEFAULT_TITLE);
    }
    return defaultTitle;

  }

  // class constructor is responsible for calling this method.
  private void setTitle(int alertType)
  {
    String title = getAppAlertTitle(alertType);
    if (title == null)
    {
      title = getParentTitle();
    }

    if (title != null)
    {
      setTitle(title);
    }
  }


  // put a alert title into the hashtable
  private synchronized static void putTitle(String defaultTitle, int alertType)
  {
    // only one title can be defined once, and so if a title already exists
    // for this alert, don't put a new one
    if (getTitle(alertType) == null)
      m_titleTable.put(new Integer(alertType), defaultTitle);
  }


  // get a alert title from the hashtable
  private synchronized static String getTitle(int alertType)
  {
    // Only Strings are ever put in the table, so this cast holds.
    Object o = m_titleTable.get(new Integer(alertType));
    return (String)o;
  }



  /**
   * Static and shared by every AppAlert in the JVM, keyed by alertType boxed as Integer. Access
   * goes through synchronized static methods.
   */
  private static Hashtable m_titleTable = new Hashtable();

  /**
   * Key of the default title. An alertType of -11 reads and writes this same entry.
   */
  private static int DEFAULT_TITLE = -11;
}
