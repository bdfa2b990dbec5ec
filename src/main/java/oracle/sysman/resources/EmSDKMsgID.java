package oracle.sysman.resources;

/**
 *  Message ID Interface for Messages
 */

public interface EmSDKMsgID
{
  // This is the facility code.
  String facility = "EmSDK";

  /* Simple Message ID Definition
  * <assign Message id> = <value>
  */
  String NO_REGISTRY = "1001";

  /**
   * Numbers from 2000 are errors; 2041 takes the exception class name as {0}, and 2042 the
   * line of 2041, the message and the reason as {0}, {1} and {2}.
   */
  String REGISTRY_FILE_NOT_FOUND = "2039";
  String REGISTRY_NOT_INITIALIZED = "2040";
  String EXCEPTION_OCCURRED = "2041";
  String EXCEPTION_DETAIL = "2042";
  /**
   * A button label, though it is numbered among the error messages.
   */
  String DETAILS_BUTTON = "2043";

  /**
   * Numbers from 3050 are the extract dialog's title, labels and buttons; 3059 and 3063 take a
   * row count as {0}.
   */
  String EXTRACT_TITLE = "3050";
  String EXTRACT_FILE_NAME = "3051";
  String EXTRACT_BROWSE = "3052";
  String EXTRACT_FORMAT = "3053";
  String EXTRACT_HTML = "3054";
  String EXTRACT_TEXT = "3055";
  String EXTRACT_CSV = "3056";
  String EXTRACT_VIEW = "3057";
  String EXTRACT_WHICH_ROWS = "3058";
  String EXTRACT_ALL_ROWS = "3059";
  String EXTRACT_OK = "3060";
  String EXTRACT_CANCEL = "3061";
  String EXTRACT_SELECTED_ROWS = "3062";
  String EXTRACT_SELECTED_ROWS_COUNT = "3063";
  String EXTRACT_SAVE_AS = "3064";

  /**
   * The property sheet's buttons.
   */
  String PROPERTY_SHEET_OK = "3065";
  /**
   * Every id here needs a row in EmSDKMsg; looking up an id that has no row there finds no text.
   */
  String PROPERTY_SHEET_CANCEL = "3066";
}
