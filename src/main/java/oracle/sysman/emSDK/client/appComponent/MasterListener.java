package oracle.sysman.emSDK.client.appComponent;

/**
 * Receives the events a master panel sends, such as its selection changing
 * and changed.
 */
public interface MasterListener
{
    /**
     * Handles an event from the master.
     */
    public void handleMasterEvent(MasterEvent e);
}
