package oracle.sysman.emSDK.client.appContainer;

import java.applet.AppletContext;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Hashtable;
import java.util.StringTokenizer;

import oracle.ewt.ColorScheme;
import oracle.ewt.EwtContainer;
import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.drawer.Drawer;
import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.ewt.statusBar.StatusBar;
import oracle.ewt.statusBar.StatusBarItem;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarComponentWrapper;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.ewt.toolBar.ToolBarMouseListener;
import oracle.ewt.toolBar.ToolBarToolTip;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.util.printComponent.PrintJobThread;
import oracle.sysman.emSDK.client.util.printComponent.Printable;
import oracle.sysman.emSDK.client.util.saveComponent.Saveable;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtaMsgID;
import oracle.sysman.vtx.VtxVerticalFlowLayout;
import oracle.sysman.vxx.VxxProperties;

public class WebApplication extends BufferedApplet implements ImageLoader, ActionListener, Launchable
{

	/**
	 * This is the initial container for the title banner.
	 */
	protected TitleArea titleArea;

	LWContainer container;

	private String applicationName;
	private Exception m_contextException;
	private boolean inApplet=true;
	private boolean stubAvailable=true;

	private String[] commandLineArgs;
	private AppletContext appletContext;

    /* The current launch context */
    private Object launchContext;

    /* The launch component from which this app was launched */
    private LaunchComponent launchedFrom;

    /* A flag indicating whether the application frame should be visible */
	private boolean frameVisible = true;

    /* A flag indicating to the application whether standard menus are used */
	private boolean standardMenusEnabled = true;
    private ApplicationFrame appFrame;
    private Rectangle frameRect;

    /* This is the application frame adapter */
    private AppFrameAdapter appFrameAdapter;

	/* These are the Vta componants that compose the user interface. */
    private EwtContainer topPanel;
    private EwtContainer statusPanel;

    private EwtContainer ASCAPanel;

    protected ToolBar toolBar;
    protected StatusBar statusBar;
    protected FrameworkMenuBar menuBar;

    private ToolBarEventAdapter toolBarAdapter;
    protected Container toolBarContainer;

    private EMACHelp m_vtaHelp;
    private Hashtable m_printJobHash;

    /* a hashtable of named contexts */
    private DynamicContextExchange dcx;

    /* The panel for the application */
    Displayable appComponent;

    /* the application indicated that the toolBar will enter in this (index) space onto the frame.
       If this value is not set, then the toolbar will just get appended.
    */
    ToolBarItem toolBarBeforeItem;

    private static final String VERSION = "2.0.4";

    /**
     * This is the command adapter.
    */
    protected oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter m_adapter;


    /**
     * This method is used internally to create the Web Console title
     * area for the application.
     */
    protected TitleArea createTitleArea() {

	return new TitleArea(menuBar);

    }


    /**
     * This method is used internally to create the Web Console toolbar
     * container for the application.
     */
    private Container createToolBarContainer() {
	toolBarContainer = new LWComponent();
	toolBarContainer.setLayout(new VtxVerticalFlowLayout());
	return( toolBarContainer );
    }


    /**
     * This method is used internally to create the Web Console
     * ASCA container for the application.
     */
    private EwtContainer createASCA()
    {
        oracle.ewt.EwtContainer c = new oracle.ewt.EwtContainer();
        c.setLayout(new GridLayout(1,1));
        c.setBounds(getInsets().left, getInsets().top + 68, 462, 262);
        return c;
    }


    /**
     * This method is used internally to create the Web Console status bar
     * for the application.
     */
    private StatusBar createStatusBar()
    {
      MessageBundle msgFile = MessageBundle.getMessageBundle("Vta");
      String strStatus = msgFile.getMessage(VtaMsgID.STATUS, false);

      StatusBar statusBar = new StatusBar();

      StatusBarTextItem statusText = new StatusBarTextItem(strStatus, 250, true);
      
      statusBar.addItem(statusText, 0);

      return statusBar;
    }

    /**
     * Initializes controls for this dialog.
     */
    void initControls()
    {
        container.setLayout(new BorderLayout());

        titleArea = createTitleArea();
        container.add("North", titleArea);

        ASCAPanel = createASCA();
        ASCAPanel.setBorderPainter(new FixedBorderPainter(0,0,3,0));
        container.add("Center", ASCAPanel);

        // createStatusBar puts the text item at index 0, and showStatus relies on that item
        // staying there.
        statusBar = createStatusBar();
        container.add("South", statusBar);

	toolBarContainer = createToolBarContainer();
        container.add("West", toolBarContainer);
	titleArea.addWestSpacer(toolBarContainer);

	// The toolbar area stays hidden until a toolbar or drawer is added.
	setToolBarVisible(false);
	
    }

    public CommandAdapter getCommandAdapter()
    {
      return m_adapter;
    }

    private boolean isContainerInitialized()
    {
      return (dcx != null);
    }

