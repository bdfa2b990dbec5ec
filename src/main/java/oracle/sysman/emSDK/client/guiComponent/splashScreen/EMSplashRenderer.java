package oracle.sysman.emSDK.client.guiComponent.splashScreen;

import java.awt.Image;

public class EMSplashRenderer implements Runnable
{
  EMSplashRenderer(Image image, Image banner, Image productImage, String productName, String actionText)
  {
    // The static field always points at the most recently constructed window, which is what
    // setVisible() acts on.
    m_splashScreen = (m_currentVisibleScreen = new SplashScreenWindow(image, banner, productImage, productName, actionText));
  }
  
  private static SplashScreenWindow m_currentVisibleScreen = null;
  private SplashScreenWindow m_splashScreen;
  private boolean m_cancelled = false;

  public void run() {
    startProgress();
  }

  public final synchronized void cancelProgress()
  {
    m_cancelled = true;
    notify();
  }

  /**
   * Blocks until the window's init() has finished, so it may be called before run() starts. Once
   * run() has torn the window down, this does nothing.
   */
  public final void setProgress(String text)
  {
    // Read once, as run() may clear the field meanwhile.
    SplashScreenWindow splashScreen = m_splashScreen;
    if (splashScreen != null) {
      splashScreen.setActionText(text);
      splashScreen.toFront();
    }
  }
  
  public static final void setVisible(boolean fIsVisible)
  {
    if (m_currentVisibleScreen != null)
    {
      m_currentVisibleScreen.setVisible(fIsVisible);
    }
  }

  /**
   * Runs on the thread that calls run(), holding this object's lock except while waiting. Teardown
   * in finally runs whether the wait ends by cancelProgress() or by interrupt, and clearing the
   * static field, if it still points at this window, makes setVisible() a no-op afterwards.
   */
  private final synchronized void startProgress()
  {
    m_splashScreen.init();

    m_splashScreen.show();

    // blocks until cancelProgress() is called, or goes on at once if it was called before
    try {
      while (!m_cancelled)
        wait();
    } catch (InterruptedException e) {
      e.printStackTrace();
    }
    finally
    {
      if (m_splashScreen != null) {
        m_splashScreen.setVisible(false);
        m_splashScreen.destroy();
        m_splashScreen.dispose();
        m_splashScreen.getOwner().dispose();
        if (m_currentVisibleScreen == m_splashScreen)
          m_currentVisibleScreen = null;
        m_splashScreen = null;
      }
    }
  }
}
