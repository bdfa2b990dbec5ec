package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.CheckboxMenuItem;
import java.awt.MenuShortcut;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

/**
 * Toggle menu item for the PopupCommandMenu object.
 */

public class CheckBoxMenuCommandItem extends CheckboxMenuItem 
implements PopupMenuCommand
{

  // constructors
/**
 * CheckBoxMenuCommandItem constructor.
 * 
 * @param aCommand Command id
 * @param aLabel The label for this item
 * @param aType Type of this menu item.
 * @param enableFlags Binary bit flag field defining valid object types.  This
 *                            flag indicates that this menu item will be enabled
 *                            for these types.
 */   
public CheckBoxMenuCommandItem(String aCommand, 
                               String aLabel, 
                               String aType,
                               int enableFlags)
{
  this(aCommand,aLabel,null,false,aType,enableFlags);
}

/**
 * CheckBoxMenuCommandItem constructor.
 * @param aCommandID The integer representing the command
 * @param aLabel The label for this item.
 * @param aType Type of this menu item.
 * @param enableFlags Binary bit flag field defining valid object types.  This
 *                            flag indicates that this menu item will be enabled
 *                            for these types.
 */   
public CheckBoxMenuCommandItem(int aCommandID, 
                               String aLabel, 
                               String aType,
                               int enableFlags)
{
  this(aCommandID,aLabel,null,false,aType,enableFlags);
  
}


/**
 * CheckBoxMenuCommandItem constructor.
 * @param aCommand Command id
 * @param aLabel The label for this item
 * @param shortcut Shortcut key for this menu item
 * @param aType Type of this menu item.
 * @param enableFlags Binary bit flag field defining valid object types.  This
 *                            flag indicates that this menu item will be enabled
 *                            for these types.
 */   
public CheckBoxMenuCommandItem(String aCommand, 
                               String aLabel, 
                               MenuShortcut shortcut, 
                               String aType,
                               int enableFlags)
{
  this(aCommand,aLabel,shortcut,false,aType,enableFlags);
        
}
/**
 * CheckBoxMenuCommandItem constructor.
 * @param aCommand Command id
 * @param aLabel The label for this item
 * @param bState  initial state of this item
 * @param aType Type of this menu item.
 * @param enableFlags Binary bit flag field defining valid object types.  This
 *                            flag indicates that this menu item will be enabled
 *                            for these types.
 */   
public CheckBoxMenuCommandItem(String aCommand, 
                               String aLabel, 
                               boolean bState, 
                               String aType,
                               int enableFlags)
{
  this(aCommand,aLabel,null,bState,aType,enableFlags);
        
}
  /**
 * CheckBoxMenuCommandItem constructor.
 * @param aCommand Command id
 * @param aLabel The label for this item
 * @param shortcut Shortcut key for this menu item
 * @param bState  initial state of this item
 * @param aType Type of this menu item.
 * @param enableFlags Binary bit flag field defining valid object types.  This
 *                            flag indicates that this menu item will be enabled
 *                            for these types.
 */   
public CheckBoxMenuCommandItem(String aCommand, 
                               String aLabel, 
                               MenuShortcut shortcut,
                               boolean bState,
                               String aType,
                               int enableFlags)
{
  // This constructor leaves the command id at -1.
  m_command = aCommand;
  m_label = aLabel;
  m_shortcut = shortcut;  
  m_type = aType;
  m_enableFlags = enableFlags;
  // A null label is not passed on, and getLabel still returns null because it reads this field.
  if(m_label != null)
    setLabel(m_label);
  // A null command leaves the action command unset, so AWT reports the label instead.
  if(m_command != null)
    setActionCommand(m_command);
  if (m_shortcut != null)
    setShortcut(shortcut); 
  // The initial check state is applied after label, command and shortcut.
  setState(bState);

}

  /**
 * CheckBoxMenuCommandItem constructor.
 * @param aCommandID Command id
 * @param aLabel The label for this item
 * @param shortcut Shortcut key for this menu item
 * @param bState  initial state of this item
 * @param aType Type of this menu item.
 * @param enableFlags Binary bit flag field defining valid object types.  This
 *                            flag indicates that this menu item will be enabled
 *                            for these types.
 */   
public CheckBoxMenuCommandItem(int aCommandID, 
                               String aLabel, 
                               MenuShortcut shortcut,
                               boolean bState,
                               String aType,
                               int enableFlags)
{
  m_commandId = aCommandID;
  m_label = aLabel;
  m_shortcut = shortcut;  
  m_type = aType;
  m_enableFlags = enableFlags;
  if(m_label != null)
    setLabel(m_label);
  // The integer constructor always sets the command to the id's decimal text, so the action
  // command is never null here; for example, 12 gives "12".
  m_command = Integer.toString(m_commandId);
  setActionCommand(m_command);
  if (m_shortcut != null)
    setShortcut(shortcut); 
  setState(bState);

}

  /**
   * Adds the CommandListener or ActionListeners to appropriate list.
   *
   * @param aListener specifies the CommandListner
   *
   */
  public void addActionListener(ActionListener aListener)
  {
    // A listener that implements both interfaces is registered twice: once for item events when
    // the check state toggles, and once for actions.
    if (aListener instanceof ItemListener) {
      // add the listener to the item listener list
      super.addItemListener((ItemListener)aListener);
    }
    // add the listener to the action listener list
    super.addActionListener(aListener);
  }

  // Convenience methods 

  /**
   * Get the command associated with the item.
   *
   * @return the command associated with the item
   */
  public String getCommand() {
    return m_command;
  }

  /**
   * Set the command associated the item.
   *
   * @param aCommand configurable command associated with the item
   */
  public void setCommand(String aCommand) {
    // A null command is ignored, so the previous command and action command remain.
    if(aCommand != null)
    {
      this.m_command = aCommand;
      // keep the action command in step with the command
      setActionCommand(m_command);
    }
  }


  /**
   * Get the command identifier associated with the item.
   *
   * @return the id associated with this command
   */
  public int getCommandId() {
    return m_commandId;
  }

  /**
   * Set the command identifier associated the item. 
   *
   * @param aId id of the command
   */
  public void setCommandId(int aId) {
    // The id setter also rewrites the command and action command; for example, setCommandId(5)
    // gives command "5". setCommand does not touch the id.
    m_commandId = aId;
    m_command = Integer.toString(aId);
    this.setActionCommand(m_command);  
  }

  /**
  * Returns the type of this menu item.
  * @return Type of the this menu item
  */
   public String getType() {
    return m_type;
  }
  
  /**
  * Returns the label of this menu item.
  * @return String Label of the menu item.
  */
  public String getLabel() {
   // This override returns the label given at construction, so a later setLabel call changes what
   // is displayed but not what this method returns.
   return m_label;
  }
  
  
  /**
   * Returns the enable field of this menu item.
   * Returns the enable field as a Binary bit flag field defining valid object types.
   * 
   * @return int Enable flag field defining valid object types.
   */  
  
  public int getEnableFlags() {
    return m_enableFlags;
  }
  
  /**
   * setEnableFlags.
   * Sets the enable flags for the menu item . 
   * The enableFlags is a Binary bit flag field defining valid object types.
   * 
   *  @param enableFlags Binary flag field defining the valid object types.
   * 
   */  
  
  public void setEnableFlags(int enableFlags) {
    m_enableFlags = enableFlags;
  }

  /**
   * Sets the Data object for the PopupMenuCommad. 
   *
   * @param aData Data object.
   */
  public void setData(Object aData)
  {
    m_data = aData;
  }

   /**
   * Returns the Data Object associated with the menu item.
   *
   * @return Object The data object set in the 
   *         setData method.
   */   
  public Object getData() 
  {
    return m_data;
  }

  // Member data
  private String m_command;
  /**
   * -1 unless an integer constructor or setCommandId sets it.
   */
  private int m_commandId = -1;
  private String m_label;
  private MenuShortcut m_shortcut; 
  private int m_enableFlags;
  /**
   * Every constructor overwrites this default with aType, which may be null.
   */
  private String m_type = ""; 
  private Object m_data;
}
