package oracle.sysman.emSDK.client.appContainer;

import java.awt.event.ActionListener;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtaMsgID;

/**
 * <b>FrameworkMenuBar</b> is the default menu bar object for
 * EM Framework Based Applications.  It contains one or more
 * LWMenus.<P>
 *
 */
@SuppressWarnings("serial")
public class FrameworkMenuBar extends LWMenuBar
{
  /**
   * Creates a FrameworkMenuBar with standard menus.
   *
   * @param clientActionListener is notified when an action for
   *	the standard menus is performed.
   */
  public
  FrameworkMenuBar( ActionListener clientActionListener )
  {
    super();
    generateStandardMenus( clientActionListener );
  }
  
  /**
   * File is added before Help, so File is component 0 and Help is the last; the getters and
   * removers below rely on that order. Only the close item, action command 3002, is wired to the
   * client listener; Help starts empty.
   */
  protected void
  generateStandardMenus( ActionListener clientActionListener )
  {
    MessageBundle msgFile = MessageBundle.getMessageBundle("Vta");
    LWMenu file = new LWMenu( msgFile.getMessage(VtaMsgID.FILE, false),	new LWPopupMenu() );
    LWMenu help = new LWMenu( msgFile.getMessage(VtaMsgID.HELP, false), new LWPopupMenu() );
    LWMenuItem item = new LWMenuItem( msgFile.getMessage(VtaMsgID.EXIT, false));
    item.setActionCommand( VtaMsgID.EXIT );
    item.addActionListener( clientActionListener );
    file.getSubMenu().add( item );
    this.add( file );
    this.add( help );
  }

  /**
   * Returns the menu containing the standard file options.
   * The file options consist only of a "close" menu item by default.
   *
   * @return the menu containing the file options
   */
  public LWMenu
  getFileMenu()
  {
    // After removeFileMenu, index 0 holds whichever menu came next, possibly Help.
    return ( LWMenu )this.getContent().getComponent( 0 );
  }
  
  /**
   * Returns the help menu.
   *
   * @return the menu bar's help menu.
   */
  public LWMenu
  getHelpMenu()
  {
    // Requires at least one menu on the bar; on an empty bar the index is -1.
    return ( LWMenu )this.getContent().getComponent( this.getContent().getComponentCount() - 1 );
  }
  
  /**
   * Removes the file menu.
   *
   * @return void
   */
  public void
  removeFileMenu()
  {
    // Removes whatever sits at index 0, so a second call removes the next menu too.
    this.getContent().remove( 0 );
  }

  /**
   * Removes the help menu.
   *
   * @return void
   */
  public void
  removeHelpMenu()
  {
    // the help menu is always the last menu on the the menubar
    this.getContent().remove( this.getContent().getComponentCount() - 1 );
  }
  
  /**
   * Returns a string representation of this FrameworkMenuBar.
   * @return a representation of the contents of the menu bar
   */
  public String
  toString()
  {
    // Each menu's text goes on its own line after the superclass text.
    String outString = "\n";
    
    int nItems = this.getContent().getComponentCount();
    for( int i = 0; i < nItems; i++ )
    {
      outString += this.getContent().getComponent( i ).toString() + "\n";
    }
    
    return super.toString() + outString;
  }
}
