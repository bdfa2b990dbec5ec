package oracle.sysman.vxx;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.TypesMsgID;
import oracle.sysman.resources.VtaImgID;

/**
 * This is the constant class for type constants.
 * Type constants are used by the virtual classes
 * and presentation classes. The helper methods of this class
 * (isInstanceType, typeIndextoVtoClassName, typeIndextoName,
 * typeNameToIndex, generateDecodeString and others) rely on the
 * values of these constants, so any change in a constant
 * affects those methods as well.
 * If a type is added, make sure the MAX_TYPE_INDEX constant is updated.
 */

public class VxxTypeConstants
{
  /**
   * Represents the icon bundle, created on first use.
   */
  private static ImageBundle m_iconBundle = null;
  /**
   * Represents the Message bundle used for display names.
   */
  private static MessageBundle m_msgBundle = new MessageBundle("Types");
  /**
   *  This is  a map for objects according to the way they appear in ORACLE.
   */
  private static String [] oraTypeMap = null;
  /**
   * Indicates a cluster, or is the index value in the type array "VXX_TYPE_CLUSTER"
   * The externally visible notion of the type "CLUSTER".
   */
  static public final int VXX_TYPE_CLUSTER = 0;
  /**
   * Indicates a database link, or is the index value in the  type array "VXX_TYPE_DATABASE_LINK"
   * The externally visible notion of the type "DATABASE Link".
   */
  static public final int VXX_TYPE_DATABASE_LINK = 1;
  /**
   * Indicates a datafile, or is the index in the type array "VXX_TYPE_DATAFILE"
   * The externally visible notion of the type "DATAFILE".
   */
  static public final int VXX_TYPE_DATAFILE = 2;
  /**
   * Indicates a function, or is the index in the type array "VXX_TYPE_FUNCTION"
   * The externally visible notion of the type "FUNCTION".
   */
  static public final int VXX_TYPE_FUNCTION = 3;
  /**
   * Indicates a index, or is the index in the type array "VXX_TYPE_INDEX"
   * The externally visible notion of the type "INDEX".
   */
  static public final int VXX_TYPE_INDEX = 4;
  /**
   * Indicates a package, or is the index in the type array "VXX_TYPE_PACKAGE"
   * The externally visible notion of the type "PACKAGE".
   */
  static public final int VXX_TYPE_PACKAGE = 5;
  /**
   * Indicates a packagebody, or is index in the type array "VXX_TYPE_PACKAGE_BODY"
   * The externally visible notion of the type "PACKAGEBODY".
   */
  static public final int VXX_TYPE_PACKAGE_BODY = 6;
  /**
   * Indicates a procedure, or is the index in the type array  "VXX_TYPE_PROCEDURE"
   * The externally visible notion of the type "PROCEDURE".
   */
  static public final int VXX_TYPE_PROCEDURE = 7;
  /**
   * Indicates a profile, or is the index in the type array "VXX_TYPE_PROFILE"
   * The externally visible notion of the type "PROFILE".
   */
  static public final int VXX_TYPE_PROFILE = 8;
  /**
   * Indicates a role, or is the index in the type array "VXX_TYPE_ROLE"
   * The externally visible notion of the type "ROLE".
   */
  static public final int VXX_TYPE_ROLE = 9;
  /**
   * Indicates a rollback, or is the index in the type array  "VXX_TYPE_ROLLBACK_SEGMENT"
   * The externally visible notion of the type "ROLLBACK SEGMENT".
   */
  static public final int VXX_TYPE_ROLLBACK_SEGMENT = 10;
  /**
   * Indicates a sequence, or is the index in the type array "VXX_TYPE_SEQUENCE"
   * The externally visible notion of the type "SEQUENCE".
   */
  static public final int VXX_TYPE_SEQUENCE = 11;
  /**
   * Indicates a synonym, or is the index in the type array  "VXX_TYPE_SYNONYM"
   * The externally visible notion of the type "SYNONYM".
   */
  static public final int VXX_TYPE_SYNONYM = 12;
  /**
   * Indicates a table,  or is the index in the type array "VXX_TYPE_TABLE"
   * The externally visible notion of the type "TABLE".*/
  static public final int VXX_TYPE_TABLE = 13;
  /**
   * Indicates a tablespace, or is the index in the type array "VXX_TYPE_TABLESPACE"
   * The externally visible notion of the type "TABLESPACE".
   */
  static public final int VXX_TYPE_TABLESPACE = 14;
  /**
   * Indicates a trigger, or is the index in the type array  "VXX_TYPE_TRIGGER"
   * The externally visible notion of the type "TRIGGER".
   */
  static public final int VXX_TYPE_TRIGGER = 15;
  /**
   * Indicates a user, or is the index in the type array "VXX_TYPE_USER"
   * The externally visible notion of the type "USER".
   */
  static public final int VXX_TYPE_USER = 16;
  /**
   * Indicates a view, or is the index in the type array "VXX_TYPE_VIEW"
   * The externally visible notion of the type "VIEW".
   */
  static public final int VXX_TYPE_VIEW = 17;
  /**
   * Indicates a partition, or is the index in the type array "VXX_TYPE_PARTITION"
   * The externally visible notion of the type "PARTITION".
   */
  static public final int VXX_TYPE_PARTITION = 18;
  /**
   * Indicate a Schema i.e the internal form "SCHEMA"
   */
  static public final int VXX_TYPE_SCHEMA = 19;
  /**
   * Indicates nothing, or is the index in the type array "VXX_TYPE_NONE"
   * The externally visible notion of the type "NONE".
   */
  static public final int VXX_TYPE_NONE = 20;
  /**
   * Indicates a session, or is the index in the type array "VXX_TYPE_SESSION"
   * The externally visible notion of the type "SESSION".
   */
  static public final int VXX_TYPE_SESSION = 21;
  /**
   * Indicates a transaction, or is the index in the type array  "VXX_TYPE_TRANSACTION"
   * The externally visible notion of the type "TRANSACTION".
   */
  static public final int VXX_TYPE_TRANSACTION = 22;
  /**
   * Indicates parameters  in current format.
   I.e. parameter as name-value in internal format "INITPARMETERS";
   */
  static public final int VXX_TYPE_INITPARMETERS = 23;
  /**
   * Indicates parameters  in stored configuration format.
   I.e. parameter as name-value to used on next startup format i.e. "STOCONFIG";
   */
  static public final int VXX_TYPE_STOCONFIG = 24;
  /**
    * Indicates an Oracle database. This type is String "DATABASE".
    */
  static public final int VXX_TYPE_DATABASE = 25;

   /**
    * Indicates a queue table, or is the index in the type array "VXX_TYPE_QUEUE_TABLE"
    * The externally visible notion of the type "QUEUE TABLE".
*/
  static public final int VXX_TYPE_QUEUE_TABLE = 26;

  /**
   * Indicates a Queue object, or is the index in the type array "VXX_TYPE_QUEUE"
    */
  static public final int VXX_TYPE_QUEUE = 27;

  /**
   * Index indicating the presence of an ARRAY TYPE object
   */
  static public final int VXX_TYPE_ARRAY_TYPE = 28;

 /**
     * Index indicating the presence of a  TABLE TYPE object
 */
static public final int VXX_TYPE_TABLE_TYPE = 29;

/**
   * Index indicating the presence of a OBJECT TYPE object
*/
static public final int VXX_TYPE_OBJECT_TYPE = 30;

/**
 * Represents the type REFRESH GROUP
 */
static public final int VXX_TYPE_REFRESH_GROUP = 31;

  /**
   *  Represents the type snapshot
   */
static public final int VXX_TYPE_SNAPSHOT = 32;

/**
 *  Represents the type SNAPSHOT LOG
 */
static public final int VXX_TYPE_SNAPSHOT_LOG = 33;

/**
   Represents the type DATABASE STATE
*/
static public final int VXX_TYPE_DATABASE_STATE = 34;

/**
 * Type that can be used to identify anything that
 * is non existance
 */
static public final int VXX_TYPE_NON_EXISTENT = 35;


/**
 * Represents the type INDEX PARTITION
 */
static public final int VXX_TYPE_INDEX_PARTITION = 36;

/**
 * Represents the type TABLE PARTITION
 */
static public final int VXX_TYPE_TABLE_PARTITION = 37;

/**
 * Type used to indicate the object privileges
 */
static public final int VXX_TYPE_OBJECT_PRIVILEGE = 38;

/**
 * Type used to indicate the system  privileges
 */
static public final int VXX_TYPE_SYSTEM_PRIVILEGE = 39;



/**
* Indicates a vto object , or is the index in the type array "VXX_TYPE_REDOLOGMEMBER"
* The externally visible notion of the type "REDOLOGMEMBER".
*/
static public final int VXX_TYPE_REDOLOGMEMBER = 40;

/**
   * Indicates a vto object , or is the index in the type array "VXX_TYPE_REDOLOGGROUP"
   * The externally visible notion of the type "REDOLOGGROUP".
*/
  static public final int VXX_TYPE_REDOLOGGROUP = 41;

