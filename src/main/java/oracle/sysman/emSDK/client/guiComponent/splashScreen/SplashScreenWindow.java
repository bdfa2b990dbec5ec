package oracle.sysman.emSDK.client.guiComponent.splashScreen;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import oracle.ewt.EwtComponent;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.layout.EqualColumnLayout;
import oracle.ewt.lwAWT.BufferedWindow;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.painter.FixedImagePainter;
import oracle.ewt.painter.PainterJoiner;
import oracle.ewt.painter.SeparatorBorderPainter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtaImgID;
import oracle.sysman.resources.VtaMsgID;

class SplashScreenWindow extends BufferedWindow
{
  ImageBundle m_imgBundle;
  Image m_splashImage;
  Image m_bannerImage;
  Image m_productImage;
  String m_productName;
  String m_initialStatusText;
  private boolean m_initialized = false;
  private LWLabel m_labelAction;
  private StatusBar m_statusBar;
  private StatusBarTextItem m_statusBarItem;
  private LWLabel m_copyright;

  /**
   * Each window gets its own new Frame as owner, and EMSplashRenderer disposes that owner after
   * disposing this window.
   */
  SplashScreenWindow(Image image, Image banner, Image productImage, String productName, String actionText)
  {
    super(new Frame());
    m_splashImage = image;
    m_bannerImage = banner;
    m_productImage = productImage;
    m_productName = productName;
    m_initialStatusText = actionText;
  }

  /**
   * Must be called once before setActionText() can return, since it builds the controls that
   * setActionText() and requestFocus() use.
   */
  void init()
  {
    // Must come before initControls(), because the banner and image panels take their fallback
    // images from this bundle.
    m_imgBundle = new ImageBundle("Vta");

    initControls(m_splashImage, m_bannerImage, m_productImage, m_productName, m_initialStatusText);

    pack();
    WindowUtils.centerWindow(this);
    // key and mouse events
    enableEvents(AWTEvent.KEY_EVENT_MASK | AWTEvent.MOUSE_EVENT_MASK);

    // The flag is set under the lock with notifyAll(), so every thread waiting in setActionText()
    // sees it and wakes.
    synchronized (this)
    {
      m_initialized = true;

      notifyAll();
    }
  }

  /**
   * Only clears references. The controls built by init() stay in place.
   */
  void destroy()
  {
    m_imgBundle = null;
    m_splashImage = null;
    m_bannerImage = null;
    m_productImage = null;
    m_productName = null;
    m_initialStatusText = null;
  }

  /**
   * The banner is added only when productName is non-null. The status panel goes south and the
   * image fills the rest of the group-box panel.
   */
  private void initControls(Image splashImage, Image bannerImage, Image productImage, String productName, String initialStatusText)
  {
    setLayout(new BorderLayout());

    EwtComponent centerPanel = new EwtComponent();
    centerPanel.setBorderPainter(UIManager.createGroupBoxPainter(""));
    centerPanel.setLayout(new BorderLayout());
    add("Center", centerPanel);

    if (productName != null)
    {
      centerPanel.add("North", createBannerPanel(bannerImage, productImage, productName));

    }

    centerPanel.add("South", createStatusPanel(initialStatusText));

    centerPanel.add("Center", createImagePanel(splashImage));
  }

  /**
   * A null banner image is replaced by a bundle image. The product image sits east, over a globe
   * image painted as that panel's fill. A two-row grid to its left holds the banner image above
   * the product name in white.
   */
  private EwtComponent createBannerPanel(Image bannerImage, Image productImage, String productName)
  {
    if (bannerImage == null)
    {
      bannerImage = this.m_imgBundle.getImage(VtaImgID.SPLASH_ORACLE_LOGO);
    }

    EwtComponent bannerPanel = new EwtComponent();
    bannerPanel.setBorderPainter(new FixedBorderPainter(0, 2, 6, 6));
    bannerPanel.setLayout(new BorderLayout());
    bannerPanel.setBackground(Color.black);
    bannerPanel.setForeground(Color.black);

    Image image = this.m_imgBundle.getImage(VtaImgID.SPLASH_GLOBE);
    EwtComponent productImgPanel = new EwtComponent();
    productImgPanel.setFill(new PainterJoiner(new FixedBorderPainter(0, 0, 0, 0), new FixedImagePainter(image, 1), 4));

    ImageCanvas productImgCanvas = new ImageCanvas(productImage);
    productImgPanel.setLayout(new BorderLayout());
    productImgPanel.add("Center", productImgCanvas);

    EwtComponent productNamePanel = new EwtComponent();
    productNamePanel.setBorderPainter(new FixedBorderPainter(6, 6, 6, 0));
    productNamePanel.setLayout(new GridLayout(2, 1));

    EwtComponent productPanel = new EwtComponent();
    productPanel.setBorderPainter(new SeparatorBorderPainter(2, true, 0));
    productPanel.setLayout(new BorderLayout());

    LWLabel product = new LWLabel(productName, 1);
    product.setForeground(Color.white);
    product.setFont(new Font("Helvetica", Font.PLAIN, 18));
    productPanel.add("Center", product);

    EwtComponent bannerImgPanel = new EwtComponent();
    bannerImgPanel.setBorderPainter(new FixedBorderPainter(0, 0, 0, 0));
    bannerImgPanel.setBackground(Color.black);
    ImageCanvas imageCanvas = new ImageCanvas(bannerImage);
    bannerImgPanel.setLayout(new BorderLayout());
    bannerImgPanel.add("Center", imageCanvas);

    productNamePanel.add(bannerImgPanel);
    productNamePanel.add(productPanel);

    bannerPanel.add("East", productImgPanel);
    bannerPanel.add("Center", productNamePanel);

    return bannerPanel;
  }

