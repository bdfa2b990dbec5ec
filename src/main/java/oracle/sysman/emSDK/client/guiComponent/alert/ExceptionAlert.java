package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.Dialog;
import java.awt.Frame;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.MessageFormat;

import oracle.ewt.button.PushButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.EmSDKMsgID;

/**
 * ExceptionAlert is a special version of AppAlert that provides nice
 * access to exception information.  The UI will only present the
 * "Details" button if the property to show the exception details button
 * has been enabled, but in any case, this class provides useful access
 * to information about the exceptions.
 *
 */

public class ExceptionAlert extends AppAlert
{
  /**
   * Reads a field named "reason" through reflection. Any lookup failure, or a value that is not a
   * String, gives null.
   */
  private static String getReason(Exception e)
  {
    String reason = null;
    try 
    {
      // getDeclaredField looks only at the exception's runtime class. A reason field declared on a
      // superclass is not found.
      Field f = e.getClass().getDeclaredField("reason");
      // setAccessible is never called, so an inaccessible field raises IllegalAccessException and
      // yields null.
      Object o = f.get(e);
      if (o instanceof String)
      {
        reason = (String)o;
      }
    } catch (NoSuchFieldException ignore) {
    } catch (SecurityException ignore) {
    } catch (IllegalAccessException ignore) {
    } catch (IllegalArgumentException ignore) {
    }
    return reason;
  }

  private static String getExceptionString(Exception e, boolean fullName)
  {
    // With fullName false, "java.io.IOException" becomes "IOException". A name without a dot is
    // used whole.
    String name = e.getClass().getName();
    if (!fullName)
    {
      int index = name.lastIndexOf('.');
      if (index >= 0)
        name = name.substring(index+1);
    }
    
    // Message 2041 is a MessageFormat pattern that takes the class name as {0}.
    String strExceptionAlertFormat = m_msgFile.getMessage(EmSDKMsgID.EXCEPTION_OCCURRED, false);
    
    return MessageFormat.format(strExceptionAlertFormat, name);
  }

  private static String getAlertMessage(Exception e)
  {
    return getAlertMessage(e, false);
  }
  public static String getAlertMessage(Exception e, boolean forceExceptionName)
  {

    // A null exception gives an empty message, and init then adds no Details button.
    if (e == null)
    {
      return "";
    }
    
    String exMessage = e.getMessage();
    // An empty message counts as missing, so the reason field is tried next.
    if (exMessage == null ||
      exMessage.length() == 0)
    {
      exMessage = getReason(e);
    }
    // The short class name line is put before the text when no text was found or the name is
    // forced. An IOException with no message or reason gives the formatted name line, then a
    // newline, then nothing.
    if (exMessage == null ||
      exMessage.length() == 0 ||
      forceExceptionName)
    {
      if (exMessage == null)
        exMessage = "";
      exMessage = getExceptionString(e, false) + "\n" + exMessage;
    }
    return exMessage;
  }

  /**
   * Every exception maps to alert type 0, whatever its class.
   */
  private static int getAlertType(Exception e)
  {
    return 0;
  }
  

  /**
   * Constructs an ExceptionAlert with the specified parent and exception.
   *
   * @param  parent the parent dialog.
   * @param  e The exception for this alert.
   */
  public ExceptionAlert(Dialog parent, Exception e)
  {
    super(parent, getAlertMessage(e), getAlertType(e), 1);
    init(e);
  }

  /**
   * Constructs an ExceptionAlert with the specified parent and exception.
   *
   * @param  parent the parent frame.
   * @param  e The exception for this alert.
   */
  public ExceptionAlert(Frame parent, Exception e)
  {
    super(parent, getAlertMessage(e), getAlertType(e), 1);
    init(e);
  }


 /**
  * Constructs an ExceptionAlert with the specified parent, exception,
  * alert type and buttons.
  *
  * @param  parent the parent frame.
  * @param  e The exception for this alert.
  * @param  alertType the alert type (NOTE, ERROR, QUESTION)
  * @param  buttons system buttons to display (NONE, OK, OK, CANCEL,
  *			and YES_NO_CANCEL)
  */
  public ExceptionAlert(Frame parent, Exception e, int alertType, int buttons)
  {
    super(parent, getAlertMessage(e), alertType, buttons);
    init(e);
  }

 /**
  * Constructs an ExceptionAlert with the specified parent, exception,
  * alert type and buttons.
  *
  * @param  parent the parent dialog.
  * @param  e The exception for this alert.
  * @param  alertType the alert type (NOTE, ERROR, QUESTION)
  * @param  buttons system buttons to display (NONE, OK, OK, CANCEL,
  *			and YES_NO_CANCEL)
  */
  public ExceptionAlert(Dialog parent, Exception e, int alertType, int buttons)
  {
    super(parent, getAlertMessage(e), alertType, buttons);
    init(e);
  }

