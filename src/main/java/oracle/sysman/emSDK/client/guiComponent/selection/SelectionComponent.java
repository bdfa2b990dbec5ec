package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * A component holding a selection, which a SelectionManager asks for
 * the items selected in it.
 */
public interface SelectionComponent
{
  /**
   * Returns the items currently selected in this component.
   *
   * @return a Selection array
   */
  public Selection[] getSelectedItems();
}
