package oracle.sysman.emSDK.client.appComponent;

import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;

/**
 * A MasterSelectionEvent event is generated when the current master selection
 * is either changing or has changed.
 */
public class MasterSelectionEvent extends MasterEvent
{
    /**
     * The base MasterSelectionEvent event ID.
     */
    private static final int s_MASTER_BASE_EVENT = 2000;

    
    /**
     * This event ID is generated while the selection is changing, but before
     * the changing operation has completed.  This allows you to collect
     * pre-change information for later processing.
     */
    public static final int SELECTION_CHANGING = s_MASTER_BASE_EVENT;
    
    
    /**
     * This event ID is generated after the selection has changed.  
     */
    public static final int SELECTION_CHANGED  = SELECTION_CHANGING + 1;
    
    
    /**
     * Creates a MasterSelectionEvent event.
     * 
     * @param source The SelectionComponent that generated the event.
     * @param id The event ID (SELECTION_CHANGING or SELECTION_CHANGED).
     * @param userdata The optional data to be associated with the event.
     */
    public MasterSelectionEvent(SelectionComponent source, int id, Object userdata)
    {
        // The IDs are 2000 for changing and 2001 for changed, and DetailPanel and
        // MasterDetailAppComponent compare against these constants. Taking the source as a
        // SelectionComponent lets getSelectionComponent() cast without checking.
        super(source, id, userdata);
    }
    
    
    /**
     * Gets the SelectionComponent that generated this event.  If you need more
     * generic support of selecting objects, this method could be extended to
     * return an interface that implemented basic selection handling.
     */
    public SelectionComponent getSelectionComponent()
    {
        return (SelectionComponent)super.getSource();
    }
    
    
}
