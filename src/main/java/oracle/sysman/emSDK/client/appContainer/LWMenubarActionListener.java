package oracle.sysman.emSDK.client.appContainer;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionListener;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.lang.reflect.Method;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;

/**
 * <B>LWMenubarActionListener</B> is a helper class which assists
 * with setting up actionPerformed listeners for menubars in general.  We
 * flag all terminal menu item that can launch, and set them to call
 * actionPerformed.
 *
 * INFO: Internal Implementation Note:
 * Terminal menu items are recognized as components that have
 * addActionListener/removeActionListener methods.
 *
 */
class LWMenubarActionListener implements ContainerListener
{
  private ActionListener m_listener;
  
  /** Create a new menu-bar action listener, that will notify the given listener
   * when a menu item is fired.
   * 
   * @param mbar The LWMenuBar for which actions are being recorded
   * @param l The listener to notify when a menu item is fired
   *
   **/
   
  public
  LWMenubarActionListener( LWMenuBar mbar, ActionListener l )
  {
    m_listener = l;
    
    Container c = mbar.getContent();
    if (c == null)
      return;
    
    // Listening on the bar's content catches menus added later; menus already present are wired by
    // the loop below.
    c.addContainerListener( this );
    
    // add our listener to any existing menu items, componentAdded is only
    // called when new items are added
    
    int n = c.getComponentCount();
    for (int i=0; i<n; i++)
    {
      Component item = c.getComponent( i );
      addListenerFor( item );
    }
  }
  
  /**
   * Sets up the given ActionListener as the action listener for the 
   * given LWMenuBar.
   * 
   * @param l The listener to notify for all menu actions
   * @param mbar The Menu Bar for which notifications should be sent
   */
  public static void
  addListenerToMenubar( ActionListener l, LWMenuBar mbar )
  {
    // No reference is kept; the container listeners registered in the constructor keep the helper
    // reachable while the menus are.
    new LWMenubarActionListener( mbar, l );
  }
  
  public void
  componentAdded( ContainerEvent e )
  {
    Component item = e.getChild();
    addListenerFor( item );
  }
  
  public void
  componentRemoved( ContainerEvent e )
  {
    Component item = e.getChild();
    removeListenerFor( item );
  }
  
  // PRIVATE IMPLEMENTATION: we want to remove action listeners if we were the one to add them

  private void
  addListenerFor( Object obj )
  {
    // Menus and popup menus are walked recursively, and this object is registered on each submenu
    // content so items added later get wired too. Removing before adding keeps a single
    // registration when the same menu is seen again.
    Method addActionListenerM = null;
    Method removeActionListenerM = null;

    if( obj instanceof LWMenu )
    {
      LWPopupMenu menu = ( ( LWMenu )obj ).getSubMenu();
      // An LWMenu without a submenu gets no listener, since the other branches are skipped.
      if( menu != null )
      {
        Container c = menu.getContent();
        c.removeContainerListener( this );
        c.addContainerListener( this );
        int n = c.getComponentCount();
        for( int i = 0; i < n; i++ )
        {
          this.addListenerFor( c.getComponent( i ) );
        }
        return;
      }
    }
    else if( obj instanceof LWPopupMenu )
    {
      Container c = ( ( LWPopupMenu )obj ).getContent();
      c.removeContainerListener( this );
      c.addContainerListener( this );
      int n = c.getComponentCount();
      for( int i = 0; i < n; i++ )
      {
        this.addListenerFor( c.getComponent( i ) );
      }
      return;
    }
    else if( ( addActionListenerM = getMethod( obj, "addActionListener", new Class[] { ActionListener.class } ) ) != null )
    {
      // Any component with a public addActionListener(ActionListener) counts as a terminal item.
      // The listener is removed first, so an item seen twice is not notified twice.
      try
      {
        if( ( removeActionListenerM = getMethod( obj, "removeActionListener", 
                                                 new Class[] { 
                                                               ActionListener.class 
                                                             } 
                                               ) ) != null )
        {
          removeActionListenerM.invoke( obj, new Object[] { m_listener } );
        }
        addActionListenerM.invoke( obj, new Object[] { m_listener } );
      }
      catch( Exception se )
      {
        // A failed reflective call leaves the item unwired without reporting it.
        return;
      }
    }
  }

private void
  removeListenerFor( Object obj )
  {
    // Mirrors addListenerFor: unregisters from submenu contents and items, so a removed menu stops
    // notifying.
    Method removeActionListenerM = null;

    if( obj instanceof LWMenu )
    {
      LWPopupMenu menu = ( ( LWMenu )obj ).getSubMenu();
      if( menu != null )
      {
        Container c = menu.getContent();
        c.removeContainerListener( this );
        int n = c.getComponentCount();
        for( int i = 0; i < n; i++ )
        {
          this.removeListenerFor( c.getComponent( i ) );
        }
        return;
      }
    }
    else if( obj instanceof LWPopupMenu )
    {
      Container c = ( ( LWPopupMenu )obj).getContent();
      c.removeContainerListener( this );
      int n = c.getComponentCount();
      for( int i = 0; i < n; i++ )
      {
        removeListenerFor( c.getComponent( i ) );
      }
      return;
    }
    else if( ( removeActionListenerM = getMethod( obj, "removeActionListener", new Class[] { ActionListener.class } ) ) != null )
    {
      try
      {
        removeActionListenerM.invoke( obj, new Object[] { m_listener } );
      }
      catch( Exception se )
      {
        return;
      }
    }
  }

  /**
   * Class.getMethod finds public methods only, inherited ones included; null when there is no
   * match.
   */
  private Method
  getMethod( Object obj, String name, Class[] paramTypes )
  {
    Class c = obj.getClass();
    Method m = null;
    try 
    {   
      m = c.getMethod( name, paramTypes );
    }
    catch( NoSuchMethodException e )
    {
      // ignore it.  m continues to be null 
    }
    catch( Exception e )  
    {   
      // unexpected problem
    }
    return m;
  }
}
