package oracle.sysman.emSDK.client.guiComponent.menu;

import java.awt.MenuItem;
import java.awt.MenuShortcut;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandItem;

/**
 * MenuItem implementation which links to a command.
 */

public class VtaMenuItem extends MenuItem
implements CommandItem
{

  // constructors

  /**
   * Construct a new VtaMenuItem which references the specified command.
   * Any label used on the menu item will be pulled from the specified
   * ResourceBundle using the command as the key value.  If the key
   * value is not found as a resource, the key value will be used as the
   * menu label.
   *
   * @param aCommand specifies the command for this item
   * @param aBundle specifies the bundle used for the menu item labels
   */

  public VtaMenuItem(String aCommand, ResourceBundle aBundle)
  {
    String strLabel;
    try
    {
      strLabel = aBundle.getString(aCommand);
    }
    catch (MissingResourceException e)
    {
      strLabel = null;
    }

    // Covers both a missing key and a null lookup result; in either case the command text becomes
    // the label.
    if( null == strLabel)
      strLabel = aCommand;
  
    setLabel (strLabel);

    m_strCommand = aCommand;

    // A null command leaves the action command unset, and AWT then reports the label as the action
    // command.
    if (aCommand != null) 
    {
         super.setActionCommand(aCommand); 
    }
  }


  /**
   * Construct a new VtaMenuItem which references the specified command.
   *
   * @param aCommand specifies the command for this item
   * @param aCommandId specifies the commandId for this item
   * @param aLabel specifies the label used for the menu item
   * @param aShortcut shortcut for the menu item
   *
   */
  public VtaMenuItem(String aCommand, int aCommandId, String  aLabel, MenuShortcut aShortcut) 
  {
    super(aLabel);
	
	if(aShortcut != null)
	   super.setShortcut(aShortcut);
	
    m_strCommand = aCommand;
    m_nCommandId = aCommandId;
    
    if (aCommand != null) {
      super.setActionCommand(aCommand); 
    }
  }


  /**
   * Construct a new VtaMenuItem which references the specified command.
   *
   * @param aCommand specifies the command for this item
   * @param aCommandId specifies the commandId for this item
   * @param aLabel specifies the label used for the menu item
   *
   */
  public VtaMenuItem(String aCommand, int aCommandId, String  aLabel) 
  {
    // The null shortcut is skipped by the four-argument constructor, so no shortcut is set.
    this ( aCommand, aCommandId, aLabel, null);
  } 


  /**
   * Construct a new VtaMenuItem with the specified command.
   * The label and command will be set to the command. 
   *
   * @param aCommand specifies the command for this item
   */
  public VtaMenuItem (String  aCommand) 
  {
    // -1 marks an item without a numeric id, the same as the field default.
    this ( aCommand,  -1, aCommand);
  } 


  /**
   * Construct a new VtaMenuItem with the specified commandid.
   * The label will be set to the commandId. 
   *
   * @param aCommandId specifies the id for this command for this item
   */
  public VtaMenuItem (int aCommandId) 
  {

    // The id's decimal text serves as both command and label; for example, id 42 gives command
    // "42" and label "42".
    this(Integer.toString(aCommandId), aCommandId, Integer.toString(aCommandId));
  } 

  /**
   * Construct a new VtaMenuItem with the specified label.
   * The command will be set to the commandid. 
   *
   * @param aCommandId specifies the id for this command for this item
   * @param aLabel specifies the label for the menu item
   */
  public VtaMenuItem (int aCommandId, String aLabel) 
  {

    // The id's decimal text becomes the command; for example, id 7 gives command "7".
    this(Integer.toString(aCommandId), aCommandId, aLabel);
  } 
  /**
   * Construct a new VtaMenuItem WithLabel.
   * 
   * @param aCommand specifies the command text.
   * @param aLabel specifies the label
   *
   */
  public VtaMenuItem(String  aCommand, String aLabel)
  {
    this(aCommand, -1, aLabel);
  }

  // Convenience methods 

  /**
   * Get the command associated with the item.
   *
   * @return the command associated with the item
   */
  public String getCommand() {
    return m_strCommand;
  }

  /**
   * Get the command id associated with the item.
   *
   * @return the command id associated with the item
   */
  public int getCommandId() {
    return m_nCommandId;
  }

  /**
   * Set the command associated the item.
   *
   * @param aCommand command associated with the item
   */
  public void setCommand(String  aCommand) {
    // Only the stored command changes; the action command set at construction stays as it was.
    this.m_strCommand = aCommand;
  }


  /**
   * Set the command id associated the item.
   *
   * @param aCommandId the command id associated with the item
   */
  public void setCommandId(int aCommandId) {
    this.m_nCommandId= aCommandId;
  }
  
  public String toString()
  {
    return super.toString() + " : " + getCommand() + " : " + getCommandId();    
  }

  
  
  // Member data
  private String m_strCommand;
  /**
   * Stays -1 unless a constructor or setCommandId supplies an id; the bundle constructor never
   * sets it.
   */
  private int m_nCommandId = -1;
}
