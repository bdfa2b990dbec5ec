/*
 * Receives action and mouse events from one ToolBar and re-dispatches each event to the adapter's
 * own listener lists, so clients register here rather than on the toolbar. The constructor
 * subscribes the adapter to the toolbar. Each handler copies the matching list before looping, so
 * listeners added or removed during a dispatch take effect only from the next event. Action
 * listeners get performed events, and mouse listeners get both entered and exited events.
 */
package oracle.sysman.emSDK.client.appContainer;

import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.ewt.toolBar.ToolBarMouseListener;

class ToolBarEventAdapter
        implements ToolBarActionListener, ToolBarMouseListener {

    protected Vector toolBarActionListeners = new Vector();
    protected Vector toolBarMouseListeners = new Vector();

    public ToolBarEventAdapter(ToolBar t) {
        t.addToolBarActionListener(this);
        t.addToolBarMouseListener(this);
    }

    /**
     * Duplicates are kept, so a listener added twice is called twice per event, and one removal
     * takes out only the first match.
     */
    public void addToolBarActionListener(ToolBarActionListener t) {
        toolBarActionListeners.addElement(t);
    }

    public void addToolBarMouseListener(ToolBarMouseListener t) {
        toolBarMouseListeners.addElement(t);
    }

    public void removeToolBarActionListener(ToolBarActionListener t) {
        toolBarActionListeners.removeElement(t);
    }

    public void removeToolBarMouseListener(ToolBarMouseListener t) {
        toolBarMouseListeners.removeElement(t);
    }

    /**
     * The instanceof test is false only for a null event, which is then dropped. Listeners are
     * called in registration order while this adapter's monitor is held.
     */
    public void toolBarItemActionPerformed(ToolBarEvent e) {
        if (e instanceof ToolBarEvent) {
            if (toolBarActionListeners.size() > 0) {
                // Copying lets a listener unregister itself inside its own callback without
                // disturbing the enumeration.
                Vector temp = (Vector) toolBarActionListeners.clone();
                synchronized (this) {
                    Enumeration enumeration = temp.elements();
                    while (enumeration.hasMoreElements()) {
                        ToolBarActionListener l =
                                (ToolBarActionListener) enumeration.nextElement();
                        l.toolBarItemActionPerformed(e);
                    }
                }
            }
        }
    }

    public void toolBarItemMouseEntered(ToolBarEvent e) {
        if (e instanceof ToolBarEvent) {
            if (toolBarMouseListeners.size() > 0) {
                Vector temp = (Vector) toolBarMouseListeners.clone();
                synchronized (this) {
                    Enumeration enumeration = temp.elements();
                    while (enumeration.hasMoreElements()) {
                        ToolBarMouseListener l =
                                (ToolBarMouseListener) enumeration.nextElement();
                        l.toolBarItemMouseEntered(e);
                    }
                }
            }
        }
    }

    public void toolBarItemMouseExited(ToolBarEvent e) {
        if (e instanceof ToolBarEvent) {
            if (toolBarMouseListeners.size() > 0) {
                Vector temp = (Vector) toolBarMouseListeners.clone();
                synchronized (this) {
                    Enumeration enumeration = temp.elements();
                    while (enumeration.hasMoreElements()) {
                        ToolBarMouseListener l =
                                (ToolBarMouseListener) enumeration.nextElement();
                        l.toolBarItemMouseExited(e);
                    }
                }
            }
        }
    }
}
