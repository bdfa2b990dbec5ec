/*
 * A splash window that tiles one image as its fill and sizes itself to that image. Every
 * constructor first runs construct(), which wires a SplashScreenAdapter as window listener and as
 * the task handed to the timer, then shows the window; the image and timeout are set after that.
 * The screen closes through dispose() on a window-close request, a typed key, a click inside it,
 * or when the adapter is run. dispose() tears down the timer, and isClosed() reports that.
 */
package oracle.sysman.emSDK.client.guiComponent.splashScreen;

import java.awt.AWTEvent;
import java.awt.Frame;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.net.URL;

import oracle.ewt.graphics.ImageUtils;
import oracle.ewt.graphics.SynthesizingImageSet;
import oracle.ewt.lwAWT.BufferedWindow;
import oracle.ewt.painter.ImageSetPainter;
import oracle.ewt.painter.PainterTiler;
import oracle.ewt.timer.Timer;

public class SplashScreen extends BufferedWindow
{
  SplashScreenAdapter m_adapter;
  Timer m_timer;

  public SplashScreen(Frame frame)
  {
    super(frame);
    construct();
  }

  public SplashScreen(Frame frame, Class cls, Image image)
  {
    // A timeout of -1 means no timeout, because setTimer() cancels rather than schedules for a
    // negative value.
    this(frame, cls, image, -1);
  }

  public SplashScreen(Frame frame, Class cls, String urlRelativeToClass)
  {
    this(frame, cls, urlRelativeToClass, -1);
  }

  /**
   * The window is already shown by construct() when the image is set, so its final size follows
   * once the adapter knows the image's dimensions.
   */
  public SplashScreen(Frame frame, Class cls, Image image, int timeoutSeconds)
  {
    super(frame);
    construct();

    setImage(image);
    setTimer(timeoutSeconds);
  }

  public SplashScreen(Frame frame, Class cls, String urlRelativeToClass, int timeoutSeconds)
  {
    super(frame);
    construct();

    setImage(cls, urlRelativeToClass);
    setTimer(timeoutSeconds);
  }

  public SplashScreen(Frame frame, URL url)
  {
    this(frame, url, -1);
  }

  public SplashScreen(Frame frame, URL url, int timeoutSeconds)
  {
    super(frame);
    construct();

    setImage(url);
    setTimer(timeoutSeconds);
  }

  public SplashScreen(Frame frame, Image image)
  {
    this(frame, image, -1);
  }

  public SplashScreen(Frame frame, Image image, int timeoutSeconds)
  {
    super(frame);
    construct();

    setImage(image);
    setTimer(timeoutSeconds);
  }

  public void setImage(Class cls, String urlRelativeToClass)
  {
    setImage(getImage(cls, urlRelativeToClass));
  }

  public void setImage(URL url)
  {
    setImage(getImage(url));
  }

  /**
   * A null image is ignored, leaving fill and size unchanged. The adapter sizes the window now if
   * the dimensions are already known, or later from image updates.
   */
  public void setImage(Image image)
  {
    if (image != null) {
      setFill(new PainterTiler(new ImageSetPainter(new SynthesizingImageSet(image))));

      m_adapter.setSize(image);
    }
  }

  /**
   * Returns null for a null path, or otherwise whatever ImageUtils returns for the resource
   * relative to cls.
   */
  private Image getImage(Class cls, String urlRelativeToClass)
  {
    Image image = null;

    if (urlRelativeToClass != null)
    {
      image = ImageUtils.getImageResource(cls, urlRelativeToClass);
    }
    return image;
  }

  /**
   * Returns null for a null URL. A toolkit image may still be loading, which is why sizing goes
   * through the adapter as image observer.
   */
  private Image getImage(URL url)
  {
    Image image = null;

    if (url != null)
    {
      image = Toolkit.getDefaultToolkit().getImage(url);
    }
    return image;
  }

  /**
   * A negative value cancels any pending timeout, while zero or more schedules one with 1000 times
   * the value (5 gives 5000). After dispose() m_timer is null and the call does nothing.
   */
  public void setTimer(int timeoutSeconds)
  {
    if (m_timer != null)
      if (timeoutSeconds < 0)
        m_timer.cancel();
      else
        m_timer.schedule(1000 * timeoutSeconds);
  }

  /**
   * m_timer is set in construct() and cleared only by dispose(), so this is true once the screen
   * has been disposed.
   */
  public boolean isClosed()
  {
    return m_timer == null;
  }

  /**
   * Must run before setImage() and setTimer(), which use m_adapter and m_timer.
   */
  private void construct()
  {
    m_adapter = new SplashScreenAdapter(this);
    m_timer = new Timer(m_adapter);
    m_timer.setDaemon(true);

    addWindowListener(m_adapter);
    // key and mouse events
    enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK);
    show();
  }

  /**
   * A click whose point lies inside the window closes it.
   */
  protected void processMouseEvent(MouseEvent e) {
    super.processMouseEvent(e);
    switch (e.getID()) {
    case MouseEvent.MOUSE_CLICKED:
      if (contains(e.getX(), e.getY()))
        dispose();
      break;
    }
  }

  /**
   * Any typed key closes the window.
   */
  protected void processKeyEvent(KeyEvent e) {
    super.processKeyEvent(e);
    switch (e.getID()) {
    case KeyEvent.KEY_TYPED:
      dispose();
    }
  }

  /**
   * Clearing m_timer makes repeated calls, including the one the adapter's run() makes, skip timer
   * teardown, and it marks the screen closed for isClosed().
   */
  public void dispose()
  {
    if (m_timer != null) {
      m_timer.cancel();
      m_timer.kill();
      m_timer = null;
    }
    super.dispose();
  }
}
