package oracle.sysman.resources;

/**
 * Codes for Vta messages. Each one is the key of its text in VtaMsg. The 20xx codes are error and
 * status texts, 30xx are menu, dialog and label texts, and 4000 is the no-session text.
 */
public interface VtaMsgID
{
  /**
   * VtaImgID also declares facility, ALERT_STATUS and WARNING_STATUS, with different values for
   * the status pair. A class implementing both interfaces must qualify these names to compile.
   */
  String facility = "Vta";

  String ALREADY_EXISTS = "2000";

  String HELP_BROWSER_NOT_FOUND = "2001";

  String LAUNCH_FAILED = "2002";

  String NO_LAUNCHEE = "2003";

  String GETDATA_ERROR_IN_DS = "2004";

  String NO_OUTSTANDING = "2005";

  String NO_SEV_DISPLAYED = "2006";

  String NO_TARG_DISPLAYED = "2007";

  String NO_OUTSTAND_OF_TYPE = "2008";

  String NO_OUTSTAND_OF_SEV = "2009";

  /**
   * The text takes two arguments, type and then severity.
   */
  String NO_OUTSTAND_OF_SEVTYPE = "2010";

  String VALIDATION_FAILED = "2011";

  String DBSEARCH_NO_OMS_ERR = "2012";

  /**
   * The 30xx codes overlap TypesMsgID and VtaImgID keys. They are unique only within this table.
   */
  String FILE = "3000";

  String HELP = "3001";

  String EXIT = "3002";

  String ABOUT_FRAMEWORK = "3003";

  String EM_APP_FRAME = "3004";

  String EXITING = "3005";

  String STATUS = "3006";

  String VIEW = "3007";

  String LOG = "3008";

  String REFRESH = "3009";

  String FITER_FOLDER = "3010";

  String RECORD = "3011";

  String STOP = "3012";

  String PAUSE = "3013";

  String DISCONNECT = "3014";

  String CONNECT = "3015";

  String CONTENTS = "3016";

  String HELP_BUTTON = "3017";

  String ILLEGAL_ARG = "3018";

  String CLASS_NOT_FOUND = "3019";

  String INSTANTIATION = "3020";

  String SEARCH = "3021";

  /**
   * The text has one placeholder, {0}, which the caller must supply.
   */
  String ABOUT_MENU_FMT0 = "3022";

  String ABOUT_FMT0 = "3023";

  String SHOW_TOOLBAR = "3024";

  String HIDE_TOOLBAR = "3025";

  String SHOW_STATUSBAR = "3026";

  String HIDE_STATUSBAR = "3027";

  String CONNECT_AS = "3028";

  String ABOUT_OEM = "3029";

  String USING_HELP = "3030";

  String SEARCH_HELP = "3031";

  String COPYRIGHT = "3032";

  String RELATED_TOOLS_MENU = "3033";

  String EDIT_MENU_ITEM = "3034";

  String REMOVE_MENU_ITEM = "3035";

  String REFRESH_TICKER = "3036";

  String INCREASE_SPEED_TICKER = "3037";

  String DECREASE_SPEED_TICKER = "3038";

  String STOP_TICKER = "3039";

  String START_TICKER = "3040";

  String ALERT_STATUS = "3041";

  String WARNING_STATUS = "3042";

  String EVENT_LABEL = "3043";

  String TARGET_LABEL = "3044";

  String SHOW_SEV_LEVELS = "3045";

  String SHOW_TARG_TYPES = "3046";

  String SHOW_ALL_TARGS = "3047";

  String HIDE_ALL_TARGS = "3048";

  String VAL_DLG_TITLE = "3049";

  String CONTINUE_OK_QUERY = "3050";

  String GOTO_ERROR = "3051";

  String VAL_DLG_CLOSE = "3052";

  String VAL_DLG_IGNORE = "3053";

  String VAL_DLG_INFO = "3054";

  String HELP_TOOLBAR_BUTTON = "3056";

  String CONNECT_AS_MENU_ITEM = "3057";

  String FIND_POPUP_MENU_ITEM = "3058";

  String HELP_TOOLBARITEM_TIP = "3059";

  String EXTRACT_MENU_ITEM = "3060";

  String NULL_SESSION = "4000";
}