  /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_DIRECTIVE"
    * The externally visible notion of the type "DIRECTIVE".
    */
   static public final int VXX_TYPE_DIRECTIVE = 42;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_EXEMPLAR"
    * The externally visible notion of the type "EXEMPLAR".
    */
   static public final int VXX_TYPE_EXEMPLAR = 43;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_JOB"
    * The externally visible notion of the type "JOB".
    */
   static public final int VXX_TYPE_JOB = 44;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_DESTINATION"
    * The externally visible notion of the type "DESTINATION".
    */
   static public final int VXX_TYPE_DESTINATION = 45;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_PLAN"
    * The externally visible notion of the type "PLAN".
    */
   static public final int VXX_TYPE_PLAN = 46;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_SCRIPT"
    * The externally visible notion of the type "SCRIPT".
    */
   static public final int VXX_TYPE_SCRIPT = 47;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_GRANTS"
    * The externally visible notion of the type "GRANTS".
    */
   static public final int VXX_TYPE_GRANTS = 48;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_DEPENDENCIES"
    * The externally visible notion of the type "DEPENDENCIES".
    */
   static public final int VXX_TYPE_DEPENDENCIES = 49;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CRONE"
    * The externally visible notion of the type "CRONE".
    */
   static public final int VXX_TYPE_CRONE = 50;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CR"
    * The externally visible notion of the type "CR".
    */
   static public final int VXX_TYPE_CR = 51;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CRCHILD"
    * The externally visible notion of the type "CRCHILD".
    */
   static public final int VXX_TYPE_CRCHILD = 52;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_DESTMCW"
    * The externally visible notion of the type "DESTMCW".
    */
   static public final int VXX_TYPE_DESTMCW = 53;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_PLANMCW"
    * The externally visible notion of the type "PLANMCW".
    */
   static public final int VXX_TYPE_PLANMCW = 54;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_PLANONEMCW"
    * The externally visible notion of the type "PLANONEMCW".
    */
   static public final int VXX_TYPE_PLANONEMCW = 55;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_JAVA_SOURCE"
    * The externally visible notion of the type "JAVA_SOURCE".
    */
   static public final int VXX_TYPE_JAVA_SOURCE = 56;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_ATTRIBUTES"
    * The externally visible notion of the type "ATTRIBUTES".
    */
   static public final int VXX_TYPE_ATTRIBUTES = 57;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_TABLE_COLUMNS"
    * The externally visible notion of the type "TABLE COLUMNS".
    */
   static public final int VXX_TYPE_TABLE_COLUMNS = 58;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMUSERSMCW"
    * The externally visible notion of the type "CMUSERSMCW".
    */
   static public final int VXX_TYPE_CMUSERSMCW = 98;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMUSERALLOBJECTSFLDR"
    * The externally visible notion of the type "CMUSERALLOBJECTSFLDR".
    */
   static public final int VXX_TYPE_CMUSERALLOBJECTSFLDR = 59;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMPLANSMCW"
    * The externally visible notion of the type "CMPLANSMCW".
    */
   static public final int VXX_TYPE_CMPLANSMCW = 60;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMPLANCRFLDR"
    * The externally visible notion of the type "CMPLANCRFLDR".
    */
   static public final int VXX_TYPE_CMPLANCRFLDR = 61;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMBASELINESMCW"
    * The externally visible notion of the type "CMBASELINESMCW".
    */
   static public final int VXX_TYPE_CMBASELINESMCW = 62;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMBLCRFLDR"
    * The externally visible notion of the type "CMBLCRFLDR".
    */
   static public final int VXX_TYPE_CMBLCRFLDR = 63;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMPLANSFLDR"
    * The externally visible notion of the type "CMPLANSFLDR".
    */
   static public final int VXX_TYPE_CMPLANSFLDR = 64;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMBASELINESFLDR"
    * The externally visible notion of the type "CMBASELINESFLDR".
    */
   static public final int VXX_TYPE_CMBASELINESFLDR = 65;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_BEXEMPLAR"
    * The externally visible notion of the type "BEXEMPLAR".
    */
   static public final int VXX_TYPE_BEXEMPLAR = 66;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMUSERALLOBJECTSBASELINES"
    * The externally visible notion of the type "CMUSERALLOBJECTSBASELINES".
    */
   static public final int VXX_TYPE_CMUSERALLOBJECTSBASELINES = 67;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMUSERALLOBJECTSPLANS"
    * The externally visible notion of the type "CMUSERALLOBJECTSPLANS".
    */
   static public final int VXX_TYPE_CMUSERALLOBJECTSPLANS = 68;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMBASELINE"
    * The externally visible notion of the type "VXX_TYPE_CMBASELINE".
    */
   static public final int VXX_TYPE_CMBASELINE = 69;

 /**
    * Indicates a vto object, or is the index in the type array "VXX_TYPE_CONTROLFILE"
    * The externally visible notion of the type "CONTROLFILE".
    */
   static public final int VXX_TYPE_CONTROLFILE = 70;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_ARCHIVELOG"
    * The externally visible notion of the type "ARCHIVELOG".
    */
   static public final int VXX_TYPE_ARCHIVELOG = 71;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_ONEDESTINATION"
    * The externally visible notion of the type "ONEDESTINATION".
    */
   static public final int VXX_TYPE_ONEDESTINATION = 72;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMCOMPARISONSFLDR"
    * The externally visible notion of the type "CMCOMPARISONSFLDR".
    */
   static public final int VXX_TYPE_CMCOMPARISONSFLDR = 73;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMCOMPARISONSMCW"
    * The externally visible notion of the type "CMCOMPARISONSMCW".
    */
   static public final int VXX_TYPE_CMCOMPARISONSMCW = 74;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_RESOURCE_CONSUMER_GROUP"
    * The externally visible notion of the type "RESOURCE_CONSUMER_GROUP".
*/
   static public final int VXX_TYPE_RESOURCE_CONSUMER_GROUP = 75;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_RESOURCE_PLAN"
    * The externally visible notion of the type "RESOURCE_PLAN".
    */
   static public final int VXX_TYPE_RESOURCE_PLAN  = 76;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMUSERALLOBJECTSCOMPARISONS"
    * The externally visible notion of the type "CMUSERALLOBJECTSCOMPARISONS".
    */
   static public final int VXX_TYPE_CMUSERALLOBJECTSCOMPARISONS = 77;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_DIMENSION"
    * The externally visible notion of the type "DIMENSION".
    */
   static public final int VXX_TYPE_DIMENSION =    78;

   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_RESOURCE_GROUP_GRANTEES"
    * The externally visible notion of the type "RESOURCE_GROUP_GRANTEES".
*/
   static public final int VXX_TYPE_RESOURCE_GROUP_GRANTEES =    99;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CACHE_SEGMENT"
    * The externally visible notion of the type "CACHE".
    */
   static public final int VXX_TYPE_CACHE_SEGMENT = 79;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_LOBINDEX"
    * The externally visible notion of the type "LOBINDEX".
    */
   static public final int VXX_TYPE_LOBINDEX  = 80;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_LOBSEGMENT"
    * The externally visible notion of the type "LOBSEGMENT".
    */
   static public final int VXX_TYPE_LOBSEGMENT = 81;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMCOMPARISONFLDR"
    * The externally visible notion of the type "CMCOMPARISONFLDR".
    */
   static public final int VXX_TYPE_CMCOMPARISONFLDR = 82;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_DEF_ROLLBACK".
    * The externally visible notion of the type "DEF_ROLLBACK"
    */
   static public final int VXX_TYPE_DEF_ROLLBACK = 83;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_TEMPORARY"
    * The externally visible notion of the type "TEMPORARY"
    */
   static public final int VXX_TYPE_TEMPORARY = 84;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMUSERALLOBJECTSFLDR_NOACCESS"
    * The externally visible notion of the type "CMUSERALLOBJECTSFLDR_NOACCESS".
    */
   static public final int VXX_TYPE_CMUSERALLOBJECTSFLDR_NOACCESS  = 85;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMPLANSFLDR_NOACCESS"
    * The externally visible notion of the type "CMPLANSFLDR_NOACCESS".
    */
   static public final int VXX_TYPE_CMPLANSFLDR_NOACCESS = 86;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMBASELINESFLDR_NOACCESS"
    * The externally visible notion of the type "CMBASELINESFLDR_NOACCESS".
    */
   static public final int VXX_TYPE_CMBASELINESFLDR_NOACCESS = 87;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMCOMPARISONSFLDR_NOACCESS"
    * The externally visible notion of the type "CMCOMPARISONSFLDR_NOACCESS".
    */
   static public final int VXX_TYPE_CMCOMPARISONSFLDR_NOACCESS = 88;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMUSERALLOBJECTSBASELINES_NOACCESS"
    * The externally visible notion of the type "CMUSERALLOBJECTSBASELINES_NOACCESS".
    */
   static public final int VXX_TYPE_CMUSERALLOBJECTSBASELINES_NOACCESS = 89;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMUSERALLOBJECTSPLANS_NOACCESS"
    * The externally visible notion of the type "CMUSERALLOBJECTSPLANS_NOACCESS".
    */
   static public final int VXX_TYPE_CMUSERALLOBJECTSPLANS_NOACCESS = 90;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMUSERALLOBJECTSCOMPARISONS_NOACCESS"
    * The externally visible notion of the type "CMUSERALLOBJECTSCOMPARISONS_NOACCESS".
    */
   static public final int VXX_TYPE_CMUSERALLOBJECTSCOMPARISONS_NOACCESS = 91;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMPLANSMCW_NOACCESS"
    * The externally visible notion of the type "CMPLANSMCW_NOACCESS".
    */
   static public final int VXX_TYPE_CMPLANSMCW_NOACCESS            = 92;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMBASELINESMCW_NOACCESS"
    * The externally visible notion of the type "CMBASELINESMCW_NOACCESS".
    */
   static public final int VXX_TYPE_CMBASELINESMCW_NOACCESS        = 93;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMCOMPARISONSMCW_NOACCESS"
    * The externally visible notion of the type "CMCOMPARISONSMCW_NOACCESS".
    */
   static public final int VXX_TYPE_CMCOMPARISONSMCW_NOACCESS      = 94;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMPLANCRFLDR_NOACCESS"
    * The externally visible notion of the type "CMPLANCRFLDR_NOACCESS".
    */
   static public final int VXX_TYPE_CMPLANCRFLDR_NOACCESS          = 95;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMBLCRFLDR_NOACCESS"
    * The externally visible notion of the type "CMBLCRFLDR_NOACCESS".
    */
   static public final int VXX_TYPE_CMBLCRFLDR_NOACCESS            = 96;
   /**
    * Indicates a vto object , or is the index in the type array "VXX_TYPE_CMCOMPARISONFLDR_NOACCESS"
    * The externally visible notion of the type "CMCOMPARISONFLDR_NOACCESS".
    */
   static public final int VXX_TYPE_CMCOMPARISONFLDR_NOACCESS      = 97;

   /**
    * Special value used to indicate unknown types, beyond the handled ones.
    */
   public final static int VXX_TYPE_UNKNOWN = -1;
   /**
    * Number of types for ASM.
    */
  static public final int VXX_TYPE_NUMTYPES_ASM = 20;
  /**
   * The number of types that can be specified for a search query.
   */
  static public final int VXX_TYPE_NUMTYPES_ASM_SEARCH = 28;

  /**
   * Maximum index on a type. Field is used only internally
   * so it must be MAX(index)+1 for all types
   */
  private static final int MAX_TYPE_INDEX = 100;

  /**
  * A constant representing the maximum # of types.
  * This is used to populate internal tables.
  */

  static public final int VXX_TYPE_NUMTYPES = MAX_TYPE_INDEX + 1;

  /**
   * Argument list for an SQL decode: pairs of type index and singular label, then the default
   * label for any index not listed. The string starts with a pair, so it has to follow the decoded
   * expression and a comma inside decode(...). Only indices 0 to 19 and 28 to 33 are listed, so 20
   * to 27, 34 and above, and -1 all get 'Unknown Type'. The numbers are literals and do not follow
   * the constants, so they must be edited by hand if a type index changes.
   */
  public static final String TYPE_ID_TO_NAME_DECODE_STRING =
                       "0, 'Cluster', 1, 'Database Link', 2, 'Datafile', 3, 'Function'," +
                       "4, 'Index', 5, 'Package', 6, 'Package Body', 7, 'Procedure', 8, 'Profile', 9, 'Role', " +
                       "10, 'Rollback Segment', 11, 'Sequence', 12, 'Synonym', 13, 'Table', 14, 'Tablespace', " +
                       "15, 'Trigger', 16, 'User', 17, 'View', 18, 'Partition', 19, 'Schema', " +
                       "28, 'Array Type', 29, 'Table Type', 30, 'Object Type', 31, 'Refresh Group', 32, 'Snapshot', 33, 'Snapshot Log', " +
                       "'Unknown Type' ";


