package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * A component holding a selection, which an EMSelectionManager asks for
 * the items selected in it.
 */
public interface EMSelectionComponent
{
  /**
   * Returns the items currently selected in this component.
   *
   * @return an EMSelection array
   */
  public EMSelection[] getSelectedItems();
}
