package oracle.sysman.emSDK.client.appComponent;

import oracle.ewt.EwtContainer;

/**
 * This is the base class for a detail panel used by a MasterDetailAppComponent
 * or similar container that contains the concept of a master/detail relationship.
 */
public abstract class DetailPanel extends EwtContainer implements 
                                                            MasterListener
{   
    
    /**
     * Creates a detail panel for integration into an application.
     */
    public DetailPanel()
    {
    }
    
    
    /**
     * Handles a master event.  Subclasses should generally override
     * the abstract handle__ methods to receive events; however, this
     * implementation could conceivably be overridden.
     */
    public void handleMasterEvent(MasterEvent e)
    {
        // Only selection events are routed. Other MasterEvent subclasses are dropped unless a
        // subclass overrides this method.
        routeMasterSelectionEvent(e);
    }
    
    
    /**
     * Routes a MasterSelectionEvent event to the appropriate
     * abstract implementation method.
     */
    private void routeMasterSelectionEvent(MasterEvent e)
    {
        // A MasterSelectionEvent whose ID is neither SELECTION_CHANGING nor SELECTION_CHANGED
        // reaches neither handler.
        if (e instanceof MasterSelectionEvent)
        {
            MasterSelectionEvent sel = (MasterSelectionEvent)e;
            if (sel.getID() == MasterSelectionEvent.SELECTION_CHANGING)
            {
                handleMasterSelectionChanging(sel);
            }
            else if (sel.getID() == MasterSelectionEvent.SELECTION_CHANGED)
            {
                handleMasterSelectionChanged(sel);
            }
        }
    }
    
    
    /**
     * Subclasses implement this method to handle a selection
     * changing event from their associated Master.
     */
    abstract protected void handleMasterSelectionChanging(MasterSelectionEvent e);
    
    
    /**
     * Subclasses implement this method to handle a selection
     * changed event from their associated Master.
     */
    abstract protected void handleMasterSelectionChanged(MasterSelectionEvent e);
    
}