  /**
   * Plural counterpart of TYPE_ID_TO_NAME_DECODE_STRING. It lists the same indices in the same
   * order and ends with its own default label, so a type added to one list belongs in the other as
   * well.
   */
  public final static String TYPE_ID_TO_PLURAL_NAME_DECODE_STRING =
                                "0, 'Clusters', 1, 'Database Links', 2, 'Datafiles', 3, 'Functions'," +
                                "4, 'Indexes', 5, 'Packages', 6, 'Package Bodies', 7, 'Procedures', 8, 'Profiles', 9, 'Roles', " +
                                "10, 'Rollback Segments', 11, 'Sequences', 12, 'Synonyms', 13, 'Tables', 14, 'Tablespaces', " +
                                "15, 'Triggers', 16, 'Users', 17, 'Views', 18, 'Partitions', 19, 'Schemas', " +
                                "28, 'Array Types', 29, 'Table Types', 30, 'Object Types', 31, 'Refresh Groups', 32, 'Snapshots', " +
                                "33, 'Snapshot Logs', 'Unknown Types' ";

  /**
   * True for every storage, schema and security type, and for the OCM types in the switch. The
   * category checks run first, so the switch only decides types outside those three groups.
   * Instance types are not consulted, so a session or a database returns false here.
   */
  public static boolean isOCMType(int type)
  {
    if  (isStorageType(type) ||
         isSchemaType(type)  ||
         isSecurityType(type))
      return true;
    switch(type)
    {
      case VXX_TYPE_DIRECTIVE:
      case VXX_TYPE_EXEMPLAR:
      case VXX_TYPE_JOB:
      case VXX_TYPE_DESTINATION:
      case VXX_TYPE_ONEDESTINATION:
      case VXX_TYPE_PLAN:
      case VXX_TYPE_PLANONEMCW:
      case VXX_TYPE_SCRIPT:
      case VXX_TYPE_GRANTS:
      case VXX_TYPE_DEPENDENCIES:
      case VXX_TYPE_ATTRIBUTES:
      case VXX_TYPE_CRONE:
      case VXX_TYPE_CR:
      case VXX_TYPE_CRCHILD:
      case VXX_TYPE_DESTMCW:
        return true;
     default:
       return false;
     }
  }
  /**
   * Same category checks as isOCMType, followed by the CM folder and container types and their
   * _NOACCESS variants.
   */
  public static boolean isOCMiType(int type)
  {
    if  (isStorageType(type) ||
         isSchemaType(type)  ||
         isSecurityType(type))
      return true;
    switch(type)
    {
      case VXX_TYPE_CMUSERSMCW:
      case VXX_TYPE_CMUSERALLOBJECTSFLDR:
      case VXX_TYPE_CMPLANSMCW:
      case VXX_TYPE_CMPLANCRFLDR:
      case VXX_TYPE_CMBASELINESMCW:
      case VXX_TYPE_CMCOMPARISONSMCW:
      case VXX_TYPE_CMCOMPARISONFLDR:
      case VXX_TYPE_CMBLCRFLDR:
      case VXX_TYPE_CMPLANSFLDR:
      case VXX_TYPE_CMBASELINESFLDR:
      case VXX_TYPE_BEXEMPLAR:
      case VXX_TYPE_CMCOMPARISONSFLDR:
      case VXX_TYPE_CMUSERALLOBJECTSCOMPARISONS:
      case VXX_TYPE_CMUSERALLOBJECTSCOMPARISONS_NOACCESS:
      case VXX_TYPE_CMUSERALLOBJECTSBASELINES:
      case VXX_TYPE_CMUSERALLOBJECTSBASELINES_NOACCESS:
      case VXX_TYPE_CMUSERALLOBJECTSPLANS:
      case VXX_TYPE_CMUSERALLOBJECTSPLANS_NOACCESS:
      case VXX_TYPE_CMUSERALLOBJECTSFLDR_NOACCESS:
      case VXX_TYPE_CMPLANSMCW_NOACCESS:
      case VXX_TYPE_CMBASELINESMCW_NOACCESS:
      case VXX_TYPE_CMCOMPARISONSMCW_NOACCESS:
      case VXX_TYPE_CMPLANCRFLDR_NOACCESS:
      case VXX_TYPE_CMBLCRFLDR_NOACCESS:
      case VXX_TYPE_CMCOMPARISONFLDR_NOACCESS:
      case VXX_TYPE_CMPLANSFLDR_NOACCESS:
      case VXX_TYPE_CMBASELINESFLDR_NOACCESS:
      case VXX_TYPE_CMCOMPARISONSFLDR_NOACCESS:

        return true;
      default:
        return false;
    }
  }

  /**
   * Unlike isOCMType there is no category fallback: only the listed types return true. JOB, SCRIPT
   * and PLAN pass isOCMType but return false here, and so does every schema, storage or security
   * type.
   */
  public static boolean isOCMTypeToRemove(int type)
  {
      switch(type)
    {
      case VXX_TYPE_DIRECTIVE:
      case VXX_TYPE_EXEMPLAR:
      case VXX_TYPE_DESTINATION:
      case VXX_TYPE_CMPLANSMCW:
      case VXX_TYPE_CMPLANCRFLDR:
      case VXX_TYPE_CMBASELINESMCW:
      case VXX_TYPE_CMBLCRFLDR:
      case VXX_TYPE_CMUSERALLOBJECTSPLANS:
      case VXX_TYPE_CMUSERALLOBJECTSBASELINES:
      case VXX_TYPE_ONEDESTINATION:
      case VXX_TYPE_CMCOMPARISONSMCW:
      case VXX_TYPE_CMCOMPARISONFLDR:
      case VXX_TYPE_PLANONEMCW:
      case VXX_TYPE_CMUSERALLOBJECTSCOMPARISONS:
        return true;
      default:
        return false;
    }
}

  /**
      * Indicates that a given type is a schema type.
      * @param type the type to check
      * @return true if it is a schema type
      */

    static public boolean isSchemaType(int type)
    {
      // The switch has no default. Any value not listed, including VXX_TYPE_UNKNOWN and values
      // outside 0..98, drops to the final return false. DATAFILE is not a schema type; it is
      // covered by isStorageType.
      switch(type)
      {
        case VXX_TYPE_CLUSTER:
        case VXX_TYPE_DATABASE_LINK:
        case VXX_TYPE_FUNCTION:
        case VXX_TYPE_INDEX:
        case VXX_TYPE_PACKAGE:
        case VXX_TYPE_PACKAGE_BODY:
        case VXX_TYPE_PROCEDURE:
        case VXX_TYPE_SEQUENCE:
        case VXX_TYPE_SYNONYM:
        case VXX_TYPE_TABLE:
        case VXX_TYPE_TRIGGER:
        case VXX_TYPE_VIEW:
        case VXX_TYPE_PARTITION:
        case VXX_TYPE_QUEUE:
        case VXX_TYPE_QUEUE_TABLE:
        case VXX_TYPE_ARRAY_TYPE:
        case VXX_TYPE_OBJECT_TYPE:
        case VXX_TYPE_TABLE_TYPE:
        case VXX_TYPE_REFRESH_GROUP:
        case VXX_TYPE_SNAPSHOT:
        case VXX_TYPE_SNAPSHOT_LOG:
        case VXX_TYPE_DIMENSION:
        case VXX_TYPE_INDEX_PARTITION:
        case VXX_TYPE_JAVA_SOURCE:
        case VXX_TYPE_TABLE_PARTITION:
          return true;
      }
      return false;
    }

    /**
        * Indicates that a given type is a storage type.
        * @param type the type to check
        * @return true if it is a storage type
        */
    static public boolean isStorageType(int type)
    {
      // The storage, schema and security sets share no value. Callers that OR the three checks
      // therefore count each type once, and moving a type between sets changes only which check
      // accepts it.
      switch(type)
      {
        case VXX_TYPE_DATAFILE:
        case VXX_TYPE_ROLLBACK_SEGMENT:
        case VXX_TYPE_TABLESPACE:
        case VXX_TYPE_REDOLOGMEMBER:
        case VXX_TYPE_REDOLOGGROUP:
        case VXX_TYPE_ARCHIVELOG:
        case VXX_TYPE_CONTROLFILE:

          return true;
      }
      return false;
    }

    /**
          * Indicates that a given type is a Security type.
          * @param type the type to check
          * @return true if it is a Security type
          */
    static public boolean isSecurityType(int type)
    {
      // PROFILE, ROLE and USER also appear in isOCMSupportedDBType. The two privilege types do
      // not, so they pass isOCMType through this check but are not supported DB types.
      switch(type)
      {
        case VXX_TYPE_PROFILE:
        case VXX_TYPE_ROLE:
        case VXX_TYPE_USER:
        case VXX_TYPE_OBJECT_PRIVILEGE:
        case VXX_TYPE_SYSTEM_PRIVILEGE:
          return true;
      }
      return false;
    }

    /**
            * Indicates that a given type is a Instance type.
            * @param type the type to check
            * @return true if it is a Instance type
            */
    static public boolean isInstanceType(int type)
    {
      // None of the OCM or extractable checks call this method. SESSION, STOCONFIG, RESOURCE_PLAN
      // and RESOURCE_CONSUMER_GROUP are extractable only through their explicit cases in
      // isExtractableType.
      switch(type)
      {
        case VXX_TYPE_SESSION:
        case VXX_TYPE_TRANSACTION:
        case VXX_TYPE_INITPARMETERS:
        case VXX_TYPE_STOCONFIG:
        case VXX_TYPE_DATABASE:
        case VXX_TYPE_DATABASE_STATE:
        case VXX_TYPE_RESOURCE_CONSUMER_GROUP:
        case VXX_TYPE_RESOURCE_PLAN:
          return true;
      }
      return false;
    }

