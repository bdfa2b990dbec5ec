package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * ApplicationAdapter extends CommandAdapter so that listeners can be
 * registered for specific commands or command ids, in addition to the
 * generic listeners that receive all commands.
 * <P>A command is first delivered to the listeners registered for its
 * command name, then to those registered for its command id, and finally
 * to the generic listeners of the CommandAdapter.
 *
 * @see CommandAdapter
 * @see CommandDictionary
 * @see oracle.ewt.lwAWT.lwMenu.LWMenu
 * @see oracle.ewt.lwAWT.lwMenu.LWMenuItem
 * @see oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem
 * @see oracle.ewt.lwAWT.lwMenu.LWPopupMenu
 * @see oracle.ewt.toolBar.ToolBar
 * @see oracle.ewt.lwAWT.LWButton
 */

public class ApplicationAdapter extends CommandAdapter
	implements CommandListener, ToolBarActionListener, ActionListener
{
	/**
	 * Listeners registered for a command name. The key is the name itself.
	 */
	CommandDictionary listenerTableCommand;
	/**
	 * Listeners registered for a command id. CommandDictionary keys these by the decimal string of
	 * the id, so this table is kept apart from the name table to stop name "7" and id 7 from
	 * sharing listeners.
	 */
	CommandDictionary listenerTableCommandId;

	/**
	 * Constructs a new ApplicationAdapter instance for the specified container
	 * @param container WebApplication
	 */
    public ApplicationAdapter(WebApplication container)
    {
        super(container);
        listenerTableCommand = new CommandDictionary();
        listenerTableCommandId = new CommandDictionary();
    }


	/**
	 * Add an entry for a command listener for a specific command.
	 * @param l CommandListener
	 * @param command String
	 */
    public void addCommandListener(CommandListener l, String command)
    {
        listenerTableCommand.addListenerEntry(l,command);
    }

	/**
	 * Add an entry for a command listener for a specific command id.
	 * @param l CommandListener
	 * @param commandId int
	 */
    public void addCommandListener(CommandListener l, int commandId)
    {
        listenerTableCommandId.addListenerEntry(l,commandId);
    }

    /**
     * Delivery order is name listeners, then id listeners, then the generic listeners in
     * CommandAdapter. A listener registered under both the name and the id of one event receives
     * that event twice.
     */
    public void commandIssued(CommandEvent e)
    {
        String          cmd = e.getCommand();
        int           cmdId = e.getCommandId();
        // getListeners returns a copy, or null when nothing is registered. It also returns null
        // for a null or empty name and for a negative id, so listeners may register during
        // dispatch without changing this delivery.
        Vector  listenersCommand = listenerTableCommand.getListeners(cmd);
        Vector listenersCommandId = listenerTableCommandId.getListeners(cmdId);
        CommandListener cListener;
        Enumeration enumeration;
        
        if (listenersCommand != null) {
            enumeration = listenersCommand.elements();
            while (enumeration.hasMoreElements()) {
                cListener = (CommandListener)enumeration.nextElement();
                cListener.commandIssued(e);
            }
        }
        if (listenersCommandId != null) {
            enumeration = listenersCommandId.elements();
            while (enumeration.hasMoreElements()) {
                cListener = (CommandListener)enumeration.nextElement();
                cListener.commandIssued(e);
            }
        }
        
        // Generic listeners are always notified last, after every specific listener has run.
        super.commandIssued(e);
    }


    /**
     * Event dispatching for menu processor.
     * @param e ActionEvent
     */
    public void actionPerformed(ActionEvent e) {
        // CommandAdapter.actionPerformed calls commandIssued, which dispatches to the override
        // above. Menu actions therefore also reach the per-command listeners.
        super.actionPerformed(e);
    }


    /**
     * When a toolBar event occurs, event is converted to CommandEvent.
     * @param e ToolBarEvent
     */
    public void toolBarItemActionPerformed(ToolBarEvent e) {
        // CommandItem tool bar items reach the override above in the same way. Other items go only
        // to tool bar listeners.
        super.toolBarItemActionPerformed(e);
    }
    
}
