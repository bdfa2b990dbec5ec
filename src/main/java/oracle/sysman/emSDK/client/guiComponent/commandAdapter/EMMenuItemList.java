package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Component;
import java.awt.Container;
import java.util.Vector;

import oracle.ewt.lwAWT.lwMenu.BaseMIContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

/**
 * This class is a proxy list of all items in a menu.
 * It is a convenience.  A menu component does not
 * provide a vector of the items in the menu.
 * Null items are skipped; sub menus are added recursively.
 *
 * @see LWMenuBar
 * @see LWPopupMenu
 * @see LWMenuItem
 * @see LWMenu
 */
class EMMenuItemList extends Vector
{

	/**
	 * Constructs a list of menu items contained in a container.
	 * @param baseMI BaseMIContainer
	 */
	public EMMenuItemList(BaseMIContainer baseMI)
	{
		// The constructors differ only in the static type of the argument; the overload is chosen
		// at compile time.
		addItems(baseMI);
	}

	/**
	 * Constructs a list of menu items in MenuBar.
	 * @param bar LWMenuBar
	 */
	public EMMenuItemList(LWMenuBar bar)
	{
		// A menu bar is walked through the container overload.
		addItems(bar);
	}

	/**
	 * Constructs a list of menu items in a popup menu.
	 * @param popup LWPopupMenu
	 */
	public EMMenuItemList(LWPopupMenu popup)
	{
		addItems(popup);
	}

	/**
	 * Constructs a list of a menu and its menu items.
	 * @param menu LWMenu
	 */
	public EMMenuItemList(LWMenu menu)
	{
		addItems(menu);
	}

	/**
	 * Constructs a list of a menu item and any items it contains.
	 * @param item LWMenuItem
	 */
	public EMMenuItemList(LWMenuItem item)
	{
		addItems(item);
	}

	private void addItem(LWMenuItem item)
	{
		addElement(item);
	}

	/**
	 * Add an item (which may contain items) to a vector.
	 * @param item LWMenuItem
	 */
	private void addItems(LWMenuItem item)
	{
		// Null is skipped. A menu is added before its items, so the list is in pre-order.
		if (item != null)
		{
			addItem(item);
			if (item instanceof LWMenu)
			{
				// The sub menu goes through the container overload. A null sub menu adds nothing.
				addItems(((LWMenu)item).getSubMenu());
			}
		}
	}

	/**
	 * Add an entire vector of menu items from a container (LWMenuBar or LWPopupMenu)
	 * @param baseMI BaseMIContainer
	 */
	private void addItems(BaseMIContainer baseMI)
	{
		if (baseMI != null)
		{
			Container content = baseMI.getContent();
			// A null content leaves the list unchanged.
			if (content != null)
			{
				Component c;
				int nItems = content.getComponentCount();
				for (int i = 0; i < nItems; i++)
				{
					c = content.getComponent(i);
					// Only LWMenuItem components are listed; anything else is skipped.
					if (c instanceof LWMenuItem)
					{
						addItems((LWMenuItem)c);
					}
				}
			}
		}
	}

}