    /**
             * Indicates that a given type is a Supported DB type for OCM.
             * @param intType the type to check
             * @return true if it is a Supported DB type
             */
     static public boolean isOCMSupportedDBType(int intType)
     {
        // The set mixes schema, storage and security types but is narrower than their union.
        // Partitions, queues, queue tables, the array, table and object types, Java sources and
        // dimensions are schema types, yet they return false here.
        switch (intType)
        {
			 case VXX_TYPE_CLUSTER:
			 case VXX_TYPE_DATABASE_LINK:
			 case VXX_TYPE_DATAFILE:
			 case VXX_TYPE_FUNCTION:
			 case VXX_TYPE_INDEX:
			 case VXX_TYPE_PACKAGE:
			 case VXX_TYPE_PACKAGE_BODY:
			 case VXX_TYPE_PROCEDURE:
			 case VXX_TYPE_PROFILE:
			 case VXX_TYPE_ROLE:
			 case VXX_TYPE_ROLLBACK_SEGMENT:
			 case VXX_TYPE_SEQUENCE:
			 case VXX_TYPE_SYNONYM:
			 case VXX_TYPE_TABLE:
			 case VXX_TYPE_TABLESPACE:
			 case VXX_TYPE_TRIGGER:
			 case VXX_TYPE_USER:
			 case VXX_TYPE_VIEW:
			 case VXX_TYPE_REFRESH_GROUP:
			 case VXX_TYPE_SNAPSHOT:
			 case VXX_TYPE_SNAPSHOT_LOG:
			   return true;
         default:
             return false;
        }
     }

     /* -----------------------------------------------
      * A method that returns true if a property sheet
      * exists for a given type. Otherwise
      * returns false. Every type except dimensions
      * has a property sheet.
      *------------------------------------------------*/
     public static boolean isPropertySheetCreatable(int type)
     {
      // Starts as true, so every value that is not matched gets a property sheet, including
      // VXX_TYPE_UNKNOWN and out-of-range values.
      boolean bResult = true;
      switch(type)
      {
        // DIMENSION is the only type that gives false.
        case VXX_TYPE_DIMENSION:
          bResult = false;
          break;

        // These cases share the default branch and set true, exactly as the default does, so
        // listing them has no effect on the result.
        case VXX_TYPE_FUNCTION:
        case VXX_TYPE_PACKAGE:
        case VXX_TYPE_PACKAGE_BODY:
        case VXX_TYPE_PROCEDURE:
        case VXX_TYPE_TRIGGER:
        case VXX_TYPE_VIEW:
        default:
          bResult = true;
      }

      return bResult;
    }

    /* -----------------------------------------------------
     * A method that returns true for those object types
     * that can be created through a wizard.
     * -------------------------------------------------------*/

     public  static boolean isWizardCreatable(int type)
     {
      // Starts as false, so only the three listed types return true. Every other value, including
      // unknown ones, returns false.
      boolean bReturn = false;
      switch(type)
      {
        case VXX_TYPE_DIMENSION:
        case VXX_TYPE_TABLE:
        case VXX_TYPE_VIEW:
        bReturn = true;
        break;
      }
      return bReturn;
    }

    /**
      * Builds a decode(...) SQL expression that maps the Oracle object
      * type names found in the given expression to the type constants
      * of this class.
      *
      * @param expr the SQL expression holding the type name
      * @return the decode expression, aliased as TYPE
     */

  public static synchronized String generateDecodeString(String expr)
  {
      // The map is built on the first call and reused afterwards. Its names are the object type
      // names the database reports, and any slot left empty is left out of the decode.
      if(oraTypeMap  == null)
      {
        //first the map
        oraTypeMap = new String[VXX_TYPE_NUMTYPES];
        // Every slot is set to "" first, so the length() test in the loop below never meets a null
        // entry for an unmapped index.
        for(int i=0;i<VXX_TYPE_NUMTYPES;i++)
           oraTypeMap[i]="";
        // Each name must be unique. The loop emits pairs in index order and decode returns the
        // first match, so if two slots held the same name the lower index would shadow the higher
        // one.
        oraTypeMap[VXX_TYPE_CLUSTER]="CLUSTER";
        oraTypeMap[VXX_TYPE_DATABASE_LINK]="DATABASE LINK";
        oraTypeMap[VXX_TYPE_FUNCTION]="FUNCTION";
        oraTypeMap[VXX_TYPE_INDEX]="INDEX";
        oraTypeMap[VXX_TYPE_PACKAGE]="PACKAGE";
        oraTypeMap[VXX_TYPE_PACKAGE_BODY]="PACKAGE BODY";
        oraTypeMap[VXX_TYPE_PROCEDURE]="PROCEDURE";
        oraTypeMap[VXX_TYPE_SEQUENCE]="SEQUENCE";
        oraTypeMap[VXX_TYPE_SYNONYM]="SYNONYM";
        oraTypeMap[VXX_TYPE_TABLE]="TABLE";
        oraTypeMap[VXX_TYPE_TRIGGER]="TRIGGER";
        oraTypeMap[VXX_TYPE_VIEW]="VIEW";
        oraTypeMap[VXX_TYPE_PARTITION]="PARTITION";
        oraTypeMap[VXX_TYPE_SESSION]="SESSION";
        oraTypeMap[VXX_TYPE_TRANSACTION]="TRANSACTION";
        oraTypeMap[VXX_TYPE_INITPARMETERS]="INIT PARAMETERS";
        oraTypeMap[VXX_TYPE_STOCONFIG]="STORED CONFIGURATION";
        oraTypeMap[VXX_TYPE_DATABASE]="DATABASE";
        oraTypeMap[VXX_TYPE_QUEUE_TABLE]="QUEUE TABLE";
        oraTypeMap[VXX_TYPE_QUEUE]="QUEUE";
        oraTypeMap[VXX_TYPE_ARRAY_TYPE] = "ARRAY TYPE";
        oraTypeMap[VXX_TYPE_TABLE_TYPE] = "TABLE TYPE";
        oraTypeMap[VXX_TYPE_OBJECT_TYPE] = "OBJECT TYPE";
        oraTypeMap[VXX_TYPE_SNAPSHOT] = "SNAPSHOT";
        oraTypeMap[VXX_TYPE_REFRESH_GROUP] = "REFRESH GROUP";
        oraTypeMap[VXX_TYPE_SNAPSHOT_LOG] = "SNAPSHOT LOG";
        oraTypeMap[VXX_TYPE_DATABASE_STATE] = "DATABASE STATE";
        oraTypeMap[VXX_TYPE_JAVA_SOURCE]= "JAVA SOURCE";
        oraTypeMap[VXX_TYPE_TABLE_COLUMNS]= "TABLE COLUMNS";
        oraTypeMap[VXX_TYPE_CONTROLFILE]="CONTROL FILE";
        oraTypeMap[VXX_TYPE_ARCHIVELOG]="ARCHIVE LOG";
        oraTypeMap[VXX_TYPE_NON_EXISTENT] ="NON-EXISTENT";
        oraTypeMap[VXX_TYPE_RESOURCE_CONSUMER_GROUP] = "RESOURCE CONSUMER GROUP";
        oraTypeMap[VXX_TYPE_RESOURCE_PLAN]           = "RESOURCE PLAN";
        oraTypeMap[VXX_TYPE_DIMENSION]           = "DIMENSION";
      }
      //then return the string to be decoded
      String decodeString="decode("+expr;
      // Example: with expr "object_type" the result begins
      // "decode(object_type,'CLUSTER',0,'DATABASE LINK',1,'FUNCTION',3," and ends "'DIMENSION',78)
      // TYPE". Index 2 has no entry and is skipped. No default value is appended, so an unmapped
      // name decodes to NULL.
      for(int i=0;i<VXX_TYPE_NUMTYPES;i++)
      {
        // only mapped types take part in the decode
        if (oraTypeMap[i].length()!=0)
          decodeString+=",'"+oraTypeMap[i]+"',"+i;
      }
      // The alias lets the enclosing select read the decoded index from a column named TYPE.
      decodeString+=") TYPE";
      return decodeString;
   }

  /**
  * Returns the name of the JavaBean associated with a type
  */
 public static String typeIndextoVxxName(int typeId) {

    // Returns null for every type not listed, such as DATAFILE, PARTITION, QUEUE, the security
    // types and all OCM types, so callers must check for null before use.
    switch (typeId) {
        case VXX_TYPE_CLUSTER : return "oracle_sysman_cluster";
        case VXX_TYPE_DATABASE_LINK : return "oracle_sysman_dblink";
        case VXX_TYPE_FUNCTION : return "oracle_sysman_function";
        case VXX_TYPE_INDEX : return "oracle_sysman_index";
        case VXX_TYPE_PACKAGE : return "oracle_sysman_package";
        case VXX_TYPE_PACKAGE_BODY : return "oracle_sysman_packageBody";
        case VXX_TYPE_PROCEDURE : return "oracle_sysman_procedure";
        case VXX_TYPE_SEQUENCE : return "oracle_sysman_sequence";
        case VXX_TYPE_SYNONYM : return "oracle_sysman_synonym";
        case VXX_TYPE_TABLE: return "oracle_sysman_table";
        case VXX_TYPE_TRIGGER : return "oracle_sysman_trigger";
        case VXX_TYPE_VIEW: return "oracle_sysman_view";
        case VXX_TYPE_QUEUE_TABLE: return "oracle_sysman_queueTable";
        case VXX_TYPE_ARRAY_TYPE: return "oracle_sysman_arrayType";
        case VXX_TYPE_TABLE_TYPE: return "oracle_sysman_tableType";
        case VXX_TYPE_OBJECT_TYPE: return "oracle_sysman_objectType";
        case VXX_TYPE_REFRESH_GROUP: return "oracle_sysman_refreshGroup";
        case VXX_TYPE_SNAPSHOT: return "oracle_sysman_snapshot";
        case VXX_TYPE_SNAPSHOT_LOG: return "oracle_sysman_snapshotLog";
        case VXX_TYPE_JAVA_SOURCE: return "oracle_sysman_java_source";
        case VXX_TYPE_DIMENSION: return "oracle_sysman_dimension";
        default : return null;
      }
   }

