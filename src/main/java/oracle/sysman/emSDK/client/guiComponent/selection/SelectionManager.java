package oracle.sysman.emSDK.client.guiComponent.selection;

import java.util.Vector;

/**
 * This object is a manager of the current selection in the embedded applet.
 * This object should be incorporated into a singleton architecture.
 */
public class SelectionManager
{

  /**
   * Specifies the SelectionComponent which is the current selection holder.  This
   * component is assumed to be active.
   *
   * @param aSelectionComponent specifies the component in current selection
   *
   */
  public synchronized void setCurrentSelectionComponent( SelectionComponent aSelectionComponent )
  {
    m_currentSelComponent = aSelectionComponent;
  }

  /**
   * Internal method which returns the current selection
   *
   */
  private synchronized Selection[] _getSelection()
  {
    Selection[] selectedItems = null;
    // Null when no component is current; otherwise the component's array is returned as is.
    if(m_currentSelComponent != null)
      return m_currentSelComponent.getSelectedItems();
    return selectedItems;
  }

  /**
   * Fetch all selections
   *
   * @return a Selection array
   */
  public Selection[] getAllSelections()
  {
    return this._getSelection();
  }

  /**
   * Fetch selections of the specified type
   *
   * @param aType the type of object to retrieve
   * @return a Selection array
   */
  public Selection[] getSelectionOfType(String aType)
  {
    Selection selectedItems[] = null;
    Selection selectionList[] = _getSelection();
    // Null means there is no current component or it returned null. An empty array means nothing
    // matched aType.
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
    selectedItems = new Selection[list.size()];
    list.copyInto(selectedItems);
    return selectedItems;
  }

  /**
   * Fetch selections which match any of the types in the input list
   *
   * @param aTypeList list of object types
   * @return a Selection array
   */
  public Selection[] getSelectionInTypes(String[] aTypeList)
  {
    Selection selectedItems[] = null;
    Selection selectionList[] = _getSelection();
    if(selectionList == null)
      return null;
    Vector list= new Vector();
    for(int i = 0; i < selectionList.length; i++)
    {
      // The break adds each item at most once, and matches keep the selection order.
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
    selectedItems = new Selection[list.size()];
    // Copies the matches into an array of exactly the matched size, which is zero when nothing
    // matched.
    list.copyInto(selectedItems);
    return selectedItems;
  }

  // module members
  SelectionComponent m_currentSelComponent;
}
