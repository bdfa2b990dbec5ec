package oracle.sysman.emSDK.client.guiComponent.popupMenu;

import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.PopupMenu;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;

/**
* The PopupCommandMenu is a PopupMenu implementation that forwards
* the actions of its command items to registered command listeners.
 */

public class PopupCommandMenu extends PopupMenu implements ActionListener
{

  /**
   * Adds a listener for commands.
   * 
   * @param aListener specifies the listener
   */
  public final void addCommandListener(
   CommandListener aListener )
   { 
     m_listenerManager.addListener(aListener); 
   }
   
   /**
    * Removes a listener for Command actions.
    * 
    * @param aListener specifies the listener
    */
   public final void removeCommandListener( CommandListener aListener )
   { 
     m_listenerManager.removeListener(aListener); 
   }

/**
 * Adds a menu item, listening to command items and removing
 * mnemonic annotations from the labels.
 * @param mi The menu item to add
 */
  public final MenuItem add( MenuItem mi )
  {
    // Only PopupMenuCommandItem instances are wired to this menu. A CheckBoxMenuCommandItem is
    // also a PopupMenuCommand, but its actions do not reach the command listeners through this
    // method.
    if(mi instanceof PopupMenuCommandItem)
      mi.addActionListener(this);
    // Labels are stripped before the item is added; for a Menu, this covers all nested items
    // recursively.
    removeItemAnnotations (mi);
    return super.add(mi);
  }


  public int getItemCount()     
  {
     return super.getItemCount();
  }

  public Object getItemAt(int nIndex )     
  {
     return super.getItem(nIndex);
  }    

  /**
   * Implementation of ActionListener 
   *
   * @param e ActionEvent to processed
   */
  public void actionPerformed(ActionEvent e)
  {
      // forward the action to each command listener
      Enumeration listeners
      = m_listenerManager.getListeners();
   
       // A null enumeration is tolerated and forwards nothing.
       while( listeners != null && listeners.hasMoreElements()) 
       {
         CommandListener listener = (CommandListener)listeners.nextElement(); 

         // A new CommandEvent is built for each listener, so listeners never share an event
         // instance.
         CommandEvent commandEvent = new CommandEvent(e);                 
         listener.commandIssued(commandEvent);

       }
  }



  //
  // Support for removal on mnemonic annotations
  //
  private final static void removeItemAnnotations( MenuItem item )
  {
    // Menu extends MenuItem, so the Menu case must be tested first, or submenu items would not be
    // visited.
    if (item instanceof Menu) 
      removeMenuAnnotations((Menu)item);
    else
      removeLeafItemAnnotation(item);
  }

  private final static void removeMenuAnnotations( Menu menu )
  {
    // start by checking the menu itself
    removeLeafItemAnnotation(menu);
    
    // iterate over remaining items
    for( int i = 0 ; i < menu.getItemCount() ; i++)
    {
      MenuItem child = menu.getItem(i);
      removeItemAnnotations(child);
    } 
    
  }

  private final static void removeLeafItemAnnotation( MenuItem leaf )
  {
    String label = leaf.getLabel();
    // Items without a label are left unchanged.
    if (label != null)
    {
      label = MnemonicUtils.getUnannotatedLabel(label);
      leaf.setLabel (label);
    }
  }

  // Support for dispatching of events to subscribers
  private final ListenerManager m_listenerManager=new ListenerManager();
}
