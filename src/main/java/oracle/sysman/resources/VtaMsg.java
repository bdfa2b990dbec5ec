/*
 * Supplies English texts for menus, toolbars, dialogs, event views and error messages as a
 * ListResourceBundle keyed by VtaMsgID's numeric strings. Some entries are MessageFormat patterns
 * with {0} or {1} slots. Several others are fragments with a leading space or a trailing ": "
 * meant to be joined with other text, so their spacing is part of the value.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VtaMsgID brings its constants into scope, so the table's keys are the ID strings
 * themselves. For example, FILE is "3000", and getString("3000") returns "&File" with the
 * ampersand intact; the bundle does not interpret &, \t or text such as "Alt+F4".
 */
public class VtaMsg extends ListResourceBundle implements VtaMsgID
{
  /**
   * Hands ListResourceBundle the shared static table, unchanged and uncopied. The base class turns
   * it into a map on the first lookup and answers later getString and getObject calls from that
   * map.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {NULL_SESSION,"No active session selected"},

    {ALREADY_EXISTS," already exists"},
    {HELP_BROWSER_NOT_FOUND,"Help is not available. Help browser not found."},
    {LAUNCH_FAILED,"LaunchApplication failed to launch the specified application."},
    {NO_LAUNCHEE," No launchee specified."},
    {DBSEARCH_NO_OMS_ERR,
     "You must be connected to an Oracle Management Server\n " +
     "to use the DB Search Application."},

    {GETDATA_ERROR_IN_DS,"SQL exception in DataSource.internalGetData: "},
    {NO_OUTSTANDING,"No outstanding events"},
    {NO_SEV_DISPLAYED,"No severity levels currently displayed."},
    {NO_TARG_DISPLAYED,"No target types currently displayed."},
    {NO_OUTSTAND_OF_TYPE,"No outstanding events of type: {0}"},
    {NO_OUTSTAND_OF_SEV,"No outstanding events of severity: {0}"},
    {NO_OUTSTAND_OF_SEVTYPE,"No outstanding events of type: {0} with severity: {1}"},
    {NO_OUTSTAND_OF_SEVTYPE,"no outstanding events of type: {0} with severity: {1}"},
    {NO_OUTSTAND_OF_SEVTYPE,"No outstanding events of type: {0} with severity: {1}"},


    {COPYRIGHT, "Copyright \u00a9 Oracle Corporation 1998,1999.  All rights reserved."},

    {FILE,"&File"},
    {HELP,"&Help"},
    {EXIT,"E&xit\tAlt+F4"},
    {ABOUT_FRAMEWORK,"About Framework"},
    {EM_APP_FRAME,"EM Framework Application"},
    {EXITING,"Exiting"},

    {STATUS, "Status"},
    {VIEW, "View"},
    {LOG,"Log"},
    {REFRESH,"Refresh"},
    {FITER_FOLDER,"Filter Folder..."},


    {RECORD,"Record"},
    {STOP,"Stop"},
    {PAUSE,"Pause"},
    {DISCONNECT,"Disconnect"},
    {CONNECT,"Connect..."},

    {CONTENTS, "&Contents"},
    {SEARCH, "&Search...\tControl+S"},
    {ABOUT_MENU_FMT0, "&About {0}..."},
    {ABOUT_FMT0, "About {0}"},
    {SHOW_TOOLBAR, "Show &Toolbar"},
    {HIDE_TOOLBAR, "Hide &Toolbar"},
    {SHOW_STATUSBAR, "Show &Statusbar"},
    {HIDE_STATUSBAR, "Hide &Statusbar"},
    {HELP_BUTTON, "Help"},
    {ILLEGAL_ARG, "An illegal argument was passed: "},
    {CLASS_NOT_FOUND, "The requested class was not found: "},
    {INSTANTIATION, "The requested class was not instantiated: "},

    {CONNECT_AS, "Change Database Connection..."},
    {ABOUT_OEM, "About Oracle Enterprise Manager..."},

    {USING_HELP, "Using Help"},
    {SEARCH_HELP, "Search for Help on..."},

    {HELP_TOOLBARITEM_TIP, "Help"},


    {RELATED_TOOLS_MENU, "Related Tools"},
    {EDIT_MENU_ITEM, "Edit..."},
    {REMOVE_MENU_ITEM, "Remove"},

    {REFRESH_TICKER,"Refresh"},
    {INCREASE_SPEED_TICKER,"Increase Speed"},
    {DECREASE_SPEED_TICKER,"Decrease Speed"},
    {STOP_TICKER,"Stop Ticker"},
    {START_TICKER,"Start Ticker"},

    {ALERT_STATUS,"Alert"},
    {WARNING_STATUS,"Warning"},
    {EVENT_LABEL,"Event: "},
    {TARGET_LABEL,"Target: "},

    {SHOW_SEV_LEVELS, "Show Severity Levels"},
    {SHOW_TARG_TYPES, "Show Target Types"},
    {SHOW_ALL_TARGS, "Show All Target Types"},
    {HIDE_ALL_TARGS, "Hide All Target Types"},

    {VAL_DLG_TITLE,"Error Checklist"},
    {VAL_DLG_INFO,
     "Note: This dialog is provided as a checklist, " +
     "it will only refresh when the object properties dialog \"OK\" " +
     "button is pressed."},
    {VALIDATION_FAILED, "Validation failed"},
    {CONTINUE_OK_QUERY, "Do you want to continue?"},
    {GOTO_ERROR, "Go To"},
    {VAL_DLG_CLOSE, "Close"},
    {VAL_DLG_IGNORE, "Ignore"},

    {HELP_TOOLBAR_BUTTON, "Help" },


    {CONNECT_AS_MENU_ITEM, "Change Database &Connection..."},
    {FIND_POPUP_MENU_ITEM, "Find..."},
    {EXTRACT_MENU_ITEM, "Extract..."},
    };
  }
