/*
 * Tests how splash windows close. A SplashScreen closes on a mouse click, on a key while it has
 * focus, or after a timeout; the renderer from EMSplashScreen.create closes when its progress is
 * cancelled, even if that happens before its thread runs. labels gathers JLabel texts from a
 * window's tree, and showingWindow polls for a showing SplashScreenWindow.
 */
package oracle.sysman.emSDK.client.guiComponent.splashScreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;

import org.junit.Test;

public class SplashScreenTest
{
  /**
   * Searches depth first; a JLabel's own children are never searched, because the JLabel test
   * comes before the Container branch.
   */
  private static List<String> labels(Container c, List<String> texts)
  {
    for (Component k : c.getComponents())
    {
      if (k instanceof JLabel)
        texts.add(((JLabel)k).getText());
      else if (k instanceof Container)
        labels((Container)k, texts);
    }
    return texts;
  }

  /**
   * Makes up to 50 passes, 100 ms apart, and returns null instead of failing, so the caller then
   * fails on the null.
   */
  private static SplashScreenWindow showingWindow() throws Exception
  {
    for (int i = 0; i < 50; i++, Thread.sleep(100))
      for (Window w : Window.getWindows())
        if (w instanceof SplashScreenWindow && w.isShowing())
          return (SplashScreenWindow)w;
    return null;
  }

  @Test
  public void closesOnAClickAKeyOrItsTimeout() throws Exception
  {
    SplashScreen clicked = new SplashScreen(new Frame(), SplashScreen.class,
                                            "/oracle/sysman/resources/images/splash_animation.gif");
    // Waits up to about two seconds for the splash to reach the width of 320 it is expected to
    // take once its animation is loaded.
    for (int i = 0; i < 20 && clicked.getWidth() != 320; i++)
      Thread.sleep(100);
    assertEquals(320, clicked.getWidth());
    // A click dispatched directly to the splash closes it at once.
    clicked.dispatchEvent(new MouseEvent(clicked, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false));
    assertTrue(clicked.isClosed());

    Frame owner = new Frame();
    owner.setVisible(true);
    // Waits up to three seconds for the owner to gain focus before the splash opens.
    for (int i = 0; i < 30 && !owner.isFocused(); i++)
      Thread.sleep(100);
    SplashScreen typed = new SplashScreen(owner, new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB));
    // Then waits up to three seconds more for the splash itself to take focus.
    for (int i = 0; i < 30 && !typed.isFocused(); i++)
      Thread.sleep(100);
    // A posted key goes to the focus owner, as a pressed one does.
    EventQueue keys = Toolkit.getDefaultToolkit().getSystemEventQueue();
    // Both events name owner as their source but must reach the focused splash.
    keys.postEvent(new KeyEvent(owner, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_SPACE, ' '));
    keys.postEvent(new KeyEvent(owner, KeyEvent.KEY_TYPED, 0, 0, KeyEvent.VK_UNDEFINED, ' '));
    // The empty runnable runs only after the key events posted before it have been dispatched, so
    // the check below sees their effect.
    EventQueue.invokeAndWait(new Runnable() { public void run() {} });
    assertTrue(typed.isClosed());
    owner.dispose();

    // The last argument 1 sets the timeout; the checks below expect the splash still showing after
    // 300 ms and closed after 1800 ms in all.
    SplashScreen timed = new SplashScreen(new Frame(), new BufferedImage(10, 10, BufferedImage.TYPE_INT_RGB), 1);
    Thread.sleep(300);
    assertTrue(timed.isShowing());
    Thread.sleep(1500);
    assertTrue(timed.isClosed());
    assertFalse(timed.isShowing());
  }

  @Test
  public void emSplashShowsBannerAndProgressUntilCancelled() throws Exception
  {
    EMSplashRenderer renderer = EMSplashScreen.create(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB),
                                                      "Product", "Starting");
    // The renderer runs on its own thread to show the window, and setProgress may be called before
    // the window appears.
    new Thread(renderer).start();
    renderer.setProgress("Loading");
    SplashScreenWindow window = showingWindow();
    List<String> texts = labels(window, new ArrayList<String>());
    assertTrue(texts.contains("Product"));
    assertTrue(texts.contains("Loading"));
    renderer.cancelProgress();
    // Gives the renderer time to hide the window after the cancel.
    Thread.sleep(500);
    assertFalse(window.isShowing());

    // Cancelled before its thread waits, as on a quick startup
    EMSplashRenderer quick = EMSplashScreen.create(null, "Product", "Starting");
    // run must see the earlier cancel and return instead of waiting; the thread is expected to end
    // within five seconds.
    quick.cancelProgress();
    Thread t = new Thread(quick);
    // As a daemon, a renderer that never ends cannot keep the JVM alive after the test.
    t.setDaemon(true);
    t.start();
    t.join(5000);
    assertFalse(t.isAlive());
  }
}
