/*
 * Checks what ExceptionAlert shows for an exception: the message in the alert itself, and, through
 * a Details... button, a TextAreaAlert holding a summary and the stack trace. It also checks the
 * fallback order getAlertMessage follows. The find and showing helpers come from
 * TestTextAreaAlertTest.
 */
package oracle.sysman.emSDK.client.guiComponent.alert;

import static oracle.sysman.emSDK.client.guiComponent.alert.TestTextAreaAlertTest.find;
import static oracle.sysman.emSDK.client.guiComponent.alert.TestTextAreaAlertTest.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.io.IOException;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import oracle.ewt.button.PushButton;
import org.junit.Test;

public class ExceptionAlertTest
{
  /**
   * An exception with a null message and a public reason field, used to show that getAlertMessage
   * returns that field's value.
   */
  public static class ReasonException extends Exception
  {
    public String reason = "the disk is full";
  }

  @Test
  public void alertShowsTheMessageAndDetailsShowTheStackTrace() throws Exception
  {
    Frame frame = new Frame("Parent");
    // With the details switch off, the alert has no PushButton at all.
    assertNull(find(new ExceptionAlert(frame, new IOException("cannot write")), PushButton.class, null));

    // The switch is static and is read when an alert is built: it is on only for this construction
    // and reset right after, yet the alert keeps its Details button.
    ExceptionAlert.showExceptionDetailsButton(true);
    ExceptionAlert alert = new ExceptionAlert(frame, new IOException("cannot write"));
    ExceptionAlert.showExceptionDetailsButton(false);
    SwingUtilities.invokeLater(() -> alert.runAlert());
    showing(ExceptionAlert.class);
    assertEquals("cannot write", ((JTextArea)find(alert, JTextArea.class, null)).getText());

    PushButton details = (PushButton)find(alert, PushButton.class, "Details...");
    // activate opens a second alert, so it is queued and the test polls for that alert.
    SwingUtilities.invokeLater(() -> details.activate(0));
    TextAreaAlert trace = (TextAreaAlert)showing(TextAreaAlert.class);
    // The first text area of the trace alert holds a summary of class, message and an empty
    // reason, joined with \n rather than the platform separator.
    assertEquals("java.io.IOException occurred.\nMessage: cannot write\nReason: ",
                 ((JTextArea)find(trace, JTextArea.class, null)).getText());
    // getTextArea holds the printed stack trace, with platform line separators, and its first
    // frame is in this test class.
    assertTrue(trace.getTextArea().getText().startsWith("java.io.IOException: cannot write"
               + System.lineSeparator() + "\tat oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlertTest"));
    SwingUtilities.invokeAndWait(() -> { trace.setVisible(false); alert.setVisible(false); });
  }

  @Test
  public void messageFallsBackToTheReasonFieldThenToTheExceptionName()
  {
    // A reason field wins. Otherwise the result is the simple class name plus " occurred." and a
    // newline, and true appends the message. A null exception gives an empty string.
    assertEquals("the disk is full", ExceptionAlert.getAlertMessage(new ReasonException(), false));
    assertEquals("IOException occurred.\n", ExceptionAlert.getAlertMessage(new IOException(""), false));
    assertEquals("IOException occurred.\nx", ExceptionAlert.getAlertMessage(new IOException("x"), true));
    assertEquals("", ExceptionAlert.getAlertMessage(null, false));
  }
}
