/*
 * Supplies English display names for database and management object types as a ListResourceBundle,
 * keyed by the numeric ID strings declared in TypesMsgID. Implementing that interface lets the
 * table below name each key without qualification. Lookups go through the ResourceBundle
 * machinery, which calls getContents and builds its own key map from the pairs.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class TypesMsg extends ListResourceBundle implements TypesMsgID
{
  /**
   * Returns the same static array on every call, not a copy; ListResourceBundle reads it once, on
   * the first lookup, so later edits to the array do not reach a bundle instance that has already
   * loaded.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row pairs a key with its text, and row order does not matter: TABLE has the value "3013",
   * so getString("3013") returns "Table". INITPARAMETERS and DATABASE are distinct keys that both
   * map to the text "Database".
   */
  static final Object[][] contents =
  {
    {CLUSTER, "Cluster"},
    {DATABASE_LINK, "Database Link"},
    {DATAFILE,"Datafile"},
    {FUNCTION,"Function"},
    {INDEX,"Index"},
    {PACKAGE, "Package"},
    {PACKAGE_BODY, "Package Body"},
    {PROCEDURE,"Procedure"},
    {PROFILE,"Profile"},
    {ROLE,"Role"},
    {ROLLBACK_SEGMENT,"Rollback Segment"},
    {SEQUENCE,"Sequence"},
    {SYNONYM,"Synonym"},
    {TABLE,"Table"},
    {TABLESPACE,"Tablespace"},
    {TRIGGER,"Trigger"},
    {USER,"User"},
    {VIEW,"View"},
    {PARTITION, "Partition"},
    {SCHEMA, "Schema"},
    {TRANSACTION, "Transaction"},
    {INITPARAMETERS, "Database"},
    {STOCONFIG, "Stored Configuration"},
    {DATABASE,"Database"},
    {QUEUE_TABLE,"Queue Table"},
    {QUEUE,"Queue"},
    {TABLE_TYPE,"Table Type"},
    {OBJECT_TYPE,"Object Type"},
    {REFRESH_GROUP,"Refresh Group"},
    {SNAPSHOT,"Snapshot"},
    {SNAPSHOT_LOG,"Snapshot Log"},
    {INDEX_PARTITION,"Index Partition"},
    {TABLE_PARTITION,"Table Partition"},
    {OBJECT_PRIVILEGE,"Object Privilege"},
    {SYSTEM_PRIVILEGE,"System Privilege"},
    {REDOLOGMEMBER,"Redo Log Member"},
    {REDOLOGGROUP,"Redo Log Group"},
    {NETWORK,"Network"},
    {LISTENER,"Listener"},
    {NODE,"Node"},
    {GROUP,"Group"},
    {WEBSERVER,"Webserver"},
    {CARTRIDGE,"Cartridge"},
    {NAMESERVER,"Nameserver"},
    {PAGING,"Paging"},
    {JOB,"Job"},
    {EVENT,"Event"},
    {JAVA_SOURCE,"Java Source"},
    {SESSION,"Session"},
    {ARRAY_TYPE,"Array Type"},
    {DATABASE_STATE, "Database State"},
    {NONE, "None"},
    {NON_EXISTENT, "NON-EXISTENT"},
    {UNKNOWN, "Unknown"},
    {INIT_PARAMETERS,"Init Parameters"},
    {RESOURCE_CONSUMER_GROUP, "Resource Consumer Group"},
    {RESOURCE_PLAN, "Resource Plan"},
    {DIMENSION, "Dimension"},


  };

}