    /**
     * Initialize the container.  May be called from the start() method or
     * from other client code.  It is not necessary to call this method when
     * the container will be started by the start() method.
     */
    public void init()
    {

      super.init();

      // A 1x1 grid makes the single inner container fill the whole applet.
      setLayout(new GridLayout(1,1));
      container = new LWContainer();
      container.setBorderPainter(new FixedBorderPainter(3,3,3,3));
      add(container);

      // The menu bar and command adapter must exist before the listener is attached and before
      // initControls, whose title area is built around menuBar.
      initMenuBar();
      processMenuBar();
      initCommandAdapter();

      LWMenubarActionListener.addListenerToMenubar(m_adapter, menuBar);

      m_vtaHelp = new EMACHelp();
      // dcx must exist before setLaunchParameters, which reads and writes named contexts; its
      // presence also marks the container as initialized.
      dcx = new DynamicContextExchange();

  	  // Setup the Look And Feel.
      Color teal = new Color( 0.4f, 0.6f, 0.6f );
      LookAndFeel currLookAndFeel = UIManager.getLookAndFeel();
      ColorScheme tealScheme = currLookAndFeel.getColorScheme(teal );
      currLookAndFeel.setDefaultColorScheme( tealScheme );
      setBackground( UIManager.getColor( LookAndFeel.DARK_LOOK ) );
	
      setLaunchParameters();

      // Set the default size of the container.
	setSize(
	      getInsets().left + getInsets().right + 462, 
	      getInsets().top + getInsets().bottom + 390);
      

      initControls();

      // In an applet a frame is created here; stand-alone, main has already supplied one through
      // setFrame.
      if (inApplet) {
 	MessageBundle msgFile = MessageBundle.getMessageBundle("Vta");
	String strApp = msgFile.getMessage(VtaMsgID.EM_APP_FRAME, false);
	  appFrame = new ApplicationFrame(strApp);
	  appFrame.add(this);
      }

     appFrameAdapter = new AppFrameAdapter(this);
     appFrame.addWindowListener(new AppFrameAdapter(this));
     appFrame.addWindowListener(appFrameAdapter);

     if (m_vtaHelp != null)
        appFrame.setHelpProvider(m_vtaHelp);
    }

    /**
     * Assign the component that provides the necessary
     * functionality to the container.  Should be
     * invoked by the container parent to assign the
     * appropriate component.
     */
    protected void addApplicationComponent(Displayable appComponent) {
	appComponent.init();
	Component display = appComponent.getDisplay();
	if (display == null) {
		ASCAPanel.add(new EwtContainer());
	} else {
		ASCAPanel.add(display);
	}
	this.appComponent = appComponent;
    }

    /**
     * Get the component that provides the necessary
     * functionality for the container.
     */
    public Displayable getDisplayableComponent() {
	return appComponent;
    }

    /**
     * Public accessor for setting the frame size
     */
    public void setFrameSize(int w, int h) {
	// The origin is 0,0, and the rectangle is not moved into the screen.
	setFrameBounds(new Rectangle(0,0,w,h));
    }

    /**
     * Public accessor for getting the frame size
     */
    public Dimension getFrameSize() {
	return (frameRect == null) ? null : frameRect.getSize();
    }

    /**
     * Sets or initializes the frame's bounds.
     */
    private void setFrameBounds(Rectangle r) {
	// Keeps the caller's Rectangle itself, so changes to it show up in getFrameSize. The size is
	// stored even before a frame exists and is applied by resizeFrame on start.
	this.frameRect = r;
	if (appFrame != null) {
            appFrame.setBounds(r.x, r.y, r.width, r.height);
	}
    }

    /**
     * Public accessor for getting the frame bounds as "x,y,width,height"
     */
    public String getFrameBounds() {
	if (appFrame != null) {
            Rectangle r = appFrame.getBounds();
            return new StringBuffer().append(r.x)
                                     .append(",")
                                     .append(r.y)
                                     .append(",")
                                     .append(r.width)
                                     .append(",")
                                     .append(r.height)
                                     .toString();
        } else {
            return null;
        }
    }

    /**
     * Public accessor for setting the frame bounds from "x,y,width,height"
     */
    public void setFrameBounds(String bounds, Dimension minShown) {
        // Expects "x,y,width,height" as written by getFrameBounds, e.g. "10,20,640,480". A null
        // string, fewer than four numbers or a non-number leaves the bounds unchanged; extra
        // tokens are ignored.
        Rectangle r = new Rectangle();
        try {
          StringTokenizer st = new StringTokenizer(bounds, ",");
          r.x      = Integer.parseInt(st.nextToken());
          r.y      = Integer.parseInt(st.nextToken());
          r.width  = Integer.parseInt(st.nextToken());
          r.height = Integer.parseInt(st.nextToken());
        } catch(Exception e) {
          return;
        }
	setFrameBounds(r, minShown);
    }

    /**
     * Public accessor for setting the frame bounds
     */
    public void setFrameBounds(Rectangle r, Dimension minShown) {
        moveIntoScreen(r, minShown);
	setFrameBounds(r);
    }

    /**
     * Move a rectangle into the screen so that a minimum of 'minShown'
     * pixels is visible on the screen and its top is not above the screen.
     */
    private static void moveIntoScreen(Rectangle r, Dimension minShown)
    {
      // The screen is taken as the default toolkit's screen size with its origin at 0,0.
      Rectangle screen = new Rectangle(new Point(0,0), 
                               Toolkit.getDefaultToolkit().getScreenSize());
      adjustRect(r, screen, minShown);
      // Only the top is clamped, so the title bar stays reachable; x may stay negative as long as
      // minShown pixels show.
      if(r.y < 0)
	r.y = 0;
    }
      
