package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventListener;

/**
 * Receives the commands a CommandAdapter delivers.
 *
 * @see CommandAdapter
 * @see ApplicationAdapter
 */
public interface CommandListener extends EventListener
{
	/**
	 * Unlike SystemListener, this returns nothing, so it cannot consume a command.
	 */
	public void commandIssued(CommandEvent e);
}
