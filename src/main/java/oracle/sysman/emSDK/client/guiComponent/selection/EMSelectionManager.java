package oracle.sysman.emSDK.client.guiComponent.selection;

import java.util.Vector;

/**
 * This object is a manager of the current selection in the embedded applet.
 * This object should be incorporated into a singleton architecture.
 */
public class EMSelectionManager
{

  /**
   * Specifies the SelectionComponent which is the current selection holder.  This
   * component is assumed to be active.
   *
   * @param aSelectionComponent specifies the component in current selection
   *
   */
  public synchronized void setCurrentSelectionComponent( EMSelectionComponent aSelectionComponent )
  {
    m_currentSelComponent = aSelectionComponent;
  }

  /**
   * Get the currentSelectionComponent.
   *
   * @return the selection component which is currently servicing selection
   *
   */
  public EMSelectionComponent getCurrentSelectionComponent()
  {
    return m_currentSelComponent; 
  }

  /**
   * Internal method which returns the current selection
   *
   */
  private synchronized EMSelection[] _getSelection()
  {
    // Null when no component is current; otherwise the component's own array is returned as is.
    EMSelection[] selectedItems = null;
    if(m_currentSelComponent != null)
      return m_currentSelComponent.getSelectedItems();
    return selectedItems;
  }

  /**
   * Fetch all selections
   *
   * @return a Selection array
   */
  public EMSelection[] getAllSelections()
  {
    return this._getSelection();
  }

  /**
   * Fetch selections of the specified type
   *
   * @param aType the type of object to retrieve
   * @return a Selection array
   */
  public EMSelection[] getSelectionOfType(String aType)
  {
    EMSelection selectedItems[] = null;
    EMSelection selectionList[] = _getSelection();
    // Null, not an empty array, means there is no current component or it returned null. An empty
    // array means nothing matched.
    if(selectionList == null)
      return null;
    Vector list= new Vector();
    for(int i = 0; i < selectionList.length; i++)
    {
      // A null aType matches nothing, because equals(null) is false. An item of no type is skipped.
      String type = selectionList[i].getType();
      if((type != null) && (type.equals(aType)))
        list.addElement(selectionList[i]);
    }
    selectedItems = new EMSelection[list.size()];
    // The matches keep the order of the component's selection.
    list.copyInto(selectedItems);
    return selectedItems;
  }

  /**
   * Fetch selections which match any of the types in the input list
   *
   * @param aTypeList list of object types
   * @return a Selection array
   */
  public EMSelection[] getSelectionInTypes(String[] aTypeList)
  {
    EMSelection selectedItems[] = null;
    EMSelection selectionList[] = _getSelection();
    if(selectionList == null)
      return null;
    Vector list= new Vector();
    for(int i = 0; i < selectionList.length; i++)
    {
      // The break adds an item only once even when it matches several listed types. A null
      // aTypeList entry matches nothing.
      for(int j = 0; j < aTypeList.length; j++)
      {
        String type = selectionList[i].getType();
        if((type != null) && (type.equals(aTypeList[j])))
        {
          list.addElement(selectionList[i]);
          break;
        }
      }
    }
    selectedItems = new EMSelection[list.size()];
    list.copyInto(selectedItems);
    return selectedItems;
  }

  // module members
  EMSelectionComponent m_currentSelComponent;
}
