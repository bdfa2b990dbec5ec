package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Display names for object and target types, keyed by the codes in TypesMsgID. Implementing that
 * interface brings its constants into scope, but the table below spells each key as a literal. A
 * changed constant must also be changed here, or the lookup misses it.
 */
public class TypesMsg extends ListResourceBundle implements TypesMsgID
{
  /**
   * ListResourceBundle calls this to build its key lookup. It returns the shared static array
   * itself, so a caller that writes into the result changes the table for every instance.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, text}, and keys must be non-null Strings. Lookup is by key, not by position,
   * so "3020" sitting after "3048" has no effect. A key with no row makes getString throw
   * MissingResourceException unless a parent bundle has it. A class such as TypesMsg_fr in this
   * package is searched first for its locale and falls back to this table for keys it lacks.
   */
  static final Object contents[][] = { { "3000", "Cluster" }, 
                                       { "3001", "Database Link" }, 
                                       { "3002", "Datafile" }, 
                                       { "3003", "Function" }, 
                                       { "3004", "Index" }, 
                                       { "3005", "Package" }, 
                                       { "3006", "Package Body" }, 
                                       { "3007", "Procedure" }, 
                                       { "3008", "Profile" }, 
                                       { "3009", "Role" }, 
                                       { "3010", "Rollback Segment" }, 
                                       { "3011", "Sequence" }, 
                                       { "3012", "Synonym" }, 
                                       { "3013", "Table" }, 
                                       { "3014", "Tablespace" }, 
                                       { "3015", "Trigger" }, 
                                       { "3016", "User" }, 
                                       { "3017", "View" }, 
                                       { "3018", "Partition" }, 
                                       { "3019", "Schema" }, 
                                       { "3021", "Transaction" }, 
                                       { "3022", "Database" }, 
                                       { "3023", "Stored Configuration" }, 
                                       { "3024", "Database" }, 
                                       { "3025", "Queue Table" }, 
                                       { "3026", "Queue" }, 
                                       { "3027", "Table Type" }, 
                                       { "3028", "Object Type" }, 
                                       { "3029", "Refresh Group" }, 
                                       { "3030", "Snapshot" }, 
                                       { "3031", "Snapshot Log" }, 
                                       { "3032", "Index Partition" }, 
                                       { "3033", "Table Partition" }, 
                                       { "3034", "Object Privilege" }, 
                                       { "3035", "System Privilege" }, 
                                       { "3036", "Redo Log Member" }, 
                                       { "3037", "Redo Log Group" }, 
                                       { "3038", "Network" }, 
                                       { "3039", "Listener" }, 
                                       { "3040", "Node" }, 
                                       { "3041", "Group" }, 
                                       { "3042", "Webserver" }, 
                                       { "3043", "Cartridge" }, 
                                       { "3044", "Nameserver" }, 
                                       { "3045", "Paging" }, 
                                       { "3046", "Job" }, 
                                       { "3047", "Event" }, 
                                       { "3048", "Java Source" }, 
                                       { "3020", "Session" }, 
                                       { "3049", "Array Type" }, 
                                       { "3050", "Database State" }, 
                                       { "3051", "None" }, 
                                       { "3052", "NON-EXISTENT" }, 
                                       { "3053", "Unknown" }, 
                                       { "3054", "Init Parameters" }, 
                                       { "3055", "Resource Consumer Group"}, 
                                       { "3056", "Resource Plan"}, 
                                       { "3057", "Dimension"} 
                                     };
}
