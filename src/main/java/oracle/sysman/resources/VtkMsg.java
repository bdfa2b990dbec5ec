/*
 * Supplies English texts for a login dialog, management-server connection errors, password checks
 * and a page header and footer, as a ListResourceBundle keyed by VtkMsgID's numbers.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Implementing VtkMsgID lets the table use its constants by simple name, so each key is a numeric
 * string such as "3000" for OK_BUTTON.
 */
public class VtkMsg extends ListResourceBundle implements VtkMsgID
{
  /**
   * Returns the shared static table as it is. A lookup by a key not in the table, such as "1003",
   * makes getString throw MissingResourceException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Two placeholder styles appear here. INVALID_DOMAIN1 uses %s and is filled by String.format.
   * LOGON_TO_ALT_LABEL_FMT and LAUNCH_FAILURE_MESSAGE use {0} and are filled by MessageFormat:
   * with "App", the latter gives "Failed to launch App". Each formatter leaves the other's
   * placeholder untouched. NOT_SHOW_MESSAGE contains an apostrophe, which MessageFormat treats as
   * a quote, turning the text into "Dont show this dialog again.", so it reads as written only
   * through getString.
   */
  static final Object[][] contents =
  {
    {INVALID_DOMAIN1, "Unable to connect to the management server %s.  Please verify that you have entered the correct host name and the status of the Oracle Management Server."},
    {BOOTSTRAP_ERROR, "The management server host name is incorrect. Please verify that you have entered the correct host name."},
    {INCOMPLETE_INIT_ERROR, "The Oracle Management Server you are trying to connect to is still in the process of initialization. Please wait for it to start up completely and then try logging in again."},
    {CLIENT_REGISTRY_FAILURE, "Critical error reading client registry. Aborting."},

    {ACCESS_PRIV_ERROR, "You do not have access privileges for this operation."},
    {PASSWORD_VALIDATION, "Please enter a valid password."},
    {CONFIRM_PASS_VALIDATION, "Failed to confirm password"},
    {USERNAME_PASS_VALIDATION, "You must provide a username and password."},
    {INVALID_USERNAME, "Invalid username supplied."},
    {LOGIN_CRED_INCORRECT, "Invalid login credentials supplied."},

    {OK_BUTTON, "OK"},
    {CANCEL_BUTTON, "Cancel"},
    {CLOSE_BUTTON, "Close"},
    {CHANGE_BUTTON, "Change"},
    {QUICKTOUR_BUTTON, "Quick tour"},
    {LOGON_BUTTON, "Log in"},
    {LOGON_TO_EM_LABEL, "Login to the Oracle Management Server"},
    {LOGON_TO_ALT_LABEL_FMT, "Connect directly to {0}"},
    {DOMAIN_LABEL, "Management Server:"},
    {SERVICE_LABEL, "Service:"},
    {CONNECT_AS_LABEL, "Connect As:"},
    {DIALOG_TITLE, "Oracle Enterprise Manager Login"},
    {ADD_TO_PC, "Save as Preferred Credential"},
    {DEFAULT_PASSWORD_TITLE, "Security Warning"},
    {DEFAULT_PASSWORD_WARNING, "The sysman account still has the default password.  Keeping the default password is a security risk.\n\nPlease change the password now."},
    {USERNAME_LABEL, "Username:"},
    {PASSWORD_LABEL, "Password:"},
    {CONFIRM_PASSWORD_LABEL, "Confirm Password:"},
    {WELCOME_MESSAGE, "Welcome to Oracle Enterprise Manager 2.0\nManager, Tune, and Monitor your enterprise\nfrom any web enabled browser."},
    {QUICK_TOUR_MESSAGE, "Watch an introduce to the basic\nfeatures and benefits of Enterprise\nManager and its related apps."},
    {LOGON_MESSAGE, "Launch Enterprise Manager or\nRun the selected application in the\ncontext of a single Database."},
    {NOT_SHOW_MESSAGE, "Don't show this dialog again."},
    {DATABASE_CONNECT_INFO, "Database Connect Information"},
    {MANAGE_DOMAINS_TITLE, "Manage Domains"},
    {NO_DOMAINS_MESSAGE, "In order to use the Enterprise Manager Console, you must have specified at least one management server to use. The following dialog will allow you to specify a management server."},
    {DEFAULT_PAGE_HEADER, "Oracle Enterprise Manager"},
    {DEFAULT_PAGE_FOOTER, "Page Number : "},
    {LAUNCH_FAILURE_MESSAGE, "Failed to launch {0}"},
    {ADMINISTRATOR_LABEL, "Administrator:"}

  };
}
