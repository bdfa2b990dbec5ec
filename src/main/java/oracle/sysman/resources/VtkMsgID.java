/*
 * Declares the numeric string keys for VtkMsg and a facility code, in blocks: 1000–1004 for
 * connection and startup failures, 2000–2005 for errors, and 3000–3028 for buttons, labels and
 * dialog texts.
 */
package oracle.sysman.resources;

/**
 *  Oracle Message ID Interface for Messages
 */

public interface VtkMsgID
{
  // This is the facility code.
  String facility = "Vtk";

  /* Simple Message ID Definition
  * <assign Message id> = <value>
  */
  String INVALID_DOMAIN1 = "1000";
  String BOOTSTRAP_ERROR = "1001";
  String INCOMPLETE_INIT_ERROR = "1002";
  /**
   * The block skips 1003, so the next key cannot be found by adding one to this value.
   */
  String CLIENT_REGISTRY_FAILURE = "1004";

  // Errors
  String ACCESS_PRIV_ERROR = "2000";
  String PASSWORD_VALIDATION = "2001";
  String CONFIRM_PASS_VALIDATION = "2002";
  String USERNAME_PASS_VALIDATION = "2003";
  String INVALID_USERNAME = "2004";
  String LOGIN_CRED_INCORRECT = "2005";

  String OK_BUTTON = "3000";
  String CANCEL_BUTTON = "3001";
  String CLOSE_BUTTON = "3002";
  String CHANGE_BUTTON = "3003";
  String QUICKTOUR_BUTTON = "3004";
  String LOGON_BUTTON = "3005";
  String LOGON_TO_EM_LABEL = "3006";
  String LOGON_TO_ALT_LABEL_FMT = "3007";
  String DOMAIN_LABEL = "3008";
  String SERVICE_LABEL = "3009";
  String CONNECT_AS_LABEL = "3010";
  String DIALOG_TITLE = "3011";
  String DEFAULT_PASSWORD_TITLE = "3012";
  String DEFAULT_PASSWORD_WARNING = "3013";
  String USERNAME_LABEL = "3014";
  String PASSWORD_LABEL = "3015";
  String CONFIRM_PASSWORD_LABEL = "3016";
  String WELCOME_MESSAGE = "3017";
  String QUICK_TOUR_MESSAGE = "3018";
  String LOGON_MESSAGE = "3019";
  String NOT_SHOW_MESSAGE = "3020";
  String DATABASE_CONNECT_INFO = "3021";
  String MANAGE_DOMAINS_TITLE = "3022";
  String NO_DOMAINS_MESSAGE = "3023";
  String DEFAULT_PAGE_HEADER = "3024";
  String DEFAULT_PAGE_FOOTER = "3025";
  /**
   * ADD_TO_PC is 3026, though its row in VtkMsg sits next to the dialog labels. Rows pair with
   * keys by value, so moving either one changes no lookup.
   */
  String ADD_TO_PC = "3026";
  String LAUNCH_FAILURE_MESSAGE = "3027";
  String ADMINISTRATOR_LABEL = "3028";
}