    private static void adjustRect(Rectangle inner, Rectangle outer, Dimension minIntersection)
    {
      // The caller's minShown Dimension is clipped in place by intersectDim, so it may come back
      // smaller. When it is null, a fresh copy of the inner size is used, which asks for the whole
      // rectangle to be visible.
      if (minIntersection == null)
        minIntersection = inner.getSize() ;
      else 
        intersectDim(minIntersection, inner.getSize());
      
      // The minimum can never exceed the screen, so a frame larger than the screen is only asked
      // to show a screen-sized part.
      intersectDim(minIntersection, outer.getSize());
    
      Rectangle shown = outer.intersection(inner);
      
      int dw = minIntersection.width - shown.width;
      int dh = minIntersection.height - shown.height;
      
      // The rectangle is pushed toward the screen from whichever side it overhangs: right when it
      // starts left of the screen, otherwise left.
      if (dw > 0) {
        if (inner.x < outer.x) {
	  inner.x += dw;
	} else {
	  inner.x -= dw;
	}
      }
    
      if (shown.height < minIntersection.height) {
        if (inner.y < outer.y) {
          inner.y += dh;
        } else {
          inner.y -= dh;
        }
      }
    }
    
    private static void intersectDim(Dimension a, Dimension b)
    {
      if (a.width > b.width)
        a.width = b.width;
      if (a.height > b.height)
        a.height = b.height;
    }


    /**
     * Public accessor for querying the frame pointer
     */
    public Frame getFrame() {
	return appFrame;
    }

    /**
     * Sets the flag indicating whether the application frame should be shown.
     */
    protected void setFrameVisible(boolean isVisible) {
	this.frameVisible = isVisible;
    }

    /**
     * Return true if the IQP status bar is visible.
     *
     * @return boolean Returns true if the IQP status bar is visible.
     */
    public boolean isStatusBarVisible()
    {
      return this.statusBar.isVisible();
    }

    /**
     * Set whether the IQP status bar is visible.
     *
     * @param bVisible A boolean indicating whether the IQP status bar
     * should be visible.
     */
    public void setStatusBarVisible(boolean bVisible)
    {
        if (isStatusBarVisible() == bVisible)
	    return;
        statusBar.setVisible(bVisible);
        // A frame that is not showing is laid out when it is shown, so validation is needed only
        // while it is visible.
        if (appFrame != null && appFrame.isVisible()) {
            appFrame.validate();
        }
    }

    /**
     * Shows a message in the APS status bar.
     *
     * @param statusMessage The message to show in the APS status bar.
     */
    public synchronized void showStatus(String statusMessage)
    {
        ((StatusBarTextItem)statusBar.getItem(0)).setText(statusMessage);
	statusBar.paintImmediate();
    }

    /**
     * Add an item to the APS status bar.
     *
     * @param item A StatusBarItem.
     */
    public synchronized void addStatusBarItem(StatusBarItem item)
    {
        statusBar.addItem(item);
    }

    /**
     * Returns true if the toolbar is visible.
     *
     * @return A boolean indicating whether the toolbar is visible.
     */
    public boolean isToolBarVisible()
    {
	return this.toolBarContainer.isVisible();
    }

    /**
     * Sets whether the toolbar is visible.
     *
     * @param bVisible A boolean indicating whether the toolbar should
     * be visible.
     */
    public void setToolBarVisible(boolean bVisible)
    {
      if (isToolBarVisible() == bVisible)
	  return;
      this.toolBarContainer.setVisible(bVisible);
      if (appFrame != null && appFrame.isVisible()) {
	appFrame.validate();
      }
    }

    protected void removeToolBar()
    {
	this.toolBar = null;
	this.toolBarAdapter = null;
    }

    /**
     * Adds a toolbar under the menubar.
     *
     * @param toolBar The toolbar to add under the menubar.
     */
    public void addToolBar(ToolBar toolBar)
    {
	addToolBar(toolBar, false);
    }

    /**
     * add a toolbar to the container
     */
    private void addToolBar(ToolBar tb, boolean atEnd)
    {
      // if we have it, add the item to this index in the frame.
      // If you ask for hand-jam, and you don't have a starting point,
      // we will assume you want it at the end.
      if (atEnd && tb != null && tb.getComponentCount() > 0 && toolBarBeforeItem == null )
        toolBarBeforeItem = (tb.getItem(0));


  	  // A toolbar already exists, so the new toolbar's items are merged into it and tb itself is
  	  // not added to the container. tb must not be null here.
  	  if (this.toolBar != null)
  	  {   
  			//adding a subsequent sub toolbar.
  			ToolBarItem[] newItems = tb.getItems();
  			for (int i = 0; i < newItems.length; i++)
  			{
                  toolBar.addItem(newItems[i], (atEnd) ? null : toolBarBeforeItem);
  			}
  	  }
    else
    {
      this.toolBar = tb;
      tb.setHorizontal(false);
      if (tb.getToolTipValue() == null)
        tb.setToolTipValue(new ToolBarToolTip(tb));
      toolBarAdapter = new ToolBarEventAdapter(tb);

	  // Index 0 keeps the toolbar above any drawers already stacked in the vertical toolbar
	  // container.
	  toolBarContainer.add(tb, 0);
	}
  	  setToolBarVisible(true);

    }

    /**
     * Adds a component under the toolbar.
     *
     * @param drawer The drawer to add under the toolbar.
     */
    public void addDrawer(Component drawer)
    {
      this.toolBarContainer.add(drawer);
      setToolBarVisible(true);
      // Packing resizes the frame to fit the new drawer; a frame must exist.
      appFrame.pack();
    }

    /**
     * Adds a component under the toolbar.
     *
     * @param drawer The drawer to add under the toolbar.
     */
    public void addDrawer(Drawer drawer, boolean bInsideToolbar)
    {

      if (bInsideToolbar)
  	  {
   	   ToolBar temp = new ToolBar();
	    temp.addItem(new ToolBarComponentWrapper(drawer));
  	    addToolBar(temp, true);
  	  }
  	  else
  	  {
        this.toolBarContainer.add(drawer);
	    setToolBarVisible(true);
	    appFrame.pack();
	  }
    }

