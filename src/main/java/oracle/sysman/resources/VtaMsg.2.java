package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Message texts for the Vta facility, keyed by the codes in VtaMsgID. The table spells keys as
 * literals rather than using the inherited constants, so a changed constant must be changed here
 * too. A class such as VtaMsg_fr in this package is searched first for its locale and falls back
 * here for keys it lacks.
 */
public class VtaMsg extends ListResourceBundle implements VtaMsgID
{
  /**
   * ListResourceBundle calls this to fill its lookup. It hands back the shared static array, so
   * writing into the result changes the table for every caller.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}, and the comment under a row names its VtaMsgID constant. Lookup is by
   * key, so row order has no effect, e.g. "4000" coming first or "2012" sitting among the 2000s.
   * Keys must be non-null Strings. A key with no row makes getString throw
   * MissingResourceException unless a parent bundle has it.
   */
  static final Object contents[][] = { { "4000", "No active session selected" }, 
                                       // NULL_SESSION
                                       { "2000", " already exists" }, 
                                       // ALREADY_EXISTS
                                       { "2001", "Help is not available. Help browser not found." }, 
                                       // HELP_BROWSER_NOT_FOUND
                                       { "2002", "LaunchApplication failed to launch the specified application." }, 
                                       // LAUNCH_FAILED
                                       { "2003", " No launchee specified." }, 
                                       // NO_LAUNCHEE
                                       {"2012",  "You must be connected to an Oracle Management Server\n to use the DB Search Application."},
                                       // DBSEARCH_NO_OMS_ERR
                                       { "2004", "SQL exception in DataSource.internalGetData: " }, 
                                       // GETDATA_ERROR_IN_DS
                                       { "2005", "No outstanding events" }, 
                                       // NO_OUTSTANDING
                                       { "2006", "No severity levels currently displayed." }, 
                                       // NO_SEV_DISPLAYED
                                       { "2007", "No target types currently displayed." }, 
                                       // NO_TARG_DISPLAYED
                                       { "2008", "No outstanding events of type: {0}" }, 
                                       // NO_OUTSTAND_OF_TYPE
                                       { "2009", "No outstanding events of severity: {0}" }, 
                                       // NO_OUTSTAND_OF_SEV
                                       { "2010", "No outstanding events of type: {0} with severity: {1}" }, 
                                       // NO_OUTSTAND_OF_SEVTYPE
                                       { "2010", "no outstanding events of type: {0} with severity: {1}" }, 
                                       // NO_OUTSTAND_OF_SEVTYPE
                                       { "2010", "No outstanding events of type: {0} with severity: {1}" }, 
                                       // NO_OUTSTAND_OF_SEVTYPE
                                       { "3032", "Copyright \u00A9 Oracle Corporation 1998,1999.  All rights reserved." }, 
                                       // COPYRIGHT

                                       { "3000", "&File" }, 
                                       // FILE
                                       { "3001", "&Help" }, 
                                       // HELP
                                       { "3002", "E&xit\tAlt+F4" }, 
                                       // EXIT
                                       { "3003", "About Framework" }, 
                                       // ABOUT_FRAMEWORK
                                       { "3004", "EM Framework Application" }, 
                                       // EM_APP_FRAME
                                       { "3005", "Exiting" }, 
                                       // EXITING

                                       { "3006", "Status" }, 
                                       // STATUS
                                       { "3007", "View" }, 
                                       // VIEW
                                       { "3008", "Log" }, 
                                       // LOG
                                       { "3009", "Refresh" }, 
                                       // REFRESH
                                       { "3010", "Filter Folder..." }, 
                                       // FITER_FOLDER
                                       { "3011", "Record" }, 
                                       // RECORD
                                       { "3012", "Stop" }, 
                                       // STOP
                                       { "3013", "Pause" }, 
                                       // PAUSE
                                       { "3014", "Disconnect" }, 
                                       // DISCONNECT
                                       { "3015", "Connect..." }, 
                                       // CONNECT
                                       { "3016", "&Contents" }, 
                                       // CONTENTS
                                       { "3021", "&Search...\tControl+S" }, 
                                       // SEARCH

                                       { "3022", "&About {0}..." }, 
                                       // ABOUT_MENU_FMT0
                                       { "3023", "About {0}" }, 
                                       // ABOUT_FMT0
                                       { "3024", "Show &Toolbar" }, 
                                       // SHOW_TOOLBAR
                                       { "3025", "Hide &Toolbar" }, 
                                       // HIDE_TOOLBAR
                                       { "3026", "Show &Statusbar" }, 
                                       // SHOW_STATUSBAR 
                                       { "3027", "Hide &Statusbar" }, 
                                       // HIDE_STATUSBAR

                                       { "3017", "Help" }, 
                                       // HELP_BUTTON
                                       { "3018", "An illegal argument was passed: " }, 
                                       // ILLEGAL_ARG
                                       { "3019", "The requested class was not found: " }, 
                                       // CLASS_NOT_FOUND
                                       { "3020", "The requested class was not instantiated: " }, 
                                       // INSTANTIATION
                                       { "3028", "Change Database Connection..." }, 
                                       // CONNECT_AS
                                       { "3029", "About Oracle Enterprise Manager..." }, 
                                       // ABOUT_OEM
                                       { "3030", "Using Help" }, 
                                       // USING_HELP
                                       { "3031", "Search for Help on..." }, 
                                       // SEARCH_HELP

                                       { "3059", "Help" }, 
                                       // HELP_TOOLBARITEM_TIP
                                       { "3033", "Related Tools" }, 
                                       // RELATED_TOOLS_MENU
                                       { "3034", "Edit..." }, 
                                       // EDIT_MENU_ITEM
                                       { "3035", "Remove" }, 
                                       // REMOVE_MENU_ITEM
                                       { "3036", "Refresh" }, 
                                       // REFRESH_TICKER
                                       { "3037", "Increase Speed" }, 
                                       // INCREASE_SPEED_TICKER
                                       { "3038", "Decrease Speed" }, 
                                       // DECREASE_SPEED_TICKER
                                       { "3039", "Stop Ticker" }, 
                                       // STOP_TICKER
                                       { "3040", "Start Ticker" }, 
                                       // START_TICKER
                                       { "3041", "Alert" }, 
                                       // ALERT_STATUS
                                       { "3042", "Warning" }, 
                                       // WARNING_STATUS
                                       { "3043", "Event: " }, 
                                       // EVENT_LABEL
                                       { "3044", "Target: " }, 
                                       // TARGET_LABEL

                                       { "3045", "Show Severity Levels" }, 
                                       // SHOW_SEV_LEVELS
                                       { "3046", "Show Target Types" }, 
                                       // SHOW_TARG_TYPES
                                       { "3047", "Show All Target Types" }, 
                                       // SHOW_ALL_TARGS
                                       { "3048", "Hide All Target Types" }, 
                                       // HIDE_ALL_TARGS

                                       { "3049", "Error Checklist" }, 
                                       // VAL_DLG_TITLE
                                       { "3054", "Note: This dialog is provided as a checklist, " +
                                        "it will only refresh when the object properties dialog \"OK\" button is pressed." }, 
                                       // VAL_DLG_INFO
                                       { "2011", "Validation failed" },
                                        // VALIDATION_FAILED
                                       { "3050", "Do you want to continue?" }, 
                                       // CONTINUE_OK_QUERY
                                       { "3051", "Go To" }, 
                                       // GOTO_ERROR
                                       { "3052", "Close" }, 
                                       // VAL_DLG_CLOSE
                                       { "3053", "Ignore" }, 
                                       // VAL_DLG_IGNORE
                                       { "3056", "Help" },
                                       // HELP_TOOLBAR_BUTTON
                                       { "3057", "Change Database &Connection..." }, 
                                       // CONNECT_AS_MENU_ITEM
                                       { "3058", "Find..." },         
                                       // FIND_POPUP_MENU_ITEM
                                       { "3060", "Extract..." } 
                                      // EXTRACT_MENU_ITEM
                                    };
}
