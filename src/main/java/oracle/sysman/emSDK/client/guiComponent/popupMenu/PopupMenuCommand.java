package oracle.sysman.emSDK.client.guiComponent.popupMenu;

/**
 * A command item of a PopupCommandMenu: the command it issues and the
 * object types it is enabled for.
 */

public interface PopupMenuCommand
{
  /**
   * Get the command associated with the item.
   *
   * @return the command associated with the item
   */
  public String getCommand();

  /**
   * Returns the enable field of this menu item as a Binary bit flag field
   * defining valid object types.
   *
   * @return int Enable flag field defining valid object types.
   */
  public int getEnableFlags();
}
