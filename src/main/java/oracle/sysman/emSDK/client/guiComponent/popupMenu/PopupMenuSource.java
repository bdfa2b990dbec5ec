package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;

/**
 * Supplies the right-mouse menu items for a tree node: MenuItems, Menus, and
 * items named "SEPARATOR" for separators.
 */
public interface PopupMenuSource
{
  /**
   * Items named "SEPARATOR" become separators rather than commands.
   */
  public Vector getRMenuCommandItems(TreeItem node);
}
