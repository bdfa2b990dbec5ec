package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

/**
 * A menu item, button or tool bar item that issues a command, named by a
 * command string and/or a command id.
 *
 * @see CommandAdapter
 * @see CommandEvent
 */
public interface CommandItem
{
	/**
	 * Returns the command name.
	 * @return String
	 */
	public String getCommand();

	/**
	 * Returns the command id.
	 * @return int
	 */
	public int getCommandId();
}
