package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem;

/**
 * Instances of this class represents a checkbox menu item in a
 * menu which can provide a checkable state to the client.
 *
 * @see oracle.ewt.lwAWT.lwMenu.LWCheckboxMenuItem
 * @see CommandAdapter
 */

public class CheckboxMenuCommandItem extends LWCheckboxMenuItem
	implements CommandItem
{
	private String m_strCommand;
	/**
	 * -1 marks "no id". CommandDictionary ignores negative ids, so such an item reaches only name
	 * and generic listeners.
	 */
	private int m_nCommandId = -1;

	/**
	 * Construct a new checkbox menu item with the specified command name and label.
	 * @param command String
	 * @param label String
	 */
	public CheckboxMenuCommandItem(String command, String label)
	{
		// setLabel is overridden and runs before the command fields are assigned, so anything
		// reached from it sees the command as null and the id as -1.
		super();
		setLabel(label);
        m_strCommand = command;
	}

	/**
	 * Construct a new checkbox menu item with the specified command id and label.
	 * @param commandId int
	 * @param label String
	 */
	public CheckboxMenuCommandItem(int commandId, String label)
	{
		super();
		setLabel(label);
		m_nCommandId = commandId;
	}

	/**
	 * Construct a new checkbox menu item with the specified command name, command id, and label.
	 * @param command String
	 * @param commandId int
	 * @param label String
	 */
	public CheckboxMenuCommandItem(String command, int commandId, String label)
	{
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
     * Construct a new checkbox menu item with the specified command that serves as a label.
     * A command is encoded as a string, which can be parsed for more information if needed.
     * @param command String
     */
	public CheckboxMenuCommandItem(String command) {
	    // The command doubles as the label. The id stays -1.
	    super(command);
	    m_strCommand = command;
	}
	
	/**
	 * Construct a new checkbox menu item with the specified command id that serves as a label.
	 * The integer is mapped to a string and used as the the label.
	 * @param commandId int
	 */
	public CheckboxMenuCommandItem(int commandId) {
	    // The label is the decimal id, e.g. 42 gives "42". The command stays null.
	    super(Integer.toString(commandId));
	    m_nCommandId = commandId;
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
