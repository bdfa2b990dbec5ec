/*
 * Connects a SplashScreen to window events and its timer: a close request or running the adapter
 * disposes the screen. As image observer it collects the image's width and height, and it sizes
 * the screen once both are known.
 */
package oracle.sysman.emSDK.client.guiComponent.splashScreen;

import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.ImageObserver;

class SplashScreenAdapter extends WindowAdapter
  implements Runnable, ImageObserver
{
  private SplashScreen m_screen;

  public SplashScreenAdapter(SplashScreen screen)
  {
    m_screen = screen;
  }

  public void windowClosing(WindowEvent event)
  {
    m_screen.dispose();
  }

  public void run() {
    m_screen.dispose();
  }

  /**
   * Returning true keeps updates coming. For example, WIDTH 400 alone leaves height at -1, so it
   * returns true until HEIGHT arrives.
   */
  public boolean imageUpdate(Image img, int infoflags, int x, int y, int width, int height)
  {
    // The WIDTH and HEIGHT flags say which dimension has just become available. Updates are asked
    // for until the window could be sized.
    if ((infoflags & WIDTH) != 0)
      m_width = width;
    if ((infoflags & HEIGHT) != 0) {
      m_height = height;
    }
    return !setSize();
  }

  /**
   * getWidth() and getHeight() return -1 until the size is known, and register this adapter for
   * later updates.
   */
  public void setSize(Image image) {
    m_width = image.getWidth(this);
    m_height = image.getHeight(this);
    setSize();
  }

  private boolean setSize() {
    boolean done = false;
    if ((m_width != -1) && (m_height != -1)) {
      m_screen.setSize(m_width, m_height);
      done = true;
    }
    return done;
  }

  /**
   * -1 marks a dimension that is not yet known.
   */
  int m_width = -1;
  int m_height = -1;
}