  /**
   * A null image is replaced by the bundle's animation image. The canvas is the only column of the
   * black panel.
   */
  private EwtComponent createImagePanel(Image img)
  {
    if (img == null)
    {
      img = this.m_imgBundle.getImage(VtaImgID.SPLASH_ANIMATION);
    }

    EwtComponent imagePanel = new EwtComponent();
    imagePanel.setBorderPainter(new FixedBorderPainter(0, 0, 0, 0));
    imagePanel.setBackground(Color.black);
    ImageCanvas imageCanvas = new ImageCanvas(img);
    imageCanvas.setScalingMode(1);
    imagePanel.setLayout(new EqualColumnLayout());
    imagePanel.add(imageCanvas);

    return imagePanel;
  }

  private EwtComponent createStatusPanel(String initialStatusText)
  {
    EwtComponent statusPanel = new EwtComponent();
    statusPanel.setBorderPainter(new SeparatorBorderPainter(new FixedBorderPainter(4, 8, 0, 8), 1, true, 0));
    statusPanel.setLayout(new GridLayout(2, 1, 0, 0));
    statusPanel.setBackground(UIManager.getColor(LookAndFeel.DARK_LOOK));
    statusPanel.setForeground(UIManager.getColor(LookAndFeel.LIGHT_LOOK));

    this.m_statusBar = new StatusBar();
    this.m_statusBarItem = new StatusBarTextItem(initialStatusText);
    this.m_statusBar.addItem(this.m_statusBarItem);
    this.m_statusBar.setFont(new Font("Helvetica", Font.PLAIN, 11));

    this.m_labelAction = new LWLabel(initialStatusText, 3);
    this.m_labelAction.setForeground(Color.white);
    this.m_labelAction.setFont(new Font("Helvetica", Font.PLAIN, 12));

    MessageBundle vtaMsgBundle = MessageBundle.getMessageBundle("Vta");
    String copyright = vtaMsgBundle.getMessage(VtaMsgID.COPYRIGHT, false);
    if (copyright == null)
      copyright = new String("Copyright 1998 Example Corporation. All rights reserved.");
    this.m_copyright = new LWLabel(copyright, 3);
    this.m_copyright.setForeground(Color.lightGray);
    this.m_copyright.setFont(new Font("Helvetica", Font.PLAIN, 9));

    statusPanel.add(this.m_statusBar);
    statusPanel.add(this.m_copyright);

    return statusPanel;
  }

  /**
   * Called from other threads, such as EMSplashRenderer.setProgress(). An interrupt is swallowed
   * and the loop keeps waiting, so the method goes on only after init() has run.
   */
  void setActionText(String action) {
    // wait until init() has built the controls
    synchronized (this)
    {
      while (!this.m_initialized)
        try {
          wait(); } catch (InterruptedException e) {
        }
    }
    // Each call sets the wait cursor, shows the new text and refocuses the status bar.
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    this.m_statusBarItem.setText(action);
    requestFocus();
    this.m_statusBar.setEnabled(true);
  }

  /**
   * Focus goes to the status bar rather than to the window itself.
   */
  public void requestFocus()
  {
    this.m_statusBar.requestFocus();
  }

  /**
   * Does not call the superclass toFront(). It refocuses the status bar and repaints the whole
   * window at once; a 400 by 300 window repaints the rectangle from 0,0 of that size.
   */
  public final void toFront()
  {
    requestFocus();
    super.paintImmediate(0, 0, getSize().width, getSize().height);
  }

  /**
   * Every mouse event refocuses and repaints, and a click inside the bounds does so a second time.
   * Unlike SplashScreen, a click never closes this window.
   */
  protected void processMouseEvent(MouseEvent e) {
    super.processMouseEvent(e);
    toFront();
    switch (e.getID())
    {
    case MouseEvent.MOUSE_CLICKED:
      if (contains(e.getX(), e.getY()))
        toFront();
      break;
    }
  }

  /**
   * A typed key refocuses and repaints rather than closing the window.
   */
  protected void processKeyEvent(KeyEvent e)
  {
    super.processKeyEvent(e);
    switch (e.getID())
    {
    case KeyEvent.KEY_TYPED:
      toFront();
    }
  }
}
