package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;

import oracle.ewt.toolBar.ToolBarEvent;

/**
 * An ActionEvent describing a command, built from an ActionEvent,
 * an ItemEvent or a ToolBarEvent.
 *
 * @see java.awt.event.ActionEvent
 * @see ToolBarEvent
 * @see CommandAdapter
 * @see CommandItem
 */

public class CommandEvent extends ActionEvent {

	// When the source is a CommandItem, the command and command id
	// are retrieved from it.

	public CommandEvent(Object source, String command){
		super(source,ActionEvent.ACTION_PERFORMED,command);
	}
	
	public CommandEvent(Object source, int commandId){
		// The command id is also used as the AWT event id and as the action command. For example,
		// 42 gives event id 42 and command "42".
		super(source,commandId,Integer.toString(commandId));
	}

	public CommandEvent(Object source, String command, int commandId){
		super(source,commandId,command);
	}

	public CommandEvent(ActionEvent e){
		// The event id and action command of the source event are carried over unchanged.
		super(e.getSource(),e.getID(),e.getActionCommand());
	}

	public CommandEvent(ItemEvent e){
		// Throws ClassCastException unless the source is a CommandItem, so callers must check
		// first.
		super(e.getSource(),e.getID(),((CommandItem)e.getSource()).getCommand());
	}

	public CommandEvent(ToolBarEvent e){
		// Throws ClassCastException unless the tool bar item is a CommandItem.
		super(e.getItem(),e.getID(),
			((CommandItem)e.getItem()).getCommand());
	}

	/**
	 * Return the source generating the event
	 * @return Object
	 */
	public Object getSource(){
		return super.getSource();
	}

	/**
	 * Return the CommandItem that generated the command, otherwise, null.
	 * @return CommandItem
	 */
	public CommandItem getCommandItem(){
		Object o = super.getSource();
		if (o != null){
			if (o instanceof CommandItem){
			    return (CommandItem) o; 
			}
		}
		return null;
	}
	
	/**
	 * Retrieve the command
	 * @return String
	 */
	public String getCommand(){
		// The item's current command wins over the action command, so a setCommand after
		// construction is visible here.
		CommandItem item = getCommandItem();
		if (item == null) return getActionCommand();
		return item.getCommand();
	}
	
	/**
	 * Retrieve the command id.
	 * @return int
	 */
	public int getCommandId(){
		CommandItem item = getCommandItem();
		// Without a CommandItem source this is the AWT event id, e.g. ACTION_PERFORMED for a
		// converted ActionEvent, not a command id.
		if (item == null) return getID();
		return item.getCommandId();
	}

}
