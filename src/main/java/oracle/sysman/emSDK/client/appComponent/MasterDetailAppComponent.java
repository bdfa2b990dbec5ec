package oracle.sysman.emSDK.client.appComponent;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.emSDK.client.guiComponent.selection.SelectionComponent;

/**
 * A MasterDetailAppComponent is the base class that should be used to
 * support applications that contain a master-detail relationship.  Generally,
 * these panels will be utilized when there is data stored in multiple places
 * within the application, but which relate intrinsically.  For example,
 * a navigation tree that contains information or a data source, and a property
 * sheet that shows details of a topic within the tree.
 * 
 * The MasterDetailAppComponent class provides a standard initialization/layout
 * for the master-detail appearance that is common to most applications.
 * There is a vertical split that contains a master panel on the left and
 * a detail panel on the right.
 */
public class MasterDetailAppComponent extends SplitAppComponent
                             implements MasterListener
{
    /**
     * The current listener for me... generally, this equates to my
     * content panel.
     */
    MasterListener m_listener;
    
    
    /**
     * Creates a MasterDetailAppComponent.
     */
    public MasterDetailAppComponent(WebApplication w)
    {
        super(w);
    }
    
    
    /**
     * Sets the master panel in the application.
     */
    public void setMaster(MasterPanel master)
    {
        // The master reports to this component rather than straight to the detail, so the current
        // selection component is updated before the detail hears the event.
        setLeftPanel(master);
        master.setMasterListener(this);
    }
    
    
    /**
     * Returns the master panel currently in the application.
     */
    public MasterPanel getMaster()
    {
        return (MasterPanel)getLeftPanel();
    }
    
    
    /**
     * Sets the detail panel in the application.
     */
    public void setDetail(DetailPanel detail)
    {
        setRightPanel(detail);
        // Only one listener is kept. Setting a new detail replaces the previous one, which then
        // stops receiving master events.
        setMasterListener(detail);
    }
    
    
    /**
     * Returns the detail panel currently in the application.
     */
    public DetailPanel getDetail()
    {
        return (DetailPanel)getRightPanel();
    }
    
    
    /**
     * Sets the MasterListener for this view.
     */
    void setMasterListener(MasterListener listener)
    {
        m_listener = listener;
    }
    
    
    /**
     * Handles master event from the master panel.
     */
    public void handleMasterEvent(MasterEvent e)
    {
        // Only a completed change updates the current selection component. The cast holds because
        // MasterSelectionEvent accepts only SelectionComponent sources.
        if ((e instanceof MasterSelectionEvent) &&
            (e.getID() == MasterSelectionEvent.SELECTION_CHANGED))
        {
            setCurrentSelectionComponent((SelectionComponent)e.getSource());
        }
    
        // Forwarded after the selection component is set, so a detail reacting to
        // SELECTION_CHANGED sees the new current component.
        if (m_listener != null)
        {
            m_listener.handleMasterEvent(e);
        }
    }
    
    
    /**
     * Returns all of the items selected in the master.
     * 
     * @return The array of Selection objects.
     */
    public Selection[] getAllMasterSelections()
    {
        // The master panel must already be set. A TreeMasterPanel returns at most one item.
        return getMaster().getSelectedItems();
    }
}
