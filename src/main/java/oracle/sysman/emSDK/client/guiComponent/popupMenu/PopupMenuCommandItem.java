package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import oracle.sysman.emSDK.client.guiComponent.menu.VtaMenuItem;

/**
 * Command Menu Item for the PopupCommandMenu object .
 *
 */

public class PopupMenuCommandItem extends VtaMenuItem
implements PopupMenuCommand
{

  // constructors

  /**
   * PopupMenuCommandItem constructor.
   *
   * @param aCommand command id
   * @param aLabel The label for this item
   * @param aType Type of this menu item.
   * @param enableFlags Binary flag defining valid object types.
   */
   
  public PopupMenuCommandItem(
                              String aCommand, 
                              String aLabel, 
                              String aType,
                              int     enableFlags)
  {
  
    // The command text is used as given, and the command id stays -1.
    super(aCommand, aLabel);
    // The type and flags are set after super returns, so the base constructors never see them.
    m_enableFlags = enableFlags;
    m_type = aType;
  }

  /**
   * PopupMenuCommandItem constructor.
   *
   *
   * @param aCommandID command id
   * @param aLabel The label for this item
   * @param aType Type of this menu item.
   * @param enableFlags Binary flag defining valid object types.
   */   
  public PopupMenuCommandItem(
                              int aCommandID, 
                              String aLabel, 
                              String aType,
                              int     enableFlags)
  {
  
    // The id's decimal text becomes the command; for example, 3 gives command "3".
    super(aCommandID, aLabel);
    m_enableFlags = enableFlags;
    m_type = aType;
  }
  
  /**
   * Returns the type of this menu item.
   * @return Type of the this menu item
   */   
   public String getType() {
    return m_type;
  }
  
  /**
   * Sets the type of this menu item.
   * 
   * @param type Type of this menu item
   */  
   public void setType( String type) {
     m_type = type;
   }

  /**
   * Returns enable field of this menu item.
   * Returns the enable flag as a Binary field defining valid object types.
   * 
   * @return int Enable flag defining valid object types.
   */  
   public int getEnableFlags() {
    return m_enableFlags;
   }
  
  /**
   * sets the enable field of this menu item.
   * sets the enable flag as a Binary field defining valid object types.
   * 
   * @param enableFlags  Flag defining valid object types.
   */  
   
   public void setEnableFlags(int enableFlags) {
    m_enableFlags = enableFlags;
   }
   
   /**
    * Returns the Data Object. 
    * 
    * @return Object Data Object.
    */
   public Object getData()
   {
 	  return m_data;
   }
   
   /**
    * Sets the Data Object. 
    *
    * @param aData Data Object.
    */
   public void setData(Object aData)
   {
 	  m_data = aData;
   }

  // Member data
  private int m_enableFlags;
  /**
   * The constructors overwrite this default with aType, which may be null.
   */
  private String m_type = "";
  private Object m_data = null;
}
