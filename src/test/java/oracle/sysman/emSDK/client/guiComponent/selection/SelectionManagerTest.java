/*
 * Checks how SelectionManager and EMSelectionManager filter the selections of the current
 * selection component by type. Both return null before a component is set. Once one is set, type
 * queries keep the component's order and its duplicates, skip untyped entries, and return an empty
 * array when nothing matches.
 */
package oracle.sysman.emSDK.client.guiComponent.selection;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class SelectionManagerTest
{
  @Test
  public void managerGivesAllSelectionsOrThoseOfTheAskedTypes()
  {
    Selection table = new Selection("TABLE", "1");
    Selection view = new Selection("VIEW", "2");
    Selection index = new Selection("INDEX", "3");
    SelectionManager manager = new SelectionManager();
    // With no component set, queries return null and not an empty array.
    assertNull(manager.getAllSelections());
    assertNull(manager.getSelectionOfType("TABLE"));
    Selection untyped = new Selection(null, "4");
    // The component is a lambda that builds a new array on each call.
    manager.setCurrentSelectionComponent(() -> new Selection[] {table, view, index, untyped});
    assertArrayEquals(new Selection[] {table, view, index, untyped}, manager.getAllSelections());
    assertArrayEquals(new Selection[] {view}, manager.getSelectionOfType("VIEW"));
    // Results follow the component's order, not the order of the asked types, and the repeated
    // INDEX adds nothing.
    assertArrayEquals(new Selection[] {table, index},
                      manager.getSelectionInTypes(new String[] {"INDEX", "TABLE", "INDEX"}));
    assertArrayEquals(new Selection[0], manager.getSelectionInTypes(new String[] {"USER"}));
  }

  @Test
  public void emManagerGivesAllSelectionsOrThoseOfTheAskedTypes()
  {
    EMSelection table = new EMSelection("TABLE", "1");
    EMSelection view = new EMSelection("VIEW", "2");
    EMSelectionManager manager = new EMSelectionManager();
    assertNull(manager.getSelectionInTypes(new String[] {"TABLE"}));
    EMSelection untyped = new EMSelection(null, "3");
    // table appears twice in the component and twice in the TABLE result, so duplicates are kept.
    manager.setCurrentSelectionComponent(() -> new EMSelection[] {table, view, table, untyped});
    assertArrayEquals(new EMSelection[] {table, view, table, untyped}, manager.getAllSelections());
    assertArrayEquals(new EMSelection[] {table, table}, manager.getSelectionOfType("TABLE"));
    assertArrayEquals(new EMSelection[] {view}, manager.getSelectionInTypes(new String[] {"VIEW"}));
    assertArrayEquals(new EMSelection[0], manager.getSelectionOfType("USER"));
  }
}
