package oracle.sysman.emSDK.client.appComponent;

import java.awt.Component;
import java.awt.Container;
import java.awt.Image;
import java.text.MessageFormat;

import oracle.ewt.EwtContainer;
import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.ImageStrip;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuSeparator;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.Displayable;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ApplicationAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CheckboxMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.SystemCommandAdapter;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.ToolBarCommandButton;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtaMsgID;
import oracle.sysman.vtaFramework.VTACommand;

/**
 * This is the base class for application container components.  These
 * are components that live in a WebApplication, and implement the actual
 * functional content of the application.
 */
public class BaseAppComponent extends EwtContainer implements Displayable, SelectionComponent
{
    /**
     * The container to which the application is added.
     */
    private WebApplication                  m_container;
    
    /**
     * The adapter that manages commands.
     */
    private SystemCommandAdapter            m_adapter;
    
    /**
     * The application selection manager.
     */
    private SelectionManager                m_selectionManager;
    
    /**
     * The application command listener.  This handles the default
     * commands for this application.
     */
    private BaseACCommandListener           m_listener;
    
    /**
     * This is the local message object for the class.
     */
    private static MessageBundle            m_msgFile =
        MessageBundle.getMessageBundle("Vta");


    /**
     * Creates a new BaseAppComponent.
     *
     * @param w The WebApplication container for the application.
     */
    public BaseAppComponent(WebApplication w)
    {
        // Only the container is stored here. The adapter, selection manager and listener stay null
        // until init() runs, so most methods below need init() first.
        m_container = w;
    }
    

    /**
     * Override this method.
     */
    protected void initClient()
    {
    }
    

