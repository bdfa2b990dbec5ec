/*
 * Supplies the EmSDK facility's text as a ListResourceBundle. ResourceBundle calls getContents
 * once to build its lookup, then finds a row by the ID string from EmSDKMsgID. Callers fill the
 * {n} placeholders of the pattern rows with MessageFormat.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Text for the EmSDK facility, keyed by EmSDKMsgID. Rows with {0}, {1} or {2} are
 * MessageFormat patterns.
 */
public class EmSDKMsg extends ListResourceBundle implements EmSDKMsgID
{
  /**
   * Returns the shared static array itself rather than a copy, so a change to it by any caller
   * would show in every lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Keys are the numeric strings from EmSDKMsgID, not the constant names, so the ID values must
   * stay distinct within this table.
   */
  static final Object[][] contents =
  {
    {NO_REGISTRY, "No registry implementation was given."},
    {REGISTRY_FILE_NOT_FOUND, "The registry file could not be written."},
    {REGISTRY_NOT_INITIALIZED, "The registry has no properties file."},
    {EXCEPTION_OCCURRED, "{0} occurred."},
    {EXCEPTION_DETAIL, "{0}\nMessage: {1}\nReason: {2}"},
    {DETAILS_BUTTON, "Details..."},

    {EXTRACT_TITLE, "Extract"},
    {EXTRACT_FILE_NAME, "File name:"},
    {EXTRACT_BROWSE, "Browse..."},
    {EXTRACT_FORMAT, "Format:"},
    {EXTRACT_HTML, "HTML"},
    {EXTRACT_TEXT, "Text"},
    {EXTRACT_CSV, "Comma separated values (CSV)"},
    {EXTRACT_VIEW, "View"},
    {EXTRACT_WHICH_ROWS, "Rows"},
    {EXTRACT_ALL_ROWS, "All rows ({0})"},
    {EXTRACT_OK, "OK"},
    {EXTRACT_CANCEL, "Cancel"},
    {EXTRACT_SELECTED_ROWS, "Selected rows"},
    {EXTRACT_SELECTED_ROWS_COUNT, "Selected rows ({0})"},
    {EXTRACT_SAVE_AS, "Extract to File"},

    {PROPERTY_SHEET_OK, "OK"},
    {PROPERTY_SHEET_CANCEL, "Cancel"},
  };
}
