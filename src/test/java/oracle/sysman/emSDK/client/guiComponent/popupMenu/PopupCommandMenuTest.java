/*
 * Checks that PopupCommandMenu hands an item's action to its command listeners as a CommandEvent
 * whose source is the item. It also checks that item and submenu labels lose their "&" marks and
 * their tab-separated accelerator text.
 */
package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import static org.junit.Assert.assertEquals;

import java.awt.Menu;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import org.junit.Test;

public class PopupCommandMenuTest
{
  @Test
  public void itemCommandReachesTheCommandListenersAndLabelsLoseTheirMarks()
  {
    PopupCommandMenu menu = new PopupCommandMenu();
    List<CommandEvent> issued = new ArrayList<CommandEvent>();
    menu.addCommandListener(e -> issued.add(e));
    PopupMenuCommandItem edit = new PopupMenuCommandItem("EDIT", "&Edit", "TABLE", 2);
    menu.add(edit);
    // The action is dispatched straight to the item, with the item's own action command.
    edit.dispatchEvent(new ActionEvent(edit, ActionEvent.ACTION_PERFORMED, edit.getActionCommand()));
    assertEquals(1, issued.size());
    assertEquals("EDIT", issued.get(0).getActionCommand());
    assertEquals(edit, issued.get(0).getSource());
    assertEquals("Edit", edit.getLabel());

    Menu related = new Menu("&Related Tools");
    // By the time the submenu is in the menu, both its label and its item's label have lost the
    // "&" and the "\tCtrl+T".
    related.add(new PopupMenuCommandItem(7, "&Tool\tCtrl+T", "TABLE", 255));
    menu.add(related);
    assertEquals("Related Tools", related.getLabel());
    assertEquals("Tool", related.getItem(0).getLabel());
  }
}