  /**
   * Returns the internal name of a type, or "Unknown".
   */
public static String typeIndextoName(int type)
{
  // "Unknown" is returned for every value not matched, including VXX_TYPE_UNKNOWN. Passing
  // "Unknown" to typeNameToIndex gives -1, so a round trip of an unmatched value ends at
  // VXX_TYPE_UNKNOWN.
  String name = "Unknown";

  // Comparisons run top to bottom and the first match wins. Each name here must equal the string
  // typeNameToIndex tests, or the round trip loses the index. Some names differ from their
  // constant names; for example CMUSERALLOBJECTSFLDR becomes "CMUSERALLOBJECTSMCW".
  if(type ==VXX_TYPE_TABLE)
    name ="TABLE";
  else if(type ==VXX_TYPE_USER)
    name ="USER";
  else if(type ==VXX_TYPE_TABLESPACE)
    name ="TABLESPACE";
  else if(type ==VXX_TYPE_ROLE)
    name ="ROLE";
  else if(type ==VXX_TYPE_PROFILE)
    name ="PROFILE";
  else if(type ==VXX_TYPE_VIEW)
    name ="VIEW";
  else if(type ==VXX_TYPE_TRIGGER)
    name ="TRIGGER";
  else if(type ==VXX_TYPE_INDEX)
    name ="INDEX" ;
  else if(type ==VXX_TYPE_SEQUENCE)
    name ="SEQUENCE";
  else if(type ==VXX_TYPE_CLUSTER)
    name ="CLUSTER";
  else if(type ==VXX_TYPE_PROCEDURE)
    name ="PROCEDURE";
  else if(type ==VXX_TYPE_FUNCTION)
    name ="FUNCTION";
  else if(type ==VXX_TYPE_DATAFILE)
    name ="DATAFILE";
  else if(type ==VXX_TYPE_PACKAGE)
    name ="PACKAGE";
  else if(type ==VXX_TYPE_PACKAGE_BODY)
    name ="PACKAGE BODY";
  else if(type ==VXX_TYPE_SYNONYM)
    name ="SYNONYM";
  else if(type ==VXX_TYPE_ROLLBACK_SEGMENT)
    name ="ROLLBACK SEGMENT";
  else if(type ==VXX_TYPE_DATABASE_LINK)
    name ="DATABASE LINK";
  else if(type == VXX_TYPE_NONE)
    name ="NONE";
  else if(type == VXX_TYPE_PARTITION)
    name ="PARTITION";
  else if(type == VXX_TYPE_SESSION)
    name ="SESSION";
  else if(type == VXX_TYPE_TRANSACTION)
    name ="TRANSACTION";
  else if(type == VXX_TYPE_INITPARMETERS)
    name ="INIT PARMETERS";
  else if(type == VXX_TYPE_STOCONFIG)
    name ="STORED CONFIGURATION";
  else if(type == VXX_TYPE_DATABASE)
    name ="DATABASE";
  else if(type == VXX_TYPE_QUEUE_TABLE)
    name = "QUEUE TABLE";
  else if(type == VXX_TYPE_QUEUE)
    name = "QUEUE";
  else if (type == VXX_TYPE_ARRAY_TYPE)
    name = "ARRAY TYPE";
  else if (type == VXX_TYPE_TABLE_TYPE)
    name = "TABLE TYPE";
  else if (type == VXX_TYPE_OBJECT_TYPE)
    name = "OBJECT TYPE";
  else if (type == VXX_TYPE_REFRESH_GROUP)
    name = "REFRESH GROUP";
  else if (type == VXX_TYPE_SNAPSHOT)
    name = "SNAPSHOT";
  else if (type == VXX_TYPE_SNAPSHOT_LOG)
    name = "SNAPSHOT LOG";
  else if (type == VXX_TYPE_DIMENSION)
    name = "DIMENSION";
  else if(type == VXX_TYPE_DATABASE_STATE)
    name = "DATABASE STATE";
  else if (type == VXX_TYPE_NON_EXISTENT)
    name = "NON-EXISTENT";
  else if(type == VXX_TYPE_INDEX_PARTITION)
    name = "INDEX PARTITION";
  else if(type == VXX_TYPE_TABLE_PARTITION)
    name = "TABLE PARTITION";
  else if (type == VXX_TYPE_OBJECT_PRIVILEGE)
    name = "OBJECT PRIVILEGE";
  else if (type == VXX_TYPE_SYSTEM_PRIVILEGE)
    name = "SYSTEM PRIVILEGE";
  else if (type == VXX_TYPE_REDOLOGMEMBER)
    name = "REDO LOG MEMBER";
  else if (type == VXX_TYPE_REDOLOGGROUP)
    name = "REDO LOG GROUP";
  else if (type == VXX_TYPE_JAVA_SOURCE)
    name = "JAVA SOURCE";
  else if(type == VXX_TYPE_TABLE_COLUMNS)
    name = "TABLE COLUMNS";
  else if(type == VXX_TYPE_CONTROLFILE)
    name = "CONTROL FILE";
  else if(type == VXX_TYPE_ARCHIVELOG)
    name = "ARCHIVE LOG";
  else if(type == VXX_TYPE_RESOURCE_CONSUMER_GROUP)
    name = "RESOURCE CONSUMER GROUP";
  else if(type == VXX_TYPE_RESOURCE_PLAN)
    name = "RESOURCE PLAN";
  // OCM
  else if (type == VXX_TYPE_DIRECTIVE)
    name = "DIRECTIVE";
  else if (type == VXX_TYPE_EXEMPLAR)
    name = "EXEMPLAR";
  else if (type == VXX_TYPE_JOB)
    name = "JOB";
  else if (type == VXX_TYPE_DESTINATION)
    name = "DESTINATION";
  else if (type == VXX_TYPE_ONEDESTINATION)
    name = "ONEDESTINATION";
  else if(type == VXX_TYPE_PLAN)
    name = "PLAN";
  else if(type == VXX_TYPE_SCRIPT)
    name = "SCRIPT";
  else if(type == VXX_TYPE_ATTRIBUTES)
    name = "ATTRIBUTES";
  else if(type == VXX_TYPE_GRANTS)
    name = "GRANTS";
  else if(type == VXX_TYPE_DEPENDENCIES)
    name = "DEPENDENCIES";
  else if (type == VXX_TYPE_CRONE)
    name = "CHANGE REQUESTS SUBGRP";
  else if (type == VXX_TYPE_CR)
    name = "CHANGE REQUESTS GROUP";
  else if (type == VXX_TYPE_CRCHILD)
    name = "CHANGE REQUEST CHILDREN";
  else if (type == VXX_TYPE_DESTMCW)
    name = "DESTINATION GROUP";
  else if (type == VXX_TYPE_PLANMCW)
    name = "PLAN GROUP";
  else if (type == VXX_TYPE_PLANONEMCW)
    name = "PLAN MCW GROUP";
  else if (type == VXX_TYPE_CMUSERSMCW)
    name = "CMUSERSMCW";
  else if (type == VXX_TYPE_CMUSERALLOBJECTSFLDR)
    name = "CMUSERALLOBJECTSMCW";
  else if (type == VXX_TYPE_CMUSERALLOBJECTSFLDR_NOACCESS)
    name = "CMUSERALLOBJECTSMCWNOACCESS";
  else if (type == VXX_TYPE_CMPLANSMCW)
    name = "CMPLANSMCW";
  else if (type == VXX_TYPE_CMPLANSMCW_NOACCESS)
    name = "CMPLANSMCWNOACCESS";
  else if (type == VXX_TYPE_CMPLANCRFLDR)
    name = "CMPLANCRFLDR";
  else if (type == VXX_TYPE_CMPLANCRFLDR_NOACCESS)
    name = "CMPLANCRFLDRNOACCESS";
  else if (type == VXX_TYPE_CMBASELINESMCW)
    name = "CMBASELINESMCW";
  else if (type == VXX_TYPE_CMBASELINESMCW_NOACCESS)
    name = "CMBASELINESMCWNOACCESS";
  else if (type == VXX_TYPE_CMCOMPARISONSMCW)
    name = "CMCOMPARISONSMCW";
  else if (type == VXX_TYPE_CMCOMPARISONSMCW_NOACCESS)
    name = "CMCOMPARISONSMCWNOACCESS";
  else if (type == VXX_TYPE_CMBLCRFLDR)
    name = "CMBLCRFLDR";
  else if (type == VXX_TYPE_CMBLCRFLDR_NOACCESS)
    name = "CMBLCRFLDRNOACCESS";
  else if (type == VXX_TYPE_CMCOMPARISONFLDR)
    name = "CMCOMPARISONFLDR";
  else if (type == VXX_TYPE_CMCOMPARISONFLDR_NOACCESS)
    name = "CMCOMPARISONFLDRNOACCESS";
  else if (type == VXX_TYPE_CMPLANSFLDR)
    name = "CMPLANSFLDR";
  else if (type == VXX_TYPE_CMPLANSFLDR_NOACCESS)
    name = "CMPLANSFLDRNOACCESS";
  else if (type == VXX_TYPE_CMBASELINESFLDR)
    name = "CMBASELINESFLDR";
  else if (type == VXX_TYPE_CMBASELINESFLDR_NOACCESS)
    name = "CMBASELINESFLDRNOACCESS";
  else if (type == VXX_TYPE_BEXEMPLAR)
    name = "BEXEMPLAR";
  else if (type == VXX_TYPE_CMUSERALLOBJECTSBASELINES)
    name = "CMUSERALLOBJECTSBASELINES";
  else if (type == VXX_TYPE_CMUSERALLOBJECTSBASELINES_NOACCESS)
    name = "CMUSERALLOBJECTSBASELINESNOACCESS";
  else if (type == VXX_TYPE_CMUSERALLOBJECTSPLANS)
    name = "CMUSERALLOBJECTSPLANS";
  else if (type == VXX_TYPE_CMUSERALLOBJECTSPLANS_NOACCESS)
    name = "CMUSERALLOBJECTSPLANSNOACCESS";
  else if (type == VXX_TYPE_CMUSERALLOBJECTSCOMPARISONS)
    name = "CMUSERALLOBJECTSCOMPARISONS";
  else if (type == VXX_TYPE_CMUSERALLOBJECTSCOMPARISONS_NOACCESS)
    name = "CMUSERALLOBJECTSCOMPARISONSNOACCESS";
  else if (type == VXX_TYPE_CMCOMPARISONSFLDR)
    name = "CMCOMPARISONSFLDR";
  else if (type == VXX_TYPE_CMCOMPARISONSFLDR_NOACCESS)
    name = "CMCOMPARISONSFLDRNOACCESS";
  else if(type == VXX_TYPE_CACHE_SEGMENT)
    name ="CACHE";
  else if (type == VXX_TYPE_LOBINDEX)
    name = "LOBINDEX";
  else if (type == VXX_TYPE_LOBSEGMENT)
    name = "LOBSEGMENT";
  else if (type == VXX_TYPE_DEF_ROLLBACK)
    name = "DEFERRED ROLLBACK";
  else if (type == VXX_TYPE_TEMPORARY)
    name = "TEMPORARY";
  return name;
  }
  /**
  * Returns the VTO class name associated with a type
  */
 public static String typeIndextoVtoClassName(int typeID) {

    // Never returns null: unlisted types fall back to the VtoObject class. The names are plain
    // strings, so the compiler will not catch a renamed or moved class; such a change must be made
    // here by hand.
    switch (typeID) {
        case VXX_TYPE_CLUSTER : return "oracle.sysman.vto.vtos.VtosCluster";
        case VXX_TYPE_DATABASE_LINK : return "oracle.sysman.vto.vtos.VtosDBLink";
        case VXX_TYPE_DATAFILE : return "oracle.sysman.vto.vtog.VtogDatafile";
        case VXX_TYPE_FUNCTION : return "oracle.sysman.vto.vtos.VtosFunction";
        case VXX_TYPE_INDEX : return "oracle.sysman.vto.vtos.VtosIndex";
        case VXX_TYPE_PACKAGE : return "oracle.sysman.vto.vtos.VtosPackage";
        case VXX_TYPE_PACKAGE_BODY : return "oracle.sysman.vto.vtos.VtosPackageBody";
        case VXX_TYPE_PROCEDURE : return "oracle.sysman.vto.vtos.VtosProcedure";
        case VXX_TYPE_PROFILE : return "oracle.sysman.vto.vtoy.VtoyProfile";
        case VXX_TYPE_ROLE : return "oracle.sysman.vto.vtoy.VtoyRole";
        case VXX_TYPE_ROLLBACK_SEGMENT : return "oracle.sysman.vto.vtog.VtogRollbackSegment";
        case VXX_TYPE_SEQUENCE : return "oracle.sysman.vto.vtos.VtosSequence";
        case VXX_TYPE_SYNONYM : return "oracle.sysman.vto.vtos.VtosSynonym";
        case VXX_TYPE_TABLE: return "oracle.sysman.vto.vtos.VtosTable";
        case VXX_TYPE_TABLESPACE : return "oracle.sysman.vto.vtog.VtogTablespace";
        case VXX_TYPE_TRIGGER : return "oracle.sysman.vto.vtos.VtosTrigger";
        case VXX_TYPE_USER: return "oracle.sysman.vto.vtoy.VtoyUser";
        case VXX_TYPE_VIEW: return "oracle.sysman.vto.vtos.VtosView";
        case VXX_TYPE_SESSION: return "oracle.sysman.vto.vtoi.VtoiSession";
        case VXX_TYPE_TRANSACTION: return "oracle.sysman.vto.vtoi.VtoiTransaction";
        case VXX_TYPE_INITPARMETERS: return "oracle.sysman.vto.vtoi.VtoiInitParamCurConfig";
        case VXX_TYPE_STOCONFIG: return "oracle.sysman.vto.vtoi.VtoiInitParamStoConfig";
        // DATABASE and DATABASE_STATE map to the same class as INITPARMETERS.
        case VXX_TYPE_DATABASE: return "oracle.sysman.vto.vtoi.VtoiInitParamCurConfig";
        case VXX_TYPE_DATABASE_STATE: return "oracle.sysman.vto.vtoi.VtoiInitParamCurConfig";
        case VXX_TYPE_QUEUE_TABLE: return "oracle.sysman.vto.vtos.VtosQueueTable";
        case VXX_TYPE_QUEUE: return "oracle.sysman.vto.vtos.VtosQueue";
        case VXX_TYPE_ARRAY_TYPE: return "oracle.sysman.vto.vtos.VtosArrayType";
        case VXX_TYPE_TABLE_TYPE: return "oracle.sysman.vto.vtos.VtosTableType";
        case VXX_TYPE_OBJECT_TYPE: return "oracle.sysman.vto.vtos.VtosObjectType";
        case VXX_TYPE_REFRESH_GROUP: return "oracle.sysman.vto.vtol.VtolRefreshGroup";
        case VXX_TYPE_SNAPSHOT: return "oracle.sysman.vto.vtol.VtolOneSnapshotItem";
        case VXX_TYPE_SNAPSHOT_LOG: return "oracle.sysman.vto.vtol.VtolSnapshotLog";
        case VXX_TYPE_INDEX_PARTITION: return "oracle.sysman.vto.vtos.VtosOneIndexPartition";
        case VXX_TYPE_TABLE_PARTITION: return "oracle.sysman.vto.vtos.VtosOneTablePartition";
        case VXX_TYPE_REDOLOGMEMBER: return "oracle.sysman.vto.VtoObject";
        case VXX_TYPE_REDOLOGGROUP: return "oracle.sysman.vto.vtog.VtogRedoLogGroup";
        case VXX_TYPE_JAVA_SOURCE: return "oracle.sysman.vto.vtos.VtosJavaSource";
        case VXX_TYPE_CONTROLFILE: return "oracle.sysman.vto.vtog.VtogControlfile";
        case VXX_TYPE_ARCHIVELOG: return "oracle.sysman.vto.vtog.VtogArchiveLog";
        case VXX_TYPE_RESOURCE_CONSUMER_GROUP: return "oracle.sysman.vto.vtoi.VtoiResourceGroup";
        case VXX_TYPE_RESOURCE_PLAN: return "oracle.sysman.vto.vtoi.VtoiResourcePlan";
        case VXX_TYPE_DIMENSION: return "oracle.sysman.vto.vtos.VtosDimension";
      // OCM
        case VXX_TYPE_DIRECTIVE: return "oracle.sysman.vto.vtoz.VtozDirective";
        case VXX_TYPE_JOB: return "oracle.sysman.vto.VtoObject";
        // DESTINATION and ONEDESTINATION share one class.
        case VXX_TYPE_DESTINATION:
        case VXX_TYPE_ONEDESTINATION: return "oracle.sysman.vto.vtoz.VtozDestination";
        case VXX_TYPE_PLANMCW: return "oracle.sysman.vto.VtoObject";
        // All plan containers and folders, with and without access, resolve to the same plan
        // class. PLANMCW is not among them; it maps to VtoObject above.
        case VXX_TYPE_PLANONEMCW:
        case VXX_TYPE_CMPLANSMCW:
        case VXX_TYPE_CMPLANCRFLDR:
        case VXX_TYPE_CMUSERALLOBJECTSPLANS:
        case VXX_TYPE_CMUSERALLOBJECTSPLANS_NOACCESS:
        case VXX_TYPE_CMPLANSMCW_NOACCESS: return "oracle.sysman.vto.vtoz.VtozPlan";
        case VXX_TYPE_EXEMPLAR:
        case VXX_TYPE_BEXEMPLAR: return "oracle.sysman.vto.vtoz.VtozExemplar";
        case VXX_TYPE_CMUSERSMCW: return "oracle.sysman.vto.VtoObject";
        case VXX_TYPE_CMUSERALLOBJECTSFLDR: return "oracle.sysman.vto.VtoObject";
        case VXX_TYPE_CMUSERALLOBJECTSFLDR_NOACCESS: return "oracle.sysman.vto.VtoObject";
        // The baseline containers and folders, with and without access, share the baseline class.
        // CMBASELINESFLDR is not among them; it maps to VtoObject.
        case VXX_TYPE_CMBASELINESMCW:
        case VXX_TYPE_CMBLCRFLDR:
        case VXX_TYPE_CMBASELINESMCW_NOACCESS:
        case VXX_TYPE_CMUSERALLOBJECTSBASELINES:
        case VXX_TYPE_CMUSERALLOBJECTSBASELINES_NOACCESS: return "oracle.sysman.vto.vtoz.VtozBaseline";
        case VXX_TYPE_CMPLANSFLDR: return "oracle.sysman.vto.VtoObject";
        case VXX_TYPE_CMBASELINESFLDR: return "oracle.sysman.vto.VtoObject";
        // The comparison containers and folders, with and without access, share the comparison
        // class. CMCOMPARISONSFLDR maps to VtoObject instead.
        case VXX_TYPE_CMCOMPARISONSMCW:
        case VXX_TYPE_CMCOMPARISONFLDR:
        case VXX_TYPE_CMUSERALLOBJECTSCOMPARISONS:
        case VXX_TYPE_CMUSERALLOBJECTSCOMPARISONS_NOACCESS:
        case VXX_TYPE_CMCOMPARISONSMCW_NOACCESS: return "oracle.sysman.vto.vtoz.VtozComparison";
        case VXX_TYPE_CMCOMPARISONSFLDR: return "oracle.sysman.vto.VtoObject";
        default : return "oracle.sysman.vto.VtoObject";
      }
}

