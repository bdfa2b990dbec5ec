package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.Hashtable;
import java.util.Vector;

/**
 * Maintains a dictionary of listeners for command items.
 */
 class CommandDictionary extends Hashtable {

	/**
	 * Maps a command key to a Vector of CommandListeners.
	 */
	public CommandDictionary()
	{
		super();
	}

	/**
	 * Add a command item listener for a command id.
	 * @param l CommandListener
	 * @param commandId int
	 * @return true if listener added, otherwise false.
	 */
	public boolean addListenerEntry(CommandListener l, int commandId){
		// Ids become decimal string keys, e.g. 7 becomes "7". Negative ids, including the -1 "no
		// id" marker, are rejected and false is returned.
		if (commandId >= 0){
			return addListenerEntry(l, Integer.toString(commandId));
		}
		return false;
	}
	
	/**
	 * Retrieve a vector of CommandListeners for a command id.
	 * @param commandId int
	 * @return Vector of CommandListener objects or null if none exist.
	 */
	public Vector getListeners(int commandId){
		if (commandId >= 0){
			return getListeners(Integer.toString(commandId));
		}
		return null;
	}
	
	/**
	 * Add a command item listener for a command entry.
	 * @param l CommandListener
	 * @param command String
	 * @return true if listener added, otherwise false.
	 */
	public boolean addListenerEntry(CommandListener l, String command){
		if (command != null){
			// A null or empty command is rejected and false is returned.
			if (command.length() > 0){
				Vector entry = (Vector) get(command);
				if (entry == null) {
				   entry = new Vector();
				   put(command, entry);
				}
				// Duplicates are not checked. A listener added twice is called twice per event.
				entry.addElement(l);
				return true;
			}
		}
		return false;
	}

	/**
	 * Retrieve a copy of the vector of CommandListeners for a command entry.
	 * @param command String
	 * @return Vector of CommandListener objects or null if none exist.
	 */
	public Vector getListeners(String command){
		if (command != null){
			if (command.length() > 0){
				Vector listenerList = (Vector) get(command);
				if (listenerList != null){
					// The copy keeps the caller's iteration unaffected by later registrations.
					return (Vector) listenerList.clone();
				}
			}
		}
		return null;
	}

			
}
