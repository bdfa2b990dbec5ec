package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Text for the Vxx facility, keyed by VxxMsgID.
 */
public class VxxMsg extends ListResourceBundle implements VxxMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents =
  {
    {BUFFER_SIZE_ERROR, "The buffer size must be greater than zero."},
    {STRAEM_CLOSED_ERROR, "The stream is closed."},
    {NEG_READ_AHEAD_ERROR, "The read-ahead limit cannot be negative."},
    {EOF_INPUT_READER_ERROR, "End of file reached on the input reader."},
    {INVALID_START_STEP_ERROR, "Invalid start or step value."},
    {START_STEP_TOO_BIG_ERROR, "The start or step value is too big."},
    {READ_PROP_FILE_FAILED, "Failed to read the properties file."},
    {NO_ENCRYPT_KEY_ERROR, "No encryption key was given."},
    {NO_DECRYPT_KEY_ERROR, "No decryption key was given."},
    {NO_SERVICE_CONTEXT, "The service naming context was not found."},
    {EMPTY_SERVICE_CONTEXT, "The service naming context is empty."},
    {LOCATION_WO_BIND_INST, "A location was given without a bind instance."},
    {NO_LOCATION_CONTEXT, "The location naming context was not found."},
    {EMPTY_LOCATION_CONTEXT, "The location naming context is empty."},
    {NO_COSNAMING_SERVICE, "The naming service is not available."},
    {NO_INIT_NAMING_CONTEXT, "The initial naming context could not be obtained."},

    {OMS_CONFIG_BANNER, "Management Server Configuration Properties"},
    {TRACE_CONFIG_TITLE, "Trace Configuration"},
    {OUTPUT_MENU, "&Output"},
    {BUFFERED_MENU_ITEM, "&Buffered"},
    {STDOUT_MENU_ITEM, "&Standard Output"},
    {PRINT_DATE_MENU_ITEM, "Print &Date"},
    {FILE_MENU_ITEM_FTM, "&File {0}"},
  };
}
