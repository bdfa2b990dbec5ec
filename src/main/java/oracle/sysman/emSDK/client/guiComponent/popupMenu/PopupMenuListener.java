package oracle.sysman.emSDK.client.guiComponent.popupMenu;

/**
 * Adds its items to a right-mouse menu while the menu is built.
 */
public interface PopupMenuListener
{
  /**
   * Called while the menu is built; add items to menu here.
   */
  public void buildRMouseMenu(PopupCommandMenu menu);
}