    /**
     * Adds a tool bar action listener.
     *
     * @param e The ToolBarActionEvent listener.
     */
    public void addToolBarActionListener(ToolBarActionListener e)
    {
	// Add the listener after first sending a remove just
	// to be sure it could not be added twice.
        toolBarAdapter.removeToolBarActionListener(e);
	toolBarAdapter.addToolBarActionListener(e);
    }

    /**
     * Removes a tool bar action listener.
     *
     * @param e The ToolBarActionEvent listener.
     */
    public void removeToolBarActionListener(ToolBarActionListener e)
    {
        toolBarAdapter.removeToolBarActionListener(e);
    }

    /**
     * Adds a tool bar mouse listener.
     *
     * @param e The ToolBarMouseEvent listener.
     */
    public void addToolBarMouseListener(ToolBarMouseListener e)
    {
	// Add the listener after first sending a remove just
	// to be sure it could not be added twice.
	toolBarAdapter.removeToolBarMouseListener(e);
        toolBarAdapter.addToolBarMouseListener(e);
    }

    /**
     * Removes a tool bar mouse listener.
     *
     * @param e The ToolBarMouseEvent listener.
     */
    public void removeToolBarMouseListener(ToolBarMouseListener e)
    {
        toolBarAdapter.removeToolBarMouseListener(e);
    }

    /**
     * Return true if the header area around the container's primary
     * Component is visible.
     *
     * @return boolean Returns true if the title area around the container's primary
     * Component is visible.
     */
    public boolean isTitleAreaVisible()
    {
				return this.titleArea.isVisible();
    }

    /**
     * Set whether the title area around the container's primary
     * Component is visible.
     *
     * @param bVisible A boolean indicating whether the title area around the container's primary
     * Component should be visible.
     */
    public void setTitleAreaVisible(boolean bVisible)
    {
				this.titleArea.setVisible(bVisible);
        // Unlike the status and toolbar setters, this validates unconditionally and needs a frame.
        appFrame.validate();
    }

    /**
     * Adds an image to the east side of the title area
     */
    public void addTitleAreaImage(Image image) {
       titleArea.addEast(image);
    }

    /**
     * Adds a component to the west side of the title area
     */
    public void addTitleAreaComponent(Component comp) {
       titleArea.addWest(comp);
    }


    private void processMenuBar()
    {
        MnemonicUtils.processMnemonic(menuBar);
    }

    private void addMenuBarItem(LWMenuItem item)
    {
      MnemonicUtils.processMnemonic(item);
      menuBar.add(item);
    }

    /**
     * Adds a menu bar item.
     *
     * @param item A LWMenuItem.
     */
    private void addMenuItem(LWMenuItem item)
    {
     	// The Help menu must always come last in the menubar, so it is
     	// removed, the new menuitem is added and then the saved help
     	// menuitem is added back onto the menubar.
      if (this.standardMenusEnabled)
      {
        // Standard menus are enabled in this branch, so getHelpMenu returns the real help menu.
        LWMenu help = this.getHelpMenu();
     	menuBar.remove(help);
      	addMenuBarItem(item);
        menuBar.add(help);
     	}
     	else
     	{
	 		   addMenuBarItem(item);
     	}

    }

    /**
     * Adds a menu under the menu bar.
     *
     * @param menu The menu to add under the menu bar.
     */
    public void addMenu(LWMenu menu)
    {
	addMenuItem(menu);
    }

    /**
     * Adds an array of menus under the menu bar.
     *
     * @param menu The menus to add under the menu bar.
     */
    public void addMenus(LWMenu[] menu)
    {
     	// The Help menu must always come last in the menubar, so it is
     	// removed, the new menuitems are added and then the saved help
     	// menuitem is added back onto the menubar.
      if (this.standardMenusEnabled)
      {
     	  LWMenu help = this.getHelpMenu();
     	  menuBar.remove(help);
      	for(int i=0; i < menu.length; i++)
	          addMenuBarItem(menu[i]);
     	  menuBar.add(help);
     	}
     	else
      	for(int i=0; i < menu.length; i++)
	          addMenuBarItem(menu[i]);
    }

    /**
     * Returns the file menu, if it exists.
     *
     * @return LWMenu The file menu or null if there is no file menu.
     */
    public LWMenu getFileMenu()
    {
     	LWMenu fileMenu = null;
     	if (this.standardMenusEnabled)
      	fileMenu = menuBar.getFileMenu();
     	return fileMenu;
    }


    /**
     * Returns the help menu.
     *
     * @return LWMenu The help menu or null if there is no help menu.
     */
    public LWMenu getHelpMenu()
    {

     	LWMenu helpMenu = null;
     	if (this.standardMenusEnabled)
	     	helpMenu = menuBar.getHelpMenu();
     	return helpMenu;

    }

    /**
     * This is a protected method to allow the AppletContainer to remove
     * the standard menus.
     */
    protected void removeStandardMenus()
    {
      menuBar.removeFileMenu();
      menuBar.removeHelpMenu();
      // Afterwards getFileMenu and getHelpMenu return null and new menus are appended at the end.
      standardMenusEnabled = false;
    }


    public void setLaunchContext(Object launchContext) {
        this.launchContext = launchContext;
    }

    public void setLaunchComponent(LaunchComponent launcher) {
        this.launchedFrom = launcher;
    }

