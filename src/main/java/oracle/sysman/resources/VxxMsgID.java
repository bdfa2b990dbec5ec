/*
 * Declares numeric string keys with the facility code "Vxx": 2000–2015 for error messages about
 * buffers, streams, property files, keys and naming contexts, and 3000–3006 for
 * trace-configuration banner and menu texts.
 */
package oracle.sysman.resources;

/**
  *  Oracle Message ID Interface for Messages
**/

public interface VxxMsgID
{

  // This is the facility code.
  String facility = "Vxx";

  /* Simple Message ID Definition
   *
   * <assign Message id> = <value>
   */
   String BUFFER_SIZE_ERROR        = "2000";
   String STRAEM_CLOSED_ERROR      = "2001";
   String NEG_READ_AHEAD_ERROR     = "2002";
   String EOF_INPUT_READER_ERROR   = "2003";
   String INVALID_START_STEP_ERROR = "2004";
   String START_STEP_TOO_BIG_ERROR = "2005";
   String READ_PROP_FILE_FAILED = "2006";
   String NO_ENCRYPT_KEY_ERROR = "2007";
   String NO_DECRYPT_KEY_ERROR = "2008";
   String NO_SERVICE_CONTEXT = "2009";
   String EMPTY_SERVICE_CONTEXT = "2010";
   String LOCATION_WO_BIND_INST = "2011";
   String NO_LOCATION_CONTEXT = "2012";
   String EMPTY_LOCATION_CONTEXT = "2013";
   String NO_COSNAMING_SERVICE = "2014";
   String NO_INIT_NAMING_CONTEXT = "2015";
   /**
    * Values 3000–3006 repeat numbers used by other interfaces here; 3000 is also CLUSTER in
    * TypesMsgID. They can only share a table with keys from an interface whose numbers do not
    * overlap.
    */
   String OMS_CONFIG_BANNER   =  "3000";
   String TRACE_CONFIG_TITLE  =  "3001";
   String OUTPUT_MENU         =  "3002";
   String BUFFERED_MENU_ITEM  =  "3003";
   String STDOUT_MENU_ITEM    =  "3004";
   String PRINT_DATE_MENU_ITEM   =  "3005";
   String FILE_MENU_ITEM_FTM   =  "3006";

}
