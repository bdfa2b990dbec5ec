package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Display names for object types, keyed by the TypesMsgID values. Implementing that interface lets
 * the rows use the constant names unqualified.
 */
public class TypesMsg extends ListResourceBundle implements TypesMsgID
{
  /**
   * ListResourceBundle reads this array when it first builds its lookup table, so row order does
   * not affect lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows with literal keys, such as "3024" for DATABASE, match their constants only by value.
   * Renumbering such a constant leaves its row on the old number.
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
    {"3024","Database"},
    {"3025","Queue Table"},
    {"3026","Queue"},
    {"3027","Table Type"},
    {"3028","Object Type"},
    {"3029","Refresh Group"},
    {"3030","Snapshot"},
    {"3031","Snapshot Log"},
    {"3032","Index Partition"},
    {"3033","Table Partition"},
    {"3034","Object Privilege"},
    {"3035","System Privilege"},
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
    {"3050", "Database State"},
    {NONE, "None"},
    {NON_EXISTENT, "NON-EXISTENT"},
    {UNKNOWN, "Unknown"},
    {INIT_PARAMETERS,"Init Parameters"},
    {"3055", "Resource Consumer Group"},
    {"3056", "Resource Plan"},
    {"3057", "Dimension"},


  };

}