    /**
     * Get the current launch context.
     */
    public Object getLaunchContext() 
				throws
				LaunchPropertyException, ClassNotFoundException, MissingPropertyException, MalformedPropertyException {
 		// A failure recorded by processProperties is rethrown on every call; in that case no
 		// launch context was set.
 		if( m_contextException != null )
		{
			if( m_contextException instanceof MissingPropertyException )
				throw (MissingPropertyException)m_contextException;

			if( m_contextException instanceof MalformedPropertyException )
				throw (MalformedPropertyException)m_contextException;

			if( m_contextException instanceof ClassNotFoundException )
				throw (ClassNotFoundException)m_contextException;

			if( m_contextException instanceof LaunchFailedException )
				throw (LaunchFailedException)m_contextException;

			if( m_contextException instanceof LaunchPropertyException )
				throw (LaunchPropertyException)m_contextException;
		}
        return launchContext;
    }

    /**
     * Add a help book.
     *
     * @param baseClass a class normally used to obtain resources
     * @param dirName the name of the directory containing htm files
     * @param baseName the name of a particular htm file in the directory
     * @param title the name of the book
     */
    public void addHelpBook(Class baseClass, String dirName, String baseName, String title)
    {
        if (m_vtaHelp != null)
            m_vtaHelp.addBook(baseClass, dirName, baseName, title);
    }

    /**
     * Add a help book.
     *
     * @param baseClass the name of a class normally used to obtain resources
     * @param dirNameFormat the name of the directory containing htm files
     * @param baseName the name of a particular htm file in the directory
     * @param title the name of the book
     */
    public void addHelpBook(String baseClass, String dirNameFormat, String baseName, String title)
    {
        if (m_vtaHelp != null)
            m_vtaHelp.addBook(baseClass, dirNameFormat, baseName, title);
    }

    /**
     * Add help books.
     *
     * @param baseClass a class normally used to obtain resources
     * @param books A two-dimensional matrix of book descriptions
     */
    public void addHelpBooks(Class baseClass, Object[][] books)
    {
        if (m_vtaHelp != null)
            m_vtaHelp.addBooks(baseClass, books);
    }

    /**
     * Delete all help books
     */
    public void removeAllHelpBooks()
    {
        if(m_vtaHelp != null)
            m_vtaHelp.removeAllBooks();
    }

    /**
     * Show the helper contents.
     */
    public void showHelpContents()
    {
        if (m_vtaHelp != null)
            m_vtaHelp.showContents();
    }

    /**
     * Show the helper search panel
     */
    public void showHelpSearch()
    {
        if (m_vtaHelp != null)
            m_vtaHelp.showSearch();
    }

    /**
     * Open and show a particular topic from the help book.
     * @return boolean true if the topic was shown, false otherwise
     * @param baseName The name of the book containing the topic
     * @param topic The name of the topic to display
     */
    public boolean showHelpTopic(String baseName, String topic)
    {
        if (m_vtaHelp != null)
	      return m_vtaHelp.showTopic(baseName, topic);
        else
	      return false;
    }

    /**
     * Show or hide the help windows
     *
     * @param bShow The boolean indicating whether to show or hide
     * the help window
     */
    public void showHelpWindows(boolean bShow)
    {
	// Check for null in case there is not applet container.
        if (m_vtaHelp != null)
      		m_vtaHelp.setVisible(bShow);
    }

    /**
     * <p>
     * Tells the APS to create and manage a print job for this object in a thread.
     * <p>
     * A hashtable, which keeps track of the print jobs is created if not already
     * allocated.
     *
     * @param object The object that implements the Printable interface.
     */
    public synchronized void registerForPrintJob(Printable object)
    {
       // The job is stored before its thread starts, so printJobCompleted always finds it; both
       // methods synchronize on this container.
       PrintJobThread job = new PrintJobThread(object, this);

       if (m_printJobHash == null)
           m_printJobHash = new Hashtable();

       m_printJobHash.put(job, object.getTitle());
       Thread thread = new Thread(job);
       thread.start();
    }

    /**
     * <p>
     * Tells the APS to manage saving an object to a file.
     * The object that implements Saveable invokes the way
     * it saves itself.  The APS only manages the part that
     * deals with the UI: the file dialog.
     * <p>
     *
     * @param object The object that implements the Saveable interface.
     */
    public void registerForSaveToFile(Saveable object)
    {

      FileDialog dlg = new FileDialog(getFrame(), object.getSaveDialogTitle(), FileDialog.SAVE);

      // A save dialog blocks until closed; getFile is null when the user cancels, and then nothing
      // is saved.
      dlg.show();

      String dirName = dlg.getDirectory();

      String fileName = dlg.getFile();

      if (fileName != null)
      {
        File f = new File(dirName, fileName);
        object.doSaveToFile(f);
      }
      
    }

    /**
     * <p>
     * Removes a finished print job from the print job hashtable.
     * <p>
     *
     * @param job The completed print job.
     */
    public synchronized void printJobCompleted(PrintJobThread job)
    {
      // The table exists only after registerForPrintJob has run once.
      m_printJobHash.remove(job);
    }

    /**
    * Stores a context object under the given name in the named
    * context exchange.
    */
    public void setNamedContext(String contextName, Object context) throws DcxAddException
    {
      dcx.add(contextName, context);
    }

    public Object getNamedContext(String contextName)
    {
      return dcx.get(contextName);
    }

    public void resetNamedContext(String contextName, Object context)
    {
      dcx.reset(contextName, context);
    }

    protected void setApplicationName(String name)
    {
	applicationName = name;
      	appFrame.setTitle(name);
    }

   /**
    * Returns the command line arguments from the launch context
    */
    public String[] getCommandLineArgs()
    {
	return commandLineArgs;
    }


   /**
    * Sets the command line arguments from the launch context
    */
    private void setCommandLineArgs(String[] args)
    {
	commandLineArgs = args;
    }

