package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.ResourceBundle;

import oracle.ewt.lwAWT.lwMenu.LWMenuItem;

/**
 * A menu item carrying a command name and/or a command id.
 *
 * @see LWMenuItem
 * @see CommandAdapter
 */

public class MenuCommandItem extends LWMenuItem
	implements CommandItem
{
	private String m_strCommand;
	/**
	 * -1 marks "no id". Negative ids never match an id listener.
	 */
	private int m_nCommandId = -1;

	public MenuCommandItem(String command, String label)
	{
		// Construct a MenuItem
		super(); 
		// setLabel is overridden and runs before the command is assigned, so anything reached from
		// it sees the command as null.
		setLabel(label);
		m_strCommand = command;
	}

	public MenuCommandItem(String command, ResourceBundle rb)
	{
		// Construct a MenuItem
		super();
		// The command doubles as the bundle key. getString throws MissingResourceException for an
		// absent key, and a null bundle throws NullPointerException.
		String label = rb.getString(command);
		if (label == null) label = command;
		setLabel(label);
		m_strCommand = command;
	}

	/**
	 * Construct a new menu item with the specified command id and label.
	 * @param commandId int
	 * @param label String
	 */
	public MenuCommandItem(int commandId, String label)
	{
		// Construct a MenuItem
		super();
		setLabel(label);
		m_nCommandId = commandId;
	}

	/**
	 * Construct a new menu item with the specified command name, command id, and label.
	 * @param command String
	 * @param commandId int
	 * @param label String
	 */
	public MenuCommandItem(String command, int commandId, String label)
	{
		// Construct a MenuItem
		super();
		setLabel(label);
        m_strCommand = command;
	 	m_nCommandId = commandId;
	}

	/**
	 * <p>Returns the command name, or null if none was set.
	 * <p>
	 * {@inheritDoc}
	 * 
	 */
	public String getCommand() {
	    return m_strCommand;
	}

	/**
	 * <p>Returns the command id, or -1 if none was set.
	 * <p>
	 * {@inheritDoc}
	 * 
	 */
	public int getCommandId() {
	    return m_nCommandId;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setCommand(String command) {
	    m_strCommand = command;
	}

	/**
	 * {@inheritDoc}
	 */
	public void setCommandId(int id) {
	    m_nCommandId = id;
	}

	/**
     * Construct a new menu item with the specified command that serves as a label.
     * A command is encoded as a string, which can be parsed for more information if needed.
     * @param command String
     */
	public MenuCommandItem(String command){
		// The command doubles as the label. The id stays -1.
		super(command);
		m_strCommand = command;
	}
	
	/**
	 * Construct a new menu item with the specified command id that serves as a label.
	 * 
	 * The integer command is mapped to a string -- used for the label.
	 * 
	 * @param commandId int
	 */
	public MenuCommandItem(int commandId) {
	    // The label is the decimal id, e.g. 42 gives "42". The command stays null.
	    super(Integer.toString(commandId));
	    m_nCommandId = commandId;
	}

	/**
	* {@inheritDoc}
	*/
	public String toString()
	{
		// For example, command "open" with no id appends " : open : -1", and an id-only item
		// appends " : null : 42".
		return super.toString() + " : " + getCommand() + " : " + getCommandId();
	}
	
  /**
  * Sets the label and processes its mnemonic.
  * @param label
  */
  public void setLabel(String label) 
  {
    // The mnemonic is processed only after the superclass has stored the new label.
    super.setLabel(label);
    // Enable mnemonic
    MnemonicUtils.processMnemonic(this);
  }
	
}