 /**
  * Looks up a localized label in the "Types" message bundle. The keys do not follow the index
  * order: NONE uses "3051", INITPARMETERS uses "3054" and ARRAY_TYPE uses "3049". Each key must
  * therefore be checked against the bundle when a type is added. Every unlisted type, including
  * all OCM types, storage types beyond redo logs, and unknown values, gets the default key "3053".
  */
 public static String typeIndextoDisplayName( int type )
  {
    switch( type )
    {
       case   VXX_TYPE_CLUSTER          :  return m_msgBundle.getMessage( TypesMsgID.CLUSTER, false );
       case   VXX_TYPE_DATABASE_LINK    :  return m_msgBundle.getMessage( TypesMsgID.DATABASE_LINK, false );
       case   VXX_TYPE_DATAFILE         :  return m_msgBundle.getMessage( TypesMsgID.DATAFILE, false );
       case   VXX_TYPE_FUNCTION         :  return m_msgBundle.getMessage( TypesMsgID.FUNCTION, false );
       case   VXX_TYPE_INDEX            :  return m_msgBundle.getMessage( TypesMsgID.INDEX, false );
       case   VXX_TYPE_PACKAGE          :  return m_msgBundle.getMessage( TypesMsgID.PACKAGE, false );
       case   VXX_TYPE_PACKAGE_BODY     :  return m_msgBundle.getMessage( TypesMsgID.PACKAGE_BODY, false );
       case   VXX_TYPE_PROCEDURE        :  return m_msgBundle.getMessage( TypesMsgID.PROCEDURE, false );
       case   VXX_TYPE_PROFILE          :  return m_msgBundle.getMessage( TypesMsgID.PROFILE, false );
       case   VXX_TYPE_ROLE             :  return m_msgBundle.getMessage( TypesMsgID.ROLE, false );
       case   VXX_TYPE_ROLLBACK_SEGMENT :  return m_msgBundle.getMessage( TypesMsgID.ROLLBACK_SEGMENT, false );
       case   VXX_TYPE_SEQUENCE         :  return m_msgBundle.getMessage( TypesMsgID.SEQUENCE, false );
       case   VXX_TYPE_SYNONYM          :  return m_msgBundle.getMessage( TypesMsgID.SYNONYM, false );
       case   VXX_TYPE_TABLE            :  return m_msgBundle.getMessage( TypesMsgID.TABLE, false );
       case   VXX_TYPE_TABLESPACE       :  return m_msgBundle.getMessage( TypesMsgID.TABLESPACE, false );
       case   VXX_TYPE_TRIGGER          :  return m_msgBundle.getMessage( TypesMsgID.TRIGGER, false );
       case   VXX_TYPE_USER             :  return m_msgBundle.getMessage( TypesMsgID.USER, false );
       case   VXX_TYPE_VIEW             :  return m_msgBundle.getMessage( TypesMsgID.VIEW, false );
       case   VXX_TYPE_PARTITION        :  return m_msgBundle.getMessage( TypesMsgID.PARTITION, false );
       case   VXX_TYPE_NONE             :  return m_msgBundle.getMessage( TypesMsgID.NONE, false );
       case   VXX_TYPE_SESSION          :  return m_msgBundle.getMessage( TypesMsgID.SESSION, false );
       case   VXX_TYPE_TRANSACTION      :  return m_msgBundle.getMessage( TypesMsgID.TRANSACTION, false );
       case   VXX_TYPE_INITPARMETERS    :  return m_msgBundle.getMessage( TypesMsgID.INIT_PARAMETERS, false );
       case   VXX_TYPE_STOCONFIG        :  return m_msgBundle.getMessage( TypesMsgID.STOCONFIG, false );
       case   VXX_TYPE_DATABASE         :  return m_msgBundle.getMessage( TypesMsgID.DATABASE, false );
       case   VXX_TYPE_QUEUE_TABLE      :  return m_msgBundle.getMessage( TypesMsgID.QUEUE_TABLE, false );
       case   VXX_TYPE_QUEUE            :  return m_msgBundle.getMessage( TypesMsgID.QUEUE, false );
       case   VXX_TYPE_ARRAY_TYPE       :  return m_msgBundle.getMessage( TypesMsgID.ARRAY_TYPE, false );
       case   VXX_TYPE_TABLE_TYPE       :  return m_msgBundle.getMessage( TypesMsgID.TABLE_TYPE, false );
       case   VXX_TYPE_OBJECT_TYPE      :  return m_msgBundle.getMessage( TypesMsgID.OBJECT_TYPE, false );
       case   VXX_TYPE_REFRESH_GROUP    :  return m_msgBundle.getMessage( TypesMsgID.REFRESH_GROUP, false );
       case   VXX_TYPE_SNAPSHOT         :  return m_msgBundle.getMessage( TypesMsgID.SNAPSHOT, false );
       case   VXX_TYPE_SNAPSHOT_LOG     :  return m_msgBundle.getMessage( TypesMsgID.SNAPSHOT_LOG, false );
       case   VXX_TYPE_DATABASE_STATE   :  return m_msgBundle.getMessage( TypesMsgID.DATABASE_STATE, false );
       case   VXX_TYPE_NON_EXISTENT     :  return m_msgBundle.getMessage( TypesMsgID.NON_EXISTENT, false );
       case   VXX_TYPE_INDEX_PARTITION  :  return m_msgBundle.getMessage( TypesMsgID.INDEX_PARTITION, false );
       case   VXX_TYPE_TABLE_PARTITION  :  return m_msgBundle.getMessage( TypesMsgID.TABLE_PARTITION, false );
       case   VXX_TYPE_OBJECT_PRIVILEGE :  return m_msgBundle.getMessage( TypesMsgID.OBJECT_PRIVILEGE, false );
       case   VXX_TYPE_SYSTEM_PRIVILEGE :  return m_msgBundle.getMessage( TypesMsgID.SYSTEM_PRIVILEGE, false );
       case   VXX_TYPE_REDOLOGMEMBER    :  return m_msgBundle.getMessage( TypesMsgID.REDOLOGMEMBER, false );
       case   VXX_TYPE_REDOLOGGROUP     :  return m_msgBundle.getMessage( TypesMsgID.REDOLOGGROUP, false );
       case   VXX_TYPE_JAVA_SOURCE      :  return m_msgBundle.getMessage( TypesMsgID.JAVA_SOURCE, false );
       case   VXX_TYPE_DIMENSION        :  return m_msgBundle.getMessage( TypesMsgID.DIMENSION, false );
       default                          :  return m_msgBundle.getMessage( TypesMsgID.UNKNOWN, false );
    }
  }