    public static final String getVersion() {
        return VERSION;
    }

    /**
     * This method strips the container class name from the argument list
     */
    private void copyCommandLineArgs(String[] argv)
    {
      // Worked example: {"pkg.App","a","b"} becomes {"a","b"}; a single-element array leaves the
      // arguments unset.
      if (argv.length > 1)
      {
	// Copy the command line arguments, but strip the name of the container class
	String []cmdLineArgs = new String[argv.length-1];
	for(int i=0; i < cmdLineArgs.length; i++)
		cmdLineArgs[i] = new String(argv[i+1]);
	setCommandLineArgs( cmdLineArgs );
      }
      else
      {
        return;
      }
    }

    /**
     * Resize the frame to the set frame size, or to the preferred
     * size of the container if none was set.
     */
    private void resizeFrame(WebApplication w)
    {
	  // Without a stored frame size, the preferred size of the container is used.
	  if( w.getFrameSize() == null  )
	  {
	    w.appFrame.setSize( w.getPreferredSize() );
	  }
	  else
	  {
            w.appFrame.setSize( w.getFrameSize() );
	  }
    }

    /**
     * Standard ActionListener method
     */
    public void actionPerformed(ActionEvent e)
    {
        String strAction = e.getActionCommand();

        // Only this action command is handled; all others are ignored.
        if(VtaMsgID.EXIT.equals(strAction))
        {
            exit();
        }
    }

    /**
     * An exit request has come from some place within in the application.
     * The application may not allow this if there are unsaved changes, etc.
     * Hence the two-step model of "exit".  If the application desires the
     * ability to cancel the exit when the user is actually closing the outer-most
     * window, the request should call this method.  It will first offer the application
     * a chance to prohibit the exit.  The application should return FALSE is it
     * thinks that it is not really okay to exit.
     */
    public final void exit()
    {
		boolean bAllowExit = true;
		if(appComponent != null)
			bAllowExit = appComponent.isExitAllowed();
		// The application component can veto the exit; without one, exit always proceeds.
		if(bAllowExit)
			destroy();
    }

    /**
     * Destroy method for this Container
     */
    public final void destroy()
    {
	if (launchedFrom != null)
		launchedFrom.removeLaunchedApp(this);
	if (appComponent != null) {
		appComponent.destroy();
		appComponent = null;
	}
	// Stand-alone, the process ends here once the application component has been destroyed, so the
	// cleanup below runs only in applet mode.
	if (!inApplet)
		System.exit(0);
	if (m_vtaHelp != null) {
		m_vtaHelp.destroy();
		m_vtaHelp = null;
	}
	// This only drops references; the toolbar components stay in toolBarContainer.
	removeToolBar();
	statusBar = null;
 	menuBar = null;
	removeAll();
	appletContext = null;
	Object contextHolder = null;
	if (dcx != null)
		contextHolder = getNamedContext("_vtaAppletLaunchContext");
	if (contextHolder == this) {
		dcx.remove("_vtaDocumentBase");
		dcx.remove("_vtaAppletLaunchContext");
	}
	dcx = null;
	super.destroy();

	// The frame is disposed last, after the applet itself has been torn down.
	if (appFrame != null) {
	  appFrame.dispose();
	  appFrame = null;
	}

    }


    protected LWMenuBar getMenuBar()
    {
	return this.menuBar;
    }


    /**
     * Return the image located by the URL
     * Check to make sure all image data is loaded before
     * returning and temporarily load the images in the appletContext
     * @param url of the image
     */
    public final Image getImage(URL url)
    {
	// Redirect the call depending upon whether we are using a stub
	if (url == null)
		return null;

	Image img = null;
	// Without an applet stub, images come from the default toolkit instead of the applet context.
	if (!stubAvailable)
		img = Toolkit.getDefaultToolkit().getImage(url);
	else
		img = appletContext.getImage(url);
	if (img != null) {
	    	// Blocks until the image has loaded. An interrupt ends the wait early and returns the
	    	// image as it is.
	    	MediaTracker tracker = new MediaTracker(this);
		try {
 			// Add the image to be tracked and start loading (at the same time)
			tracker.addImage(img, 0);

			// Wait for the image to be loaded...
			tracker.waitForID(0);
			} 
			catch(InterruptedException ie) {}
	 	} 
	return img;
    }

    /**
     * Return the image located by the partial URL
     * Check to make sure all image data is loaded before
     * returning and temporarily load the images in the appletContext
     * @param strPartialUrl of the image (partial)
     */
	public final Image getImage(String strPartialUrl)
    {
	return getImage(constructResourceURL(strPartialUrl));
    }

    /**
     * @return URL to the resource, resolved relative to this container's class.
     */
    public URL constructResourceURL(String strPartialUrl)
    {
	// Resolves relative to the runtime class, so a subclass finds resources in its own package.
	// Class.getResource returns null when nothing is found.
	return constructResourceURL(strPartialUrl, this.getClass());
    }

    /**
     * In some cases, especially with help applets, the calling class needs to
     * be passed so that the correct loader is used, etc.
     * @return URL to the resource.  The containment relationship is assumed due to
     * static class location. 
     */
    public URL constructResourceURL(String strPartialUrl, Class baseClass)
    {
	return baseClass.getResource(strPartialUrl);
    }

    /**
     * Return the image located by the URL
     * Check to make sure all image data is loaded before
     * returning and temporarily load the images in the appletContext
     * @param url base url for getting the image
     * @param string of the image (partial)
     */
    public final Image getImage(URL url, String string)
    {
	try{
	    // A malformed combination yields null instead of an exception.
	    URL newUrl = new URL(url, string);
	    return getImage(newUrl);
	}catch(MalformedURLException e) {
	    return null;
	}
    }

