package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * CommandAdapter is a mediator for both menu and toolbar actions.
 * It is a hub that interacts with each processor in order to notify
 * the processor that an event has been delivered.
 * Listeners can be added generically, that is, listening for all
 * commands/events.
 * <P>Menu items implementing the CommandItem interface, such as
 * <CODE>MenuCommandItem</CODE> and <CODE>CheckboxMenuCommandItem</CODE>,
 * are converted to CommandEvents.
 *
 * @see oracle.ewt.lwAWT.lwMenu.LWMenu
 * @see oracle.ewt.lwAWT.lwMenu.LWMenuItem
 * @see oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem
 * @see oracle.ewt.lwAWT.lwMenu.LWPopupMenu
 * @see oracle.ewt.toolBar.ToolBar
 * @see oracle.ewt.lwAWT.LWButton
 */

public class CommandAdapter
	implements ActionListener, ItemListener, ToolBarActionListener, CommandListener
{
	/**
	 * Generic listeners receive every command. They are copied before each delivery.
	 */
	private Vector CommandListeners = new Vector();
	private Vector toolBarActionListeners = new Vector();
	/**
	 * Must be non-null, because addMenu, addToolBar and checkStandardMenus dereference it.
	 */
	private WebApplication myContainer;
  private ToolBar toolBar;

	/**
		* Constructs a new CommandAdapter instance
		* @param container WebApplication
		*/
		public CommandAdapter(WebApplication container)
		{
			super();
    	
			myContainer = container;
		}

	public CommandAdapter(WebApplication container, CommandListener listener)
	{
		this(container);
		addCommandListener(listener);
	}
	
	
	/**
	 * Listeners are attached before the menu is handed to the container.
	 */
	public void addMenu(LWMenu menu)
	{
		registerEventForMenu (menu);		
		myContainer.addMenu(menu);
	}
	
	 /**
	  * A nested LWMenu goes to the menu overload so its items are visited too. Plain items get
	  * this adapter only if they are CommandItems; other items keep their own handling.
	  */
	 private void registerEventForMenu(LWMenuItem item){
		 if (item instanceof LWMenu){
			 registerEventForMenu((LWMenu)item);
		 } else
			 if (item instanceof CommandItem)
				 item.addActionListener(this);
	 }
	 
	 // Registers this adapter on the menu itself and, recursively, on its sub menu items.
	 private void registerEventForMenu(LWMenu menu){
		 // A menu that is itself a CommandItem also issues commands.
		 if (menu instanceof CommandItem)
			 menu.addActionListener(this);
		 
		 LWPopupMenu popupMenu = menu.getSubMenu();
		 // Stays 0 when the menu has no sub menu, so the loop is skipped.
		 int  count = 0 ;
		 
	     if ( popupMenu != null) 
	    	 count = popupMenu.getContent().getComponentCount();
			 
			 for (int i=0;i<count;i++){
				 Component comp = popupMenu.getContent().getComponent(i);
				 // Only menu item components are visited; anything else in the content is ignored.
				 if (comp instanceof LWMenuItem){
					 registerEventForMenu ((LWMenuItem)comp);
				 }
			 }		
	 }
	 
	 
	/**
	* Add a group/vector of menus to the menu processor for menu processing
	* @param menu LWMenu[]
	*/
	public void
	addMenus(LWMenu[] menu)
	{		
		// A null array is ignored.
		if (menu != null)
		{
			for (int i = 0; i < menu.length; i++)	addMenu(menu[i]);
		}
	}

	/**
	* Add a toolbar to the toolbar processor for toolbar processing
	* @param toolBar ToolBar
	*/
	public void
	addToolBar(ToolBar toolBar)
	{
		this.toolBar = toolBar;
		myContainer.addToolBar(toolBar);
	  myContainer.addToolBarActionListener(this);
	}

	
  /**
   * Get the standard File and Help menus, process their mnemonics
   * and register listener for menu item action.
   */
  public void checkStandardMenus()
  {
    LWMenu menu = null;
    int nMenu;

    // Index 0 is the File menu and index 1 is the Help menu. A menu the container does not supply
    // comes back null and is skipped.
    for (nMenu = 0; nMenu < 2; nMenu++)
    {
      switch(nMenu)
      {
        case 0: menu = myContainer.getFileMenu();
                break;
        case 1: menu = myContainer.getHelpMenu();
                break;
        default:  menu = null;
                  break;
      } // end of switch
      if (menu != null) 
      	{
       	  	MnemonicUtils.processMnemonic(menu);
       	  	registerEventForMenu(menu);
      	}
    } // end of for

  } // end of checkStandardMenus()	
	

	/**
	* Add a ToolBar Handler to the toolbar processor for toolbar processing
	* @param l ToolBarActionListener
	*/
		public void addToolBarActionListener(ToolBarActionListener l){
		
			toolBarActionListeners.addElement(l);
		}

	/**
	* Remove a ToolBar Handler from the toolbar processor for toolbar processing
	* @param l ToolBarActionListener
	*/
		public void	removeToolBarActionListener(ToolBarActionListener l){ toolBarActionListeners.removeElement (l);	}

	/**
	* Register a command listener.
	* @param t CommandListener
	*/
	public void addCommandListener(CommandListener t)
	{
		CommandListeners.addElement(t);
	}

	/**
	* UnRegister a command listener.
	* @param t CommandListener
	*/
	public void removeCommandListener(CommandListener t){
		CommandListeners.removeElement(t);
	}

	/**
	 * When a toolBar event occurs, event is converted to CommandEvent.
	 * @param e ToolBarEvent
	 */
	public void toolBarItemActionPerformed(ToolBarEvent e){
		// CommandItem tool bar items become commands for command listeners. Other items go only to
		// tool bar listeners, never to both.
		if (e.getItem() instanceof CommandItem){
		   commandIssued(new CommandEvent(e));
		}
		else if (toolBarActionListeners.size() > 0 ){
			// The copy lets a listener add or remove listeners while being notified.
			Vector temp = (Vector) toolBarActionListeners.clone();
			Enumeration enumeration = temp.elements();

			while (enumeration.hasMoreElements()){
				ToolBarActionListener  tbListener = (ToolBarActionListener) enumeration.nextElement();
				tbListener.toolBarItemActionPerformed(e);
			}
	    }
	}


    /**
     * Event dispatching for menu processor.
     * @param e ActionEvent
     */
public void actionPerformed(ActionEvent e)
{
                // No CommandItem check is made here, unlike itemStateChanged. registerEventForMenu
                // attaches this listener only to CommandItems.
                commandIssued(new CommandEvent(e));
}

public void itemStateChanged(ItemEvent e)
{
        Object source = e.getSource();

        // CommandEvent(ItemEvent) casts the source to CommandItem, so this check avoids a
        // ClassCastException.
        if (source instanceof CommandItem)
        {
                commandIssued(new CommandEvent(e));
        }
}

	/**
	 * Dispatch an CommandEvent to the applicable command listeners which
	 * have registered as listeners.
	 * @param e CommandEvent
	 */
	private void deliverEvent(CommandEvent e)
	{
		if (CommandListeners.size() > 0) 
		{
			// The copy lets listeners unregister themselves during delivery.
			Vector temp = (Vector)CommandListeners.clone();
			Enumeration enumeration = temp.elements();

			while (enumeration.hasMoreElements()) {
				CommandListener l = (CommandListener)enumeration.nextElement();
				l.commandIssued(e); 
			}
		}
	}

	/**
	 * Subclasses override this. Every converted menu, item and tool bar event passes through it.
	 */
	public void commandIssued(CommandEvent e){
		deliverEvent(e);
	}
}
