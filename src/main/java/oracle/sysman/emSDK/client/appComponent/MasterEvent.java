package oracle.sysman.emSDK.client.appComponent;

import java.awt.AWTEvent;

/**
 * This is the base class for all events sent to the MasterPanel.  
 * Subclasses should be created for specific event types (e.g. selection changed).
 */
public abstract class MasterEvent extends AWTEvent
{
    /**
     * The client data attached to this event.
     */
    private Object m_userdata;
    

    /**
     * Creates an instance of a MasterEvent.
     * 
     * @param source The component that signalled the event.
     * @param id The ID from the event.
     * @param userdata The User data attached to this event (pass in null if
     *    no data).
     */
    public MasterEvent(Object source, int id, Object userdata)
    {
        super(source, id);
        // AWTEvent keeps the source and ID. The user data is stored here unchanged and may be
        // null.
        m_userdata = userdata;
    }


    /**
     * Returns the client defined data for this event (null if none).
     */
    public Object getUserdata()
    {
        return m_userdata;
    }
}