    /**
     * Standard Applet method returns true/false is this is an Applet
     */
    public boolean isApplet()
    {
	return inApplet;
    }

   /**
     * Returns this applet's context.
     *
     * @return This applet's context.
     */
    public AppletContext getAppletContext()
    {
	AppletContext ac =null;
	// Stand-alone there is no applet context; otherwise the context captured by
	// setLaunchParameters comes first.
	if (!inApplet)
		ac = null;
	else if (appletContext != null)
		ac = appletContext;
	else if (stubAvailable)
		ac = super.getAppletContext();
	return ac;
    }

    /**
     * The document base for this applet.
     *
     * @return The document base for this applet.
     */
    public URL getDocumentBase()
    {
	URL url = (URL)getNamedContext("_vtaDocumentBase");
	if (url != null)
		return url;
	if (!stubAvailable) {
	    	url = null;
		try {
    			File dummy = new File("dummy.html");
			// Stand-alone, the document base is a file URL for a file in the working directory, so
			// relative lookups resolve against that directory.
			String path = dummy.getAbsolutePath();
			if (!File.separator.equals("/")) {
				StringBuffer buffer = new StringBuffer();
				// A leading slash is added when the path does not start with the separator, as
				// with a drive letter, so the URL path is absolute.
				if( path.charAt( 0 ) != File.separator.charAt(0) )
					buffer.append("/");
				StringTokenizer st = new StringTokenizer(path, File.separator); 
				while (st.hasMoreTokens())
					buffer.append(st.nextToken()+"/");
				// Worked example on Windows: "C:\work\dummy.html" becomes "/C:/work/dummy.html/",
				// then "/C|/work/dummy.html/", and after the trailing slash is cut,
				// "/C|/work/dummy.html".
				if (File.separator.equals("\\") && buffer.charAt(2) == ':')
					buffer.setCharAt(2,'|');
				path = buffer.toString();
				path = path.substring(0,path.length()-1);
			}
	 		url = new URL("file", "", -1, path);
		} catch(MalformedURLException mue) {
			mue.printStackTrace();
		}
		return url;
	}
	else
		return super.getDocumentBase();
    }

    /**
     * Get the property for a given key.  If the container is running in
     * an applet, then the approach is to get the parameter; in other
     * cases, just get the system property
     */
    public String getProperty(String propertyName)
    {
      // Applet parameters apply only with a stub inside an applet; every other case reads system
      // properties.
      if (stubAvailable && inApplet)
        return getParameter(propertyName);
      else
        return System.getProperty(propertyName);
    }

    /**
     * Returns the value of the named parameter in the HTML tag.
     *
     * @param name A String representing the name of the parameter.
     *
     * @return A String representing the value of the parameter.
     */
    public String getParameter(String name)
    {
	BufferedApplet app = this.getLaunchingApp(); // get first in chain
	
	// With no launching applet, as in a stand-alone launch, there are no parameters.
	if (app != null) {

	  // If getLaunchingApp() returns "this", then we are the launching
	  // app, and should use the provided "super" (in this case 
	  // Applet) to call this method on behalf of this container.
	  // If it returns something else, the launching app is managing
	  // this container's overall properties.
	  // Note that this container will be a property bag for ALL
	  // other containers, not just its children.

	  if (app == this)
	    return super.getParameter(name);
	  else
	    return app.getParameter(name);

	}
	else
		return null;
    }

    private String filenameFromURL(URL url)
    {
	String filename = url.getFile();
	// Turns the '|' drive marker back into ':', e.g. "/C|/work/x" becomes "/C:/work/x". The file
	// part must have at least three characters unless index 1 holds '|'.
	if (filename.charAt(1) == '|') {
		StringBuffer buf = new StringBuffer(filename);
		buf.setCharAt(1,':');
		filename = buf.toString();
	}
	else if (filename.charAt(2) == '|') {
		StringBuffer buf = new StringBuffer(filename);
		buf.setCharAt(2,':');
		filename = buf.toString();
	}
	return filename;
    }

    /**
     * Internal method to specify the container's ApplicationFrame
     */
    private void setFrame(ApplicationFrame f) {
	this.appFrame=f;
	this.inApplet=false;
    }

    private BufferedApplet getLaunchingApp() {
		// Only a BufferedApplet counts as a launching app; a String holder or no entry gives null.
		Object obj = getNamedContext("_vtaAppletLaunchContext");
		if( obj != null && obj instanceof BufferedApplet )
			return (BufferedApplet)obj;
		else
			return null;
	}

    /**
     * Verification of whether we have a stub to the launching container
     */
    private void setLaunchParameters() {
	Object contextHolder = null;
	if (inApplet) {
		Object obj = getNamedContext("_vtaAppletLaunchContext");
		if (obj != null) {
		  if (obj instanceof String)
		    stubAvailable = false; // a String context marks a stand-alone launch
		  else {
			appletContext = getLaunchingApp().getAppletContext();
			stubAvailable = true;
		      }
		}
		else {
			// When no holder is registered yet, this instance registers itself with its document
			// base. destroy removes both entries again only when this instance is still the
			// holder.
			contextHolder = this;
			// appletContext is still null here and stubAvailable is true, so this reads the
			// context from the applet stub.
			appletContext = getAppletContext();
			try {
				setNamedContext("_vtaDocumentBase", getDocumentBase());
				setNamedContext("_vtaAppletLaunchContext", contextHolder);
			} catch(Exception e) { }
		}
	}
	else {
		inApplet = false;
		// stubAvailable must be false before getDocumentBase runs on the next lines, so the
		// document base comes from the working directory rather than from an applet stub.
		stubAvailable = false;
		// A String holder marks a stand-alone launch: getLaunchingApp ignores it, so getParameter
		// returns null, and setLaunchParameters on a later instance sets stubAvailable to false.
		contextHolder = "StandAlone";
		try {
			setNamedContext("_vtaDocumentBase", getDocumentBase());
			setNamedContext("_vtaAppletLaunchContext", contextHolder);
		} catch(Exception e) { }
	}
    }