    /**
     * Initializes the application component.  DO NOT OVERRIDE THIS
     * method.  
     */
    public final void init()
    {
        // The system adapter listens on the container's own adapter, so container commands reach
        // it. destroy() removes this registration.
        m_adapter = new SystemCommandAdapter(getContainer());
        getContainer().getCommandAdapter().addCommandListener(m_adapter);
        
        m_selectionManager = new SelectionManager();

        // The listener must exist before initClient() and before the default menu items are added,
        // since both register it for commands.
        m_listener = new BaseACCommandListener(this);          
        
        // Subclass setup runs once the adapter and selection manager exist, so it may add menus,
        // tool bars and listeners. The default help items are added afterwards, so the help item
        // count includes any entries the subclass added.
        initClient();
        
        addDefaultHelpMenuItems(getContainer().getHelpMenu());
        addDefaultToolBarItems();
    }
    
    
    /**
     * Returns the component that represents the display.
     */
    public java.awt.Component getDisplay()
    {
        return this;
    }
    
    
    /**
     * Returns whether or not the application is in a state where exiting
     * is allowed.  This implementation always returns 'true'.
     * 
     * @return true if exit is allowed
     */
    public boolean isExitAllowed()
    {
        return true;
    }
    
    
    /**
     * Destroys the application component.  This implementation removes
     * the adapter and other services from the application.
     */
    public void destroy()
    {
        // Guarded so a second call, or a call before init(), does not touch the container's
        // adapter.
        if (m_adapter != null)
        {
            getContainer().getCommandAdapter().removeCommandListener(m_adapter);
            m_adapter = null;
        }

        // Selection methods go through this manager, so they are usable only between init() and
        // destroy().
        m_selectionManager = null;
    }
    
    
    /**
     * Returns the WebApplication in which the application is contained.
     */
    public WebApplication getContainer()
    {
        return m_container;
    }
    
    
    /**
     * This utility method is used to handle loading images based on a partial
     * URL within the application's resources.
     * 
     * @param strPartialUrl The partial URL for the image.
     * @return The java.awt.Image if found or null.
     */
    public Image getImage(String strPartialUrl)
    {
        return getContainer().getImage(strPartialUrl);
    }
    
    
    /**
     * This static utility method attempts to find the BaseAppComponent that
     * contains the passed in component.  This is done by traversing up the
     * container hierarchy to find the first BaseAppComponent at or above the
     * passed in component.  If an appropriate container is not found, then this
     * method returns null.
     * 
     * @param child The child component to check.
     * @return The BaseAppComponent that contains the passed in component.
     */
    public static BaseAppComponent getBaseAppComponent(Component child)
    {
        // The walk starts at the component itself, so a BaseAppComponent passed in is returned
        // directly. A null child or a parent chain without one yields null.
        while (child != null)
        {
            if (child instanceof BaseAppComponent)
            {
                return (BaseAppComponent)child;
            }
            child = child.getParent();
        }
        
        return null;
    }
    
    
    /**
     * This static utility method will perform a BaseAppComponent.getImage() based
     * on the passed in partial URL and a component within the application.
     * Thus, if you have a component, and want to get an image from the
     * application in which is resides, you can do:
     *    m_image = BaseAppComponent.getImage("/package/resources/image.gif", 
     *                                        myComponent);
     * 
     * @param strPartialUrl The partial URL for the image to get.
     * @param child A component in the application in which to get the 
     *   image.
     */
    public static Image getImage(String strPartialUrl, Component child)
    {
        BaseAppComponent baseAppComponent = getBaseAppComponent(child);
        
        // Without an enclosing application component no image can be resolved, so null is
        // returned.
        if (baseAppComponent == null) return null;
        return baseAppComponent.getImage(strPartialUrl);
    }

    
    /**
     * Adds a help book to the help system.
     * 
     *
     * @param baseClass The base Java class that represents the package
     *   structure for the help.
     * @param dirName The location of the help within the package structure.
     * @param baseName The base name of the help file.
     * @param title The String title for the book (used in the Help Index panel).
     */
    public void addHelpBook(Class baseClass, String dirName, String baseName,
                              String title)
    {
        getContainer().addHelpBook(baseClass, dirName, baseName, title);
    }
    
    
    /**
     * Shows the JavaHelp contents panel for the application.
     */
    public void showHelpContents()
    {
        getContainer().showHelpContents();
    }

    
    /**
     * Shows the JavaHelp search panel for the application.
     */
    public void showHelpSearch()
    {
        getContainer().showHelpSearch();
    }
    
    
    /**
     * Display a specific help topic.
     *
     * @param baseName The base name of the help book.
     * @param topic The name of the help topic.
     */
    public void showHelpTopic(String baseName, String topic)
    {
        getContainer().showHelpTopic(baseName, topic);
    }
    
    
    /**
     * Returns the ApplicationAdapter associated with the application
     * component.  This is used to route commands generating by
     * menu and toolbar elements.
     *
     * @return The Adapter instance.  
     */
    public ApplicationAdapter getCommandAdapter()
    {
        // Null before init() and after destroy().
        return m_adapter;
    }
    
    
    /**
     * Adds a menu to the frame.
     * 
     * @param menu The EWT LWMenu to add.
     */
    public void addMenu(LWMenu menu)
    {
        getContainer().addMenu(menu);
    }
    
    
    /**
     * Adds a toolbar to the frame.
     *
     * @param toolBar The EWT ToolBar to add.
     */
    public void addToolBar(ToolBar toolBar)
    {
        getCommandAdapter().addToolBar(toolBar);
    }
    
    
    /**
     * Hook for checking the "standard" commands.  This implementation
     * does nothing.
     */
    public void checkStandardMenus()
    {
    }
    
    
    /**
     * Adds a command listener.
     *
     * @param l The CommandListener to use.
     * @param command The command to add.
     */
    public void addCommandListener(CommandListener l, String command)
    {
        getCommandAdapter().addCommandListener(l, command);
    }
    
    
    /**
     * Removes the Listener for the specified command.
     * 
     * @param l The CommandListener to use.
     */
    public void removeCommandListener(CommandListener l)
    {
        getCommandAdapter().removeCommandListener(l);
    }
    
    
    /**
     * Add a listener for system command identifiers.
     */
    public void addCommandListener(CommandListener l, int commandId)
    {
        // Numeric ids and command strings are registered separately. BaseACCommandListener tests
        // help contents and search by id and the rest by string.
        getCommandAdapter().addCommandListener(l, commandId);
    }
    
    
    /**
     * Returns the active selection manager.
     */
    public SelectionManager getSelectionManager()
    {
        return m_selectionManager;
    }
    
    
    /**
     * Sets the currently selection component for selection purposes.
     */
    public void setCurrentSelectionComponent(SelectionComponent selComp)
    {
        getSelectionManager().setCurrentSelectionComponent(selComp);
    }
    
    
    /* ----------------------------------------------------------------------- *
     *  SelectionComponent Methods
     * ----------------------------------------------------------------------- */

