package oracle.sysman.emSDK.client.appComponent;

import oracle.ewt.dTree.DTreeSelectionEvent;
import oracle.ewt.dTree.DTreeSelectionListener;

/**
 * This class handles the communication between the TreeMasterPanel
 * and the DataDrivenTree's selection events.  It's designed to keep the
 * TreeMasterPanel clean from distracting methods.
 */
class TMSelectionListener implements DTreeSelectionListener
{
    /**
     * This is the master containing the tree.
     */
    private MasterPanel m_master;
    
    
    /**
     * Creates an instance of a TMSelectionListener.
     */
    public TMSelectionListener(MasterPanel master)
    {
        // Tree events are forwarded without the DTreeSelectionEvent. Listeners read the selection
        // back through the master's getSelectedItems().
        m_master = master;
    }
    
    
    /**
     * Called when the tree's selection state is changing.
     */
    public void dTreeSelectionChanging(DTreeSelectionEvent e)
    {
        // Changing is reported before changed, following the tree, so detail panels can capture
        // state from before the change.
        m_master.selectionChanging();
    }
    
    
    /** 
     * Called when the tree's selection state has changed.
     */
    public void dTreeSelectionChanged(DTreeSelectionEvent e)
    {
        m_master.selectionChanged();
    }
}