  /**
   * Constructs an ExceptionAlert with the specified parent 
   * and exception, and forces the use of the exception name
   * in the main message (as opposed for just the reason for it.)
   *
   * @param  parent the parent frame.
   * @param  e The exception for this alert.
   * @param  forceExceptionName Determines if we force to use of the exception name.
   */
  public ExceptionAlert(Frame parent, Exception e, boolean forceExceptionName)
  {
    super(parent, getAlertMessage(e,forceExceptionName), getAlertType(e), 1);
    init(e);
  }


 /**
  * Constructs an ExceptionAlert with the specified parent, exception,
  * alert type and buttons, optionally forcing the exception name into
  * the message.
  *
  * @param  parent the parent frame.
  * @param  e The exception for this alert.
  * @param   forceExceptionName Determines if we force to use of the exception name.
  * @param  alertType the alert type (NOTE, ERROR, QUESTION)
  * @param  buttons system buttons to display (NONE, OK, OK, CANCEL,
  *			and YES_NO_CANCEL)
  */
  public ExceptionAlert(Frame parent, Exception e,
               boolean forceExceptionName, int alertType, int buttons)
  {
    super(parent, getAlertMessage(e, forceExceptionName), alertType, buttons);
    init(e);
  }

 /**
  * Constructs an ExceptionAlert with the specified parent, exception,
  * message, alert type and buttons.
  *
  * @param  parent the parent frame.
  * @param  e The exception for this alert.
  * @param  message The message to show in the alert.
  * @param  alertType the alert type (NOTE, ERROR, QUESTION)
  * @param  buttons system buttons to display (NONE, OK, OK, CANCEL,
  *			and YES_NO_CANCEL)
  */
  public ExceptionAlert(Frame parent, Exception e, String message, int alertType, int buttons)
  {
    super(parent, message, alertType, buttons);
    init(e);
  }

 /**
  * Constructs an ExceptionAlert with the specified parent, exception,
  * message, alert type and buttons.
  *
  * @param  parent the parent dialog.
  * @param  e The exception for this alert.
  * @param  message The message to show in the alert.
  * @param  alertType the alert type (NOTE, ERROR, QUESTION)
  * @param  buttons system buttons to display (NONE, OK, OK, CANCEL,
  *			and YES_NO_CANCEL)
  */
  public ExceptionAlert(Dialog parent, Exception e, String message, int alertType, int buttons)
  {
    super(parent, message, alertType, buttons);
    init(e);
  }


  private void init(Exception e)
  {
    m_exception = e;
    // The Details button depends on the static flag at construction time. Changing the flag later
    // does not affect alerts already built.
    if (m_showDetails && e != null)
    {
      addDetailsButton();
    }
  }


  
  /**
   * Turns on/off the exception details button
   *
   * @param  show    -- true to show the button; false otherwise 
   *
   */

  public static void showExceptionDetailsButton(boolean show)
  {
    // Static, so this applies to every ExceptionAlert constructed after the call.
    m_showDetails = show;
  }


  
  private void addDetailsButton()
  {
    String strDetailsButtonText = m_msgFile.getMessage(EmSDKMsgID.DETAILS_BUTTON, false);
    
    PushButton button = new PushButton(strDetailsButtonText);
    button.addActionListener( new ExceptionAlertActionListener(this));
    addUserButton(button);
  }
  
  /**
   * Runs only from the Details button, which is added only when the exception is non-null.
   */
  void showDetails()
  {
    String message = m_exception.getMessage();
    String occurred = getExceptionString(m_exception, true);
    String reason = getReason(m_exception);
    String trace = getStackTrace(m_exception);
    if (message == null)
      message = "";
    if (reason == null)
      reason = "";
    
    // Message 2042 takes {0} the line of message 2041 with the full class name, {1} the message
    // and {2} the reason. Null message and reason are turned into empty strings first.
    String strExceptionDetailFormat = m_msgFile.getMessage(EmSDKMsgID.EXCEPTION_DETAIL, false);
    
    String result = MessageFormat.format(strExceptionDetailFormat,
                                         new String [] {
                                           occurred, message, reason});

    // The summary becomes the message and the stack trace goes in the scrolling text area. This
    // alert is the parent.
    TextAreaAlert alert = new TextAreaAlert(this, result, 2, 1);

    alert.setText(trace);
    alert.runAlert();
  }
  
  /**
   * Captures the full printStackTrace output, including any causes, as one string.
   */
  private String getStackTrace(Exception e)
  {
    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);
    e.printStackTrace(pw);
    return sw.toString();
  }
  

  private Exception m_exception;


  private static boolean m_showDetails = false;
  
  private static MessageBundle m_msgFile =
  MessageBundle.getMessageBundle("EmSDK");

}
