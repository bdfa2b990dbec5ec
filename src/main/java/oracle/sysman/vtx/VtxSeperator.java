package oracle.sysman.vtx;

import java.awt.MenuItem;

/**
 * Gives the entry that stands for a separator in a list of menu items.
 */
public class VtxSeperator
{
	/**
	 * A new menu item named "SEPARATOR", labelled "-" as AWT draws a
	 * separator.
	 */
	public static Object getSeperator()
	{
		// Each call makes a new item, so one separator is never shared between menus.
		MenuItem separator = new MenuItem("-");
		separator.setName("SEPARATOR");
		return separator;
	}
}
