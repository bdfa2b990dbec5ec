package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

import oracle.ewt.toolBar.ToolBarActionListener;
import oracle.ewt.toolBar.ToolBarEvent;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * This class is intended as a utility class for any class processing
 * command events.  The goal is to reduce the amount of work to do
 * for handling command events.
 *
 */
public class SystemCommandAdapter extends ApplicationAdapter
                        implements CommandListener, ToolBarActionListener, ActionListener
{
  private Vector systemListeners = new Vector();

  /**
   * Constructor
   *
   * @param container The component that provides the command events
   */
  public SystemCommandAdapter(WebApplication container)
  {
    super(container);
  }

  /**
   * Adds the specified system event listener to receive system events
   * from this command adapter.
   *
   * @param l the system event listener
   */
  public synchronized void addSystemListener(SystemListener l)
  {
    systemListeners.addElement(l);
  }

  /**
   * Removes the specified system event listener so that it no longer
   * receives system events from this command adapter
   *
   * @param l the system event listener
   */
  public synchronized void removeSystemListener(SystemListener l)
  {
    systemListeners.removeElement(l);
  }

  /**
   * Process all command events recieved from the target components.
   * Command events handled as a system event are delivered to all
   * listening system listeners.  Other command events are delivered
   * to the super class to be processed.
   *
   * @param ce command event to process
   */
  public void commandIssued(CommandEvent ce)
  {
    if (ce instanceof SystemEvent )
      deliverEvent((SystemEvent)ce);
    else
    {
      int id = ce.getCommandId();
      if ( (id>900) && (id<999) )
        deliverEvent((new SystemEvent(ce.getSource(), id)));
      else
        super.commandIssued(ce);
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    super.actionPerformed(e);
  }

  public void toolBarItemActionPerformed(ToolBarEvent e)
  {
    super.toolBarItemActionPerformed(e);
  }

  /**
   * Listeners are called in the order they were added, and delivery stops at the first one that
   * returns true. Working on a clone lets listeners add or remove listeners during delivery
   * without affecting the current pass.
   */
  private void deliverEvent(SystemEvent ce)
  {
    if (systemListeners.size() > 0)
    {
      Vector l = (Vector)systemListeners.clone();
      Enumeration enumListeners  = l.elements();
      while ( enumListeners.hasMoreElements() )
      {
        SystemListener si = (SystemListener) enumListeners.nextElement();
        if ((si.commandIssued(ce))== true)
          break;
      }
    }
  }
}