	private void processProperties() {
	       try {
       			// The named class needs a public no-argument constructor and must implement
       			// Context; without the property no context is set.
       			String contextClassName = System.getProperty("oem.LaunchContextClass");
       			if (contextClassName == null)
       				return;
       			Class  contextClass     = Class.forName(contextClassName); 
       			Context ctxt              = (Context) contextClass.newInstance();
       			ctxt.initFromProperties();
                setLaunchContext(ctxt);
       		} 
	       catch (SecurityException e) {
	           e.printStackTrace();
	       } catch (LaunchPropertyException e) {
	       		m_contextException = e;
	       		e.printStackTrace();
	       } catch (MalformedPropertyException e) {
		   		m_contextException = e;
		   		e.printStackTrace();
	       } catch (ClassNotFoundException e) {
	       		m_contextException = e;
	       		e.printStackTrace();
	       } catch (InstantiationException e) {
	       		m_contextException = new LaunchFailedException("InstantiationException: "+e.getMessage());
	       		e.printStackTrace();
	       } catch (IllegalAccessException e) {
	       		m_contextException = new LaunchFailedException("IllegalAccessException: "+e.getMessage());
	    	    e.printStackTrace();
	      }
	}

    /**
     * Main method for running VTA from a command line.
     * Arg[0] is the fully-qualified name of the main container class
     */
    public static final void main(String[] argv)
    {
	MessageBundle msgFile = MessageBundle.getMessageBundle("Vta");
	String strApp = msgFile.getMessage(VtaMsgID.EM_APP_FRAME, false);
    	ApplicationFrame newFrame = new ApplicationFrame(strApp);
    	WebApplication webApp;

	VxxProperties.getClientAppProperties();
	
      try
      {
        if (argv.length == 0)
        {
          // Both usage and -version exit with status 1.
          System.out.println("usage [class | version]");
          System.out.println("\t -version version of EMSDK");
          System.out.println("\t -class   classname for container");
          System.exit(1);
        }

	String strName = argv[0];
	if (strName.equalsIgnoreCase("-version")) {
		System.out.println(getVersion());
		System.exit(1);
	}
	
	// A class that exists but is not a WebApplication fails the cast and is reported with the
	// general message.
	Class c = Class.forName(strName);
	webApp = (WebApplication)c.newInstance();
	// Reads the launch context before init; any failure is stored and rethrown later by
	// getLaunchContext.
	webApp.processProperties();
	// Drops argv[0], the container class name; with no further arguments getCommandLineArgs stays
	// null.
	webApp.copyCommandLineArgs(argv);
	// setFrame must come before init. It clears inApplet, so init uses this frame instead of
	// creating one and takes the stand-alone branch of setLaunchParameters.
	webApp.setFrame(newFrame);
        newFrame.add(webApp);
	webApp.init();
	webApp.start();
      }
      catch (Exception e)
      {
				String strException = "";
				if (e instanceof IllegalArgumentException)
					{
					strException = msgFile.getMessage(VtaMsgID.ILLEGAL_ARG, false);
					strException += argv[0];
					}
				else if (e instanceof ClassNotFoundException)
					{
					strException = msgFile.getMessage(VtaMsgID.CLASS_NOT_FOUND, false);
					strException += argv[0];
					}
				else if (e instanceof InstantiationException)
					{
					strException = msgFile.getMessage(VtaMsgID.INSTANTIATION, false);
					strException += argv[0];
					}
				else
					strException = msgFile.getMessage(VtaMsgID.EXITING, false);
          System.err.println(strException);
          e.printStackTrace();
          System.exit(1);
      }
    }

    /**
     * Start this container on behalf of a parent container.
     */
    private void start2()
    {
	if (stubAvailable && inApplet) {
		if (frameVisible)
	  		appFrame.setVisible(true);
		appFrame.pack();
	  	resizeFrame(this);
	}
  	else {
		resizeFrame(this);
  		if (frameVisible)
	  		appFrame.setVisible(true);
  	}
    }

    /**
     * Pack, size and show the application frame.
     */
    private void start1()
    {
	// Packing first and sizing afterwards lets a size set through setFrameSize override the packed
	// size.
	appFrame.pack();
	
	if (this.stubAvailable && this.inApplet && this.frameVisible )
		appFrame.setVisible(true);

	resizeFrame(this);
	if(this.frameVisible)
		appFrame.setVisible(true);
	appFrame.invalidate();
	appFrame.validate();
    }

    public void start()
    {
      // dcx is null before init and after destroy, so start initializes on first use and after a
      // stop.
      if ( !isContainerInitialized() )
        init();

      if (appFrame != null )
        start1();

      super.start();
    }

    public void stop()
    {
       // Stopping tears the container down and clears dcx, so a later start runs init again.
       destroy();
    }


    protected void initMenuBar()
    {
        menuBar = new FrameworkMenuBar(this);
    }

	protected void initCommandAdapter()
	{
		m_adapter = new oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandAdapter(this);
	}

}
