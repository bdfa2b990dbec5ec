/*
 * Tests TestTextAreaAlert, a frame whose buttons open a TextAreaAlert for a fixed string or try to
 * open one for a file that is not there. It also provides the showing and find helpers that the
 * other alert tests import. The file button's failure is checked by capturing System.out while it
 * is clicked.
 */
package oracle.sysman.emSDK.client.guiComponent.alert;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.SwingUtilities;

import oracle.ewt.button.PushButton;
import org.junit.Test;

public class TestTextAreaAlertTest
{
  /**
   * Polls the open windows up to 100 times, sleeping 100 ms after each pass, and returns the first
   * showing window of the type. fail throws, so the final return is never reached.
   */
  static Window showing(Class type) throws Exception
  {
    for (int i = 0; i < 100; i++, Thread.sleep(100))
      for (Window w : Window.getWindows())
        if (type.isInstance(w) && w.isShowing())
          return w;
    fail("no " + type.getName() + " shown");
    return null;
  }

  /**
   * Searches c's descendants depth first, not c itself, for the first component of the type. When
   * a label is given, each component of the type is cast to PushButton to compare labels, so a
   * label may only be passed with PushButton or a subclass.
   */
  static Component find(Container c, Class type, String label)
  {
    for (Component k : c.getComponents())
    {
      if (type.isInstance(k) && (label == null || label.equals(((PushButton)k).getLabel())))
        return k;
      Component found = (k instanceof Container) ? find((Container)k, type, label) : null;
      if (found != null)
        return found;
    }
    return null;
  }

  @Test
  public void buttonsShowTheStringInAnAlertAndReportAMissingFile() throws Exception
  {
    TestTextAreaAlert frame = new TestTextAreaAlert("Test TextAreaAlert");
    frame.setVisible(true);
    PushButton showString = (PushButton)find(frame, PushButton.class, "Show Alert for String");
    // activate opens the alert, so it is queued and the test polls for the alert.
    SwingUtilities.invokeLater(() -> showString.activate(0));
    TextAreaAlert alert = (TextAreaAlert)showing(TextAreaAlert.class);
    assertEquals("Test TextAreaAlert String", alert.getTitle());
    String n = System.lineSeparator();
    // Every line of the string ends with the platform separator, the last one included, and the
    // tab is kept.
    assertEquals("This is a string" + n + "that should go over several lines" + n
                 + "and include tabs\t and possibly other characters." + n, alert.getTextArea().getText());
    SwingUtilities.invokeAndWait(() -> alert.setVisible(false));

    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    // Autoflush puts printed output into the buffer as soon as it is written.
    System.setOut(new PrintStream(printed, true));
    try
    {
      PushButton showFile = (PushButton)find(frame, PushButton.class, "Show Alert for File");
      // Unlike the string button, this click is waited for, because no alert is expected and the
      // output must be complete before it is checked.
      SwingUtilities.invokeAndWait(() -> showFile.activate(0));
    }
    finally
    {
      // Restoring in finally keeps a failure from leaving System.out pointed at the buffer.
      System.setOut(out);
    }
    // The click must print a FileNotFoundException naming FILENAME and must leave no TextAreaAlert
    // showing.
    assertTrue(printed.toString().startsWith("java.io.FileNotFoundException: " + TestTextAreaAlert.FILENAME));
    for (Window w : Window.getWindows())
      assertFalse(w instanceof TextAreaAlert && w.isShowing());
    frame.dispose();
  }
}
