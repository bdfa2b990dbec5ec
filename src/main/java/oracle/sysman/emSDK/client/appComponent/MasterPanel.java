package oracle.sysman.emSDK.client.appComponent;

import oracle.ewt.EwtComponent;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;

/**
 * This is the base class for a master panel used by a MasterDetailAppComponent
 * or similar container that contains the concept of a master/detail relationship.
 */
abstract public class MasterPanel extends EwtComponent implements SelectionComponent
{   
    /**
     * Set by MasterDetailAppComponent.setMaster. Only one listener is held, and a later set
     * replaces it.
     */
    MasterListener m_listener;
    
    /**
     * Returns an array with any selected objects in this selection component.
     *
     * @return The Selection objects.
     */
    abstract public Selection[] getSelectedItems();
    
    /**
     * Sets the MasterListener for this view.
     */
    void setMasterListener(MasterListener listener)
    {
        m_listener = listener;
    }
    
    /**
     * Sends a master event to the listener.
     * 
     * @param e The event to send.
     */
    public void sendMasterEvent(MasterEvent e)
    {
        // With no listener the event is discarded, so a panel used outside a master/detail
        // component still works.
        if (m_listener != null)
        {
            m_listener.handleMasterEvent(e);
        }
    }
    
    
    /**
     * Subclasses should call this method periodically to let the
     * master know the current selection has changed.
     */
    public void selectionChanged()
    {
        // The source is this panel, which MasterDetailAppComponent casts to SelectionComponent.
        // User data is always null here.
        sendMasterEvent(new MasterSelectionEvent(this, MasterSelectionEvent.SELECTION_CHANGED, null));
    }
    
    
    /**
     * Subclasses should call this method perodically to let the
     * master know the current selection is changing.
     */
    public void selectionChanging()
    {
        sendMasterEvent(new MasterSelectionEvent(this, MasterSelectionEvent.SELECTION_CHANGING, null));
    }
}
