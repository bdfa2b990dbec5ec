package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.lwAWT.LWButton;

/**
 * An implementation of a Command button.
 *
 * @see oracle.ewt.lwAWT.LWButton
 * @see CommandListener
 */
public class CommandButton extends LWButton
	implements CommandItem
{
	private String command;
	/**
	 * -1 marks "no id". Negative ids never match an id listener.
	 */
	private int commandId = -1;

	/**
	* Construct a CommandButton with a command.
	*/
	public CommandButton(String command){
		// No label is set; unlike MenuCommandItem(String), the command is not shown.
		super();
		this.command = command;
	}

	/**
	* Construct a CommandButton with an id.
	*/
	public CommandButton(int commandId){
		super();
		this.commandId = commandId;
	}

	/**
	* Construct a CommandButton with a command name and a label.
	**/
	public CommandButton(String command, String label)
	{
		super(label);
		this.command = command;
	}

	/**
	* Construct a CommandButton with an id and a label.
	**/
	public CommandButton(int commandId, String label)
	{
		super(label);
		this.commandId = commandId;
	}

	/**
	* Construct a CommandButton with a command name, ID and a label.
	**/
	public CommandButton(String Command, int commandId, String label){
		// The capitalised parameter is stored as the command name.
		super(label);
		this.command = Command;
		this.commandId = commandId;
	}

	/**
	 * Retrieve the command name.
	 * @return String
	 */
	public String getCommand(){
		return command;
	}

	/**
	 * Retrieve the command id.
	 * @return int
	 */
	public int getCommandId(){
		return commandId;
	}


	/**
	 * Set the command name.
	 * @param command String
	 */
	public void setCommand(String command){
		this.command = command;
	}

	/**
	 * Set the command id.
	 * @param id int
	 */
	public void setCommandId(int id){
		this.commandId = id;
	}

}
