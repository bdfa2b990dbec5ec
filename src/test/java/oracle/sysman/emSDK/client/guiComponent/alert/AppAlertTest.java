/*
 * Checks how AppAlert picks its title, and that a window-closing request leaves a running alert on
 * screen.
 */
package oracle.sysman.emSDK.client.guiComponent.alert;

import static oracle.sysman.emSDK.client.guiComponent.alert.TestTextAreaAlertTest.showing;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Frame;
import java.awt.event.WindowEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class AppAlertTest
{
  @Test
  public void titleComesFromItsTypeThenTheDefaultThenTheParentAndTheFirstOneSetStays()
  {
    Frame frame = new Frame("Parent");
    assertEquals("Parent", new AppAlert(frame, "m", 2, 1).getTitle());
    // Titles are static settings. Once a title is set, either for a type or as the default, a
    // later set is ignored, so "Later" never takes effect.
    AppAlert.setAppAlertTitle("Warning", 1);
    AppAlert.setAppAlertTitle("Default");
    AppAlert.setAppAlertTitle("Later");
    AppAlert.setAppAlertTitle("Later", 1);
    assertEquals("Warning", new AppAlert(frame, "m", 1, 1).getTitle());
    assertEquals("Default", new AppAlert(frame, "m", 2, 1).getTitle());
  }

  @Test
  public void closingTheWindowDoesNotEndTheAlert() throws Exception
  {
    AppAlert alert = new AppAlert(new Frame(), "Remove?", 1, 3);
    // runAlert is queued instead of called, so the test thread can poll for the window while the
    // alert runs.
    SwingUtilities.invokeLater(() -> alert.runAlert());
    showing(AppAlert.class);
    // The alert must still be showing after handling WINDOW_CLOSING; it is then hidden directly so
    // it does not linger.
    SwingUtilities.invokeAndWait(() -> alert.dispatchEvent(new WindowEvent(alert, WindowEvent.WINDOW_CLOSING)));
    assertTrue(alert.isShowing());
    SwingUtilities.invokeAndWait(() -> alert.setVisible(false));
  }
}