 /**
  * This method converts a type name(TABLE,USER,TABLESPACE etc) to a type index
  * */
static public int typeNameToIndex(String name)
{
 // -1 equals VXX_TYPE_UNKNOWN and is returned when no name matches.
 int index =VXX_TYPE_UNKNOWN;
 // name must not be null, since calling equals on a null reference throws NullPointerException.
 // Matching is exact and case-sensitive, so "table" or "TABLE " gives -1. Several names map to one
 // index: "ROLLBACK" and "ROLLBACK SEGMENT" both give 10, and typeIndextoName(10) returns
 // "ROLLBACK SEGMENT".
 if(name.equals("TABLE"))
   index = VXX_TYPE_TABLE;
 else if(name.equals("USER"))
   index = VXX_TYPE_USER;
 else if(name.equals("TABLESPACE"))
   index =VXX_TYPE_TABLESPACE;
 else if(name.equals("ROLE"))
   index = VXX_TYPE_ROLE;
 else if(name.equals("PROFILE"))
   index=VXX_TYPE_PROFILE;
 else if(name.equals("VIEW"))
   index = VXX_TYPE_VIEW;
 else if(name.equals("TRIGGER"))
   index =VXX_TYPE_TRIGGER;
 else if(name.equals("INDEX"))
   index =  VXX_TYPE_INDEX;
 else if(name.equals("SEQUENCE"))
   index = VXX_TYPE_SEQUENCE;
 else if(name.equals("CLUSTER"))
   index = VXX_TYPE_CLUSTER;
 else if(name.equals("PROCEDURE"))
   index = VXX_TYPE_PROCEDURE;
 else if(name.equals("FUNCTION"))
   index = VXX_TYPE_FUNCTION;
 else if(name.equals("DATAFILE"))
   index = VXX_TYPE_DATAFILE;
 else if(name.equals("PACKAGE"))
   index = VXX_TYPE_PACKAGE;
 else if(name.equals("PACKAGE BODY"))
   index = VXX_TYPE_PACKAGE_BODY;
 else if(name.equals("SYNONYM"))
   index = VXX_TYPE_SYNONYM;
 else if(name.equals("ROLLBACK SEGMENT"))
   index = VXX_TYPE_ROLLBACK_SEGMENT;
 else if(name.equals("DATABASE LINK"))
   index = VXX_TYPE_DATABASE_LINK;
 else if(name.equals("NONE"))
   index = VXX_TYPE_NONE;
 else if(name.equals("PARTITION"))
   index = VXX_TYPE_PARTITION;
 else if(name.equals("SESSION"))
   index = VXX_TYPE_SESSION;
 else if(name.equals("TRANSACTION"))
   index = VXX_TYPE_TRANSACTION;
 else if(name.equals("INIT PARMETERS"))
   index = VXX_TYPE_INITPARMETERS;
 else  if(name.equals("STORED CONFIGURATION"))
   index = VXX_TYPE_STOCONFIG;
 else if(name.equals("DATABASE"))
   index = VXX_TYPE_DATABASE;
 else  if(name.equals("QUEUE TABLE"))
   index = VXX_TYPE_QUEUE_TABLE;
 else if(name.equals("QUEUE"))
   index = VXX_TYPE_QUEUE;
 else if(name.equals("ARRAY TYPE"))
   index = VXX_TYPE_ARRAY_TYPE;
 else if(name.equals("TABLE TYPE"))
   index = VXX_TYPE_TABLE_TYPE;
 else if(name.equals("OBJECT TYPE"))
   index = VXX_TYPE_OBJECT_TYPE;
 else   if(name.equals("REFRESH GROUP"))
   index = VXX_TYPE_REFRESH_GROUP;
 else   if(name.equals("SNAPSHOT"))
   index = VXX_TYPE_SNAPSHOT;
 else   if(name.equals("SNAPSHOT LOG"))
   index = VXX_TYPE_SNAPSHOT_LOG;
 else   if (name.equals("DIMENSION"))
   index = VXX_TYPE_DIMENSION;
 else   if(name.equals("DATABASE STATE"))
   index = VXX_TYPE_DATABASE_STATE;
 else   if (name.equals("NON-EXISTENT"))
   index = VXX_TYPE_NON_EXISTENT;
 else   if(name.equals("INDEX PARTITION"))
   index = VXX_TYPE_INDEX_PARTITION;
 else   if(name.equals("TABLE PARTITION"))
   index = VXX_TYPE_TABLE_PARTITION;
 else   if (name.equals("OBJECT PRIVILEGE"))
   index = VXX_TYPE_OBJECT_PRIVILEGE;
 else   if (name.equals("SYSTEM PRIVILEGE"))
   index = VXX_TYPE_SYSTEM_PRIVILEGE;
 else if (name.equals("REDO LOG MEMBER"))
   index = VXX_TYPE_REDOLOGMEMBER;
 else if (name.equals("REDO LOG GROUP"))
   index = VXX_TYPE_REDOLOGGROUP;
 else if (name.equals("JAVA SOURCE"))
   index = VXX_TYPE_JAVA_SOURCE;
 else if(name.equals("TABLE COLUMNS"))
   index = VXX_TYPE_TABLE_COLUMNS;
 else if(name.equals("CONTROL FILE"))
   index = VXX_TYPE_CONTROLFILE;
 else if(name.equals("ARCHIVE LOG"))
   index = VXX_TYPE_ARCHIVELOG;
 else if(name.equals("RESOURCE CONSUMER GROUP"))
   index = VXX_TYPE_RESOURCE_CONSUMER_GROUP;
 else if(name.equals("RESOURCE PLAN"))
   index = VXX_TYPE_RESOURCE_PLAN;
  // OCM
 else if(name.equals("DIRECTIVE"))       index = VXX_TYPE_DIRECTIVE;
 else if(name.equals("EXEMPLAR"))        index = VXX_TYPE_EXEMPLAR;
 else if(name.equals("JOB"))             index = VXX_TYPE_JOB;
 else if(name.equals("DESTINATION"))     index = VXX_TYPE_DESTINATION;
 else if(name.equals("ONEDESTINATION"))  index = VXX_TYPE_ONEDESTINATION;
 else if(name.equals("PLAN"))            index = VXX_TYPE_PLAN;
 else if(name.equals("SCRIPT"))         index = VXX_TYPE_SCRIPT;
 else if(name.equals("ATTRIBUTES"))     index = VXX_TYPE_ATTRIBUTES;
 else if(name.equals("GRANTS"))         index = VXX_TYPE_GRANTS;
 else if(name.equals("DEPENDENCIES"))   index = VXX_TYPE_DEPENDENCIES;
 else if(name.equals("CHANGE REQUESTS SUBGRP"))   index = VXX_TYPE_CRONE;
 else if(name.equals("CHANGE REQUESTS GROUP"))    index = VXX_TYPE_CR;
 else if(name.equals("CHANGE REQUEST CHILDREN"))  index = VXX_TYPE_CRCHILD;
 else if(name.equals("DESTINATION GROUP"))        index = VXX_TYPE_DESTMCW;
 else if(name.equals("PLAN GROUP"))               index = VXX_TYPE_PLANMCW;
 else if(name.equals("PLAN MCW GROUP"))           index = VXX_TYPE_PLANONEMCW;
 else if(name.equals("CMUSERSMCW"))               index = VXX_TYPE_CMUSERSMCW;
 else if(name.equals("CMUSERALLOBJECTSMCW"))      index = VXX_TYPE_CMUSERALLOBJECTSFLDR;
 else if(name.equals("CMUSERALLOBJECTSMCWNOACCESS"))      index = VXX_TYPE_CMUSERALLOBJECTSFLDR_NOACCESS;
 else if(name.equals("CMPLANSMCW"))               index = VXX_TYPE_CMPLANSMCW;
 else if(name.equals("CMPLANSMCWNOACCESS"))               index = VXX_TYPE_CMPLANSMCW_NOACCESS;
 else if(name.equals("CMPLANCRFLDR"))             index = VXX_TYPE_CMPLANCRFLDR;
 else if(name.equals("CMPLANCRFLDRNOACCESS"))             index = VXX_TYPE_CMPLANCRFLDR_NOACCESS;
 else if(name.equals("CMBASELINESMCW"))           index = VXX_TYPE_CMBASELINESMCW;
 else if(name.equals("CMBASELINESMCWNOACCESS"))           index = VXX_TYPE_CMBASELINESMCW_NOACCESS;
 else if(name.equals("CMCOMPARISONSMCW"))         index = VXX_TYPE_CMCOMPARISONSMCW;
 else if(name.equals("CMCOMPARISONSMCWNOACCESS"))         index = VXX_TYPE_CMCOMPARISONSMCW_NOACCESS;
 else if(name.equals("CMBLCRFLDR"))               index = VXX_TYPE_CMBLCRFLDR;
 else if(name.equals("CMBLCRFLDRNOACCESS"))               index = VXX_TYPE_CMBLCRFLDR_NOACCESS;
 else if(name.equals("CMCOMPARISONFLDR"))         index = VXX_TYPE_CMCOMPARISONFLDR;
 else if(name.equals("CMCOMPARISONFLDRNOACCESS"))         index = VXX_TYPE_CMCOMPARISONFLDR_NOACCESS;
 else if(name.equals("CMPLANSFLDR"))              index = VXX_TYPE_CMPLANSFLDR;
 else if(name.equals("CMPLANSFLDRNOACCESS"))              index = VXX_TYPE_CMPLANSFLDR_NOACCESS;
 else if(name.equals("CMBASELINESFLDR"))          index = VXX_TYPE_CMBASELINESFLDR;
 else if(name.equals("CMBASELINESFLDRNOACCESS"))          index = VXX_TYPE_CMBASELINESFLDR_NOACCESS;
 else if(name.equals("BEXEMPLAR"))                index = VXX_TYPE_BEXEMPLAR;
 else if(name.equals("CMUSERALLOBJECTSBASELINES")) index = VXX_TYPE_CMUSERALLOBJECTSBASELINES;
 else if(name.equals("CMUSERALLOBJECTSBASELINESNOACCESS")) index = VXX_TYPE_CMUSERALLOBJECTSBASELINES_NOACCESS;
 else if(name.equals("CMUSERALLOBJECTSPLANS"))    index = VXX_TYPE_CMUSERALLOBJECTSPLANS;
 else if(name.equals("CMUSERALLOBJECTSPLANSNOACCESS"))    index = VXX_TYPE_CMUSERALLOBJECTSPLANS_NOACCESS;
 else if(name.equals("CMUSERALLOBJECTSCOMPARISONS")) index = VXX_TYPE_CMUSERALLOBJECTSCOMPARISONS;
 else if(name.equals("CMUSERALLOBJECTSCOMPARISONSNOACCESS")) index = VXX_TYPE_CMUSERALLOBJECTSCOMPARISONS_NOACCESS;
 else if(name.equals("CMCOMPARISONSFLDR"))         index = VXX_TYPE_CMCOMPARISONSFLDR;
 else if(name.equals("CMCOMPARISONSFLDRNOACCESS"))         index = VXX_TYPE_CMCOMPARISONSFLDR_NOACCESS;
 // segment type names
 else if(name.equals("ROLLBACK")) index = VXX_TYPE_ROLLBACK_SEGMENT;
 else if(name.equals("CACHE")) index = VXX_TYPE_CACHE_SEGMENT;
 else if(name.equals("LOBINDEX")) index = VXX_TYPE_LOBINDEX;
 else if(name.equals("LOBSEGMENT")) index = VXX_TYPE_LOBSEGMENT;
 else if (name.equals("DEFERRED ROLLBACK")) index = VXX_TYPE_DEF_ROLLBACK;
 else if (name.equals("TEMPORARY")) index = VXX_TYPE_TEMPORARY;

 return index;
}