    /**
     * Returns an array with any selected objects in this selection component.
     *
     * @return array of Selection objects
     */
    public Selection[] getSelectedItems()
    {
        // Returns every selection the manager holds, not only this component's, so this gives the
        // same result as getAllSelections().
        return getSelectionManager().getAllSelections();
    }
    
    
    /**
     * Returns a list of all of the current selections for this window.
     * 
     * @return The selection list.
     */
    public Selection[] getAllSelections()
    {
        return getSelectionManager().getAllSelections();
    }
    
    
    /**
     * Gets a list of selections of a given type.
     * 
     * @return The selection list.
     */
    public Selection[] getSelectionOfType(String type)
    {
        return getSelectionManager().getSelectionOfType(type);
    }
    

    /**
     * Returns the String to use for the About menu item of the
     * application.
     * 
     * @return The String About text.
     */
    protected String getAboutMenuText()
    {
        // The same key is used as the About command string, so the menu text and the command share
        // an identifier.
        String strAbout = m_msgFile.getMessage(VtaMsgID.ABOUT_MENU_FMT0, false);
        return getAboutString(strAbout);
    }
    
    
    /**
     * Shows the default "About" box for the application.
     */
    protected void showAboutBox()
    {
        // The box uses a different message from the menu text. Both are formatted with the
        // application name.
        String strAbout = m_msgFile.getMessage(VtaMsgID.ABOUT_FMT0, false);
        strAbout = getAboutString(strAbout);
        AppAlert alert = new AppAlert(getContainer().getFrame(),
                                        strAbout,
                                        2,
                                        1);
        alert.runAlert();
    }
    
    
    /**
     * Returns the name of the application.  This is used while constructing
     * various application strings that user the application's name.
     * 
     * @return The application name.
     */
    protected String getApplicationName()
    {
        // The name is the frame title, read at call time.
        return getContainer().getFrame().getTitle();
    }
    
    
    /**
     * Constructs a standard about string based on the passed in String.
     * 
     * @param strAboutFormat The String pattern to use.
     * @return The formatted String.
     */
    private String getAboutString(String strAboutFormat)
    {
        String strAppName = getApplicationName();
        // The name fills argument {0}. For the pattern "About {0}" and the title "Console" the
        // result is "About Console". Apostrophes in the pattern follow MessageFormat quoting.
        return MessageFormat.format(
            strAboutFormat,
            strAppName);
    }
    
    
    /**
     * Returns the View menu for the application.  This is a default 
     * implementation that should be overridden in determine the actual View menu
     * that you want.  In many cases, however, this implementation will be used.
     * It includes Toolbar and Statusbar elements.
     * 
     * @return The View Menu component.
     */
    public LWMenu getDefaultViewMenu()
    {
        // A new menu is built on each call. The menu items register m_listener, so this must run
        // after init() has created it.
        String strView = m_msgFile.getMessage(VtaMsgID.VIEW, false);
        LWMenu viewMenu = new LWMenu(strView, new LWPopupMenu());
        addDefaultViewMenuItems(viewMenu);
        return viewMenu;
    }
    
    
    /**
     * Adds the default view menu items to the passed in menu.
     */
    private void addDefaultViewMenuItems(LWMenu viewMenu)
    {
        // Each command string doubles as its message key, and BaseACCommandListener matches these
        // same strings.
        String strToolBar = m_msgFile.getMessage(VtaMsgID.SHOW_TOOLBAR, false);
        String strStatusBar = m_msgFile.getMessage(VtaMsgID.SHOW_STATUSBAR, false);
        
        CheckboxMenuCommandItem itemToolBar = 
            new CheckboxMenuCommandItem(VtaMsgID.SHOW_TOOLBAR, strToolBar);
        CheckboxMenuCommandItem itemStatusBar =
            new CheckboxMenuCommandItem(VtaMsgID.SHOW_STATUSBAR, strStatusBar);

        // By default they should both be on
        itemToolBar.setState(true);
        itemStatusBar.setState(true);

        // Add a separator if we're not first
        if (viewMenu.getSubMenu().getContent().getComponentCount() > 0)
        {
            viewMenu.getSubMenu().add(new LWMenuSeparator());
        }

        // Add the items
        viewMenu.getSubMenu().add(itemToolBar);
        viewMenu.getSubMenu().add(itemStatusBar);

        // Register for the commands
        addCommandListener(m_listener, VtaMsgID.SHOW_TOOLBAR);
        addCommandListener(m_listener, VtaMsgID.SHOW_STATUSBAR);
    }

    
    /**
     * Adds the default help menu items (Contents, Search, About) to the passed
     * in menu.
     */
    private void addDefaultHelpMenuItems(LWMenu helpMenu)
    {
        // Counted before anything is inserted, so the separator after Search appears only when the
        // menu already held its own items.
        int nItems = helpMenu.getSubMenu().getContent().getComponentCount();
        String strContents = m_msgFile.getMessage(VtaMsgID.CONTENTS, false);
        String strSearch = m_msgFile.getMessage(VtaMsgID.SEARCH_HELP, false);
        String strAbout = getAboutMenuText();
                                      
        helpMenu.getSubMenu().add(
                        new MenuCommandItem(VTACommand.HELP_CONTENTS, strContents),
                        0);
        helpMenu.getSubMenu().add(
                        new MenuCommandItem(VTACommand.HELP_SEARCH, strSearch),
                        1);

        // Index 2 places the separator between the new Contents/Search pair and the earlier items.
        // With one existing item the order becomes Contents, Search, separator, item, separator,
        // About.
        if (nItems > 0)
        {
            helpMenu.getSubMenu().add(new LWMenuSeparator(), 2);
        }

        helpMenu.getSubMenu().add(new LWMenuSeparator());
        helpMenu.getSubMenu().add(
                        new MenuCommandItem(VtaMsgID.ABOUT_MENU_FMT0, strAbout));
                        
        
        // Contents and Search are routed by numeric id and About by string, the same way
        // BaseACCommandListener tests them.
        addCommandListener(m_listener, VTACommand.HELP_CONTENTS);
        addCommandListener(m_listener, VTACommand.HELP_SEARCH);
        addCommandListener(m_listener, VtaMsgID.ABOUT_MENU_FMT0);
    }
    

    /**
     * Adds default elements to the toolbar.
     */
    private void addDefaultToolBarItems()
    {
        // The button issues the same numeric command as the Help Contents menu item, so both open
        // the contents panel.
        ToolBar t = new ToolBar();
        String strImage = "/oracle/sysman/emSDK/client/appComponent/images/help.gif";
        Image image = getImage(strImage);
        ImageSet iset = new ImageStrip(image, 16);
        ToolBarCommandButton b = 
            new ToolBarCommandButton(VtaMsgID.CONTENTS,
                                     VTACommand.HELP_CONTENTS,
                                     iset);
        b.setHelpText(m_msgFile.getMessage(VtaMsgID.HELP_TOOLBARITEM_TIP, false));
        t.addItem(b);

        getCommandAdapter().addToolBar(t);      
    }
}