 /**
  * The "Vta" bundle is created on the first call and kept for later calls, so it is only created
  * once an icon is requested.
  */
 private static ImageBundle _getIconBundle() {
  if (m_iconBundle == null)
   {
     m_iconBundle = new ImageBundle("Vta");
    }
   return m_iconBundle;
  } // _getIconBundle

    /**
 * Returns a small icon for an object type.
 *
 * @param objType  The type that needs the icon.
 *
 * @return The object icon, or null if the type has none.
 */
public static Image getSmallIcon(int objType)
 {
   // The bundle is fetched before the type is tested, so even a type with no icon causes it to be
   // created.
   ImageBundle iconBundle = _getIconBundle();

   // Each branch tests one exact value, so the order of the branches does not change the result.
   // The image keys are strings in the "Vta" bundle and must match the entries there.
   if (objType == VXX_TYPE_CLUSTER) {
     return iconBundle.getImage(VtaImgID.CLUSTER_TREE);
   } else if (objType == VXX_TYPE_DATABASE_LINK) {
     return iconBundle.getImage(VtaImgID.DBLINK_TREE);
   } else if (objType == VXX_TYPE_DIMENSION) {
   // dimensions reuse the database link icon
     return iconBundle.getImage(VtaImgID.DIMENSION_TREE);
   } else if (objType == VXX_TYPE_FUNCTION) {
     return iconBundle.getImage(VtaImgID.FUNCTION_TREE);
   } else if (objType == VXX_TYPE_INDEX) {
     return iconBundle.getImage(VtaImgID.INDEX_TREE);
   } else if (objType == VXX_TYPE_PACKAGE_BODY) {
     return iconBundle.getImage(VtaImgID.PACKAGEBODY_TREE);
   } else if (objType == VXX_TYPE_PACKAGE) {
     return iconBundle.getImage(VtaImgID.PACKAGE_TREE);
   } else if (objType == VXX_TYPE_PROCEDURE) {
     return iconBundle.getImage(VtaImgID.PROCEDURE_TREE);
   } else if (objType == VXX_TYPE_SEQUENCE) {
     return iconBundle.getImage(VtaImgID.SEQUENCE_TREE);
   } else if (objType == VXX_TYPE_SYNONYM) {
     return iconBundle.getImage(VtaImgID.SYNONYM_TREE);
   } else if (objType == VXX_TYPE_TABLE) {
     return iconBundle.getImage(VtaImgID.TABLE_TREE);
   } else if (objType == VXX_TYPE_TRIGGER) {
     return iconBundle.getImage(VtaImgID.TRIGGER_TREE);
   } else if (objType == VXX_TYPE_VIEW) {
     return iconBundle.getImage(VtaImgID.VIEW_TREE);
   } else if (objType == VXX_TYPE_PROFILE) {
     return iconBundle.getImage(VtaImgID.PROFILE_TREE); //Profile_superscript
   } else if (objType == VXX_TYPE_ROLE) {
     return iconBundle.getImage(VtaImgID.ROLE_TREE); //Role_superscript
   } else if (objType == VXX_TYPE_USER) {
     return iconBundle.getImage(VtaImgID.USER_TREE); //User_superscript
   } else if (objType == VXX_TYPE_QUEUE_TABLE) {
     return iconBundle.getImage(VtaImgID.QUEUE_TABLE_TREE);
   } else if (objType == VXX_TYPE_QUEUE) {
     return iconBundle.getImage(VtaImgID.QUEUE_TREE);
   } else if (objType == VXX_TYPE_ARRAY_TYPE) {
     return iconBundle.getImage(VtaImgID.ARRAY_TYPE_TREE);
   } else if (objType == VXX_TYPE_TABLE_TYPE) {
     return iconBundle.getImage(VtaImgID.TABLE_TYPE_TREE);
   } else if (objType == VXX_TYPE_OBJECT_TYPE) {
     return iconBundle.getImage(VtaImgID.OBJECT_TYPE_TREE);
   } else if (objType == VXX_TYPE_DATAFILE) {
     return iconBundle.getImage(VtaImgID.DATAFILE_TREE);
   } else if (objType == VXX_TYPE_TABLESPACE) {
     return iconBundle.getImage(VtaImgID.TABLESPACE_TREE);
   } else if (objType == VXX_TYPE_ROLLBACK_SEGMENT) {
     return iconBundle.getImage(VtaImgID.ROLLBACKSEG_TREE);
   } else if (objType == VXX_TYPE_REFRESH_GROUP ) {
     return iconBundle.getImage(VtaImgID.REFRESH_GROUP_TREE);
   } else if (objType == VXX_TYPE_SNAPSHOT) {
     return iconBundle.getImage(VtaImgID.SNAPSHOT_TREE);
   } else if (objType == VXX_TYPE_SNAPSHOT_LOG) {
     return iconBundle.getImage(VtaImgID.SNAPSHOT_LOG_TREE);
   } else if (objType == VXX_TYPE_REDOLOGGROUP) {
     return iconBundle.getImage(VtaImgID.REDOLOGGROUP_TREE);
   } else if (objType == VXX_TYPE_JAVA_SOURCE) {
     return iconBundle.getImage(VtaImgID.JAVA_SOURCE_TREE);
   } else {
     // Null is returned for every type not listed, such as partitions, sessions, the privilege
     // types, redo log members, control files, archive logs and all OCM types. Callers must handle
     // a null image.
     return null;
   }
 } // getSmallIcon

/**
 * Returns true if objects of the given type can be extracted.
 * @param type the type to check
 * @return true for storage, schema and security types, sessions,
 *         stored configurations, resource plans and resource consumer groups
 * */
public static boolean isExtractableType(int type)
{
  // ROLE and PROFILE are also security types, so the fallback check would return true for them
  // anyway. The other four cases are the only instance types treated as extractable.
  switch(type)
  {
    case VXX_TYPE_ROLE:
    case VXX_TYPE_PROFILE:
    case VXX_TYPE_SESSION:
    case VXX_TYPE_STOCONFIG:
    case VXX_TYPE_RESOURCE_PLAN:
    case VXX_TYPE_RESOURCE_CONSUMER_GROUP:
      return true;
    default:
      // Every schema, storage and security type is extractable. Anything else, including
      // VXX_TYPE_UNKNOWN, returns false.
      if (isSchemaType(type) || isStorageType(type) || isSecurityType(type))
        return true;
      else
        return false;
  }
}



}
