package oracle.sysman.vxx;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.TypesMsgID;

/**
 * VxxTypes provides translation functions between the 4O type name and constant
 * and the Vx type name and constant.
 */
public class VxxTypes
{
  /***************************************************************************
   * Private Members
   ***************************************************************************/

  private static MessageBundle m_msgBundle =
    new MessageBundle("Types");

  /**
   * Suffix shared by getContainerType, getInstanceType and isContainerType. No plain type name may
   * contain it, or those methods would treat that name as a container and cut it.
   */
  private static final String CONTAINER  = "_container";

  /***************************************************************************
   * Public Members
   ***************************************************************************/
    
  /* Vx constants for various 4O types */
  public static final String VXX_TYPE_NULL             = "null";      
  /**
   * Every method here compares type names ignoring case, so two constants that differ only in case
   * could not be told apart.
   */
  public static final String VXX_TYPE_NETWORK          = "oracle_sysman_network";      
  public static final String VXX_TYPE_DATABASE         = "oracle_sysman_database";   
  public static final String VXX_TYPE_OPS_DATABASE     = "oracle_sysman_ops"; 
  public static final String VXX_TYPE_OPS_INSTANCE     = "oracle_sysman_opsinst"; 
  public static final String VXX_TYPE_LISTENER         = "oracle_sysman_listener";   
  public static final String VXX_TYPE_NODE             = "oracle_sysman_node"; 
  public static final String VXX_TYPE_GROUP            = "oracle_sysman_group"; 
  public static final String VXX_TYPE_WEBSERVER        = "oracle_sysman_webserver";
  public static final String VXX_TYPE_CARTRIDGE        = "oracle_sysman_cartridge";
  public static final String VXX_TYPE_NAMESERVER       = "oracle_sysman_nameserver";
  public static final String VXX_TYPE_PAGING           = "oracle_sysman_paging";
  public static final String VXX_TYPE_CMANAGER         = "oracle_sysman_cmanager";

  /* Vx constants for types that map to database */
  public static final String VXX_TYPE_EQUIVALENT_DATABASES[] =
    {VxxTypes.VXX_TYPE_DATABASE,
     VxxTypes.VXX_TYPE_OPS_DATABASE};

  /* specific Vx types for jobs and events */
  public static final String VXX_TYPE_OMS_JOB          =  "oracle_sysman_oms_job";
  public static final String VXX_TYPE_OMS_JOBLIBRARY   =  "oracle_sysman_oms_jobLibrary";
  public static final String VXX_TYPE_OMS_EVENT        =  "oracle_sysman_oms_event";
  public static final String VXX_TYPE_OMS_EVENTLIBRARY =  "oracle_sysman_oms_eventLibrary";
  public static final String VXX_TYPE_OMS_USER         =  "oracle_sysman_oms_user";
  public static final String VXX_TYPE_EVENT            =  "oracle_sysman_event";

  /* other Vx specific constants */

  public static final String VXX_TYPE_JOB              = "oracle_sysman_job";


  /**
   * These names are only compared, never parsed. getUserVisibleTypeName maps most of them to
   * catalog keys, and those keys have to stay in step with the bundle.
   */
  public static final String VXX_TYPE_CLUSTER = "oracle_sysman_cluster";
  public static final String VXX_TYPE_DATABASE_LINK = "oracle_sysman_dblink";
  public static final String VXX_TYPE_DATAFILE = "oracle_sysman_datafile";
  public static final String VXX_TYPE_FUNCTION = "oracle_sysman_function";
  public static final String VXX_TYPE_INDEX =    "oracle_sysman_index";
  public static final String VXX_TYPE_PACKAGE =  "oracle_sysman_package";
  public static final String VXX_TYPE_PACKAGE_BODY = "oracle_sysman_packageBody";
  public static final String VXX_TYPE_PROCEDURE =    "oracle_sysman_procedure";
  public static final String VXX_TYPE_PROFILE =  "oracle_sysman_profile";
  public static final String VXX_TYPE_ROLE =  "oracle_sysman_role";
  public static final String VXX_TYPE_ROLLBACK_SEGMENT =  "oracle_sysman_rollbackSegment";
  public static final String VXX_TYPE_SEQUENCE =  "oracle_sysman_sequence";
  public static final String VXX_TYPE_SYNONYM =  "oracle_sysman_synonym";
  public static final String VXX_TYPE_TABLE =  "oracle_sysman_table";
  public static final String VXX_TYPE_TABLESPACE = "oracle_sysman_tablespace";
  public static final String VXX_TYPE_TRIGGER = "oracle_sysman_trigger";
  public static final String VXX_TYPE_USER =  "oracle_sysman_user";
  public static final String VXX_TYPE_VIEW = "oracle_sysman_view";
  public static final String VXX_TYPE_PARTITION = "oracle_sysman_partition";
  public static final String VXX_TYPE_SCHEMA = "oracle_sysman_schema";
  public static final String VXX_TYPE_TRANSACTION = "oracle_sysman_transaction";
  public static final String VXX_TYPE_INITPARAMETERS = "oracle_sysman_init_parameters";
  public static final String VXX_TYPE_SESSION = "oracle_sysman_session";
  public static final String VXX_TYPE_STOCONFIG = "oracle_sysman_storeConfig";

  public static final String VXX_TYPE_QUEUE_TABLE = "oracle_sysman_queueTable";
  public static final String VXX_TYPE_QUEUE = "oracle_sysman_queue";
  public static final String VXX_TYPE_ARRAY_TYPE = "oracle_sysman_arrayType";
  public static final String VXX_TYPE_TABLE_TYPE = "oracle_sysman_tableType";
  public static final String VXX_TYPE_OBJECT_TYPE = "oracle_sysman_objectType";

  public static final String VXX_TYPE_REFRESH_GROUP = "oracle_sysman_refreshGroup";
  public static final String VXX_TYPE_SNAPSHOT = "oracle_sysman_snapshot";
  public static final String VXX_TYPE_SNAPSHOT_LOG = "oracle_sysman_snapshotLog";
  public static final String VXX_TYPE_INDEX_PARTITION = "oracle_sysman_indexPartition";
  public static final String VXX_TYPE_TABLE_PARTITION = "oracle_sysman_tablePartition";
  public static final String VXX_TYPE_OBJECT_PRIVILEGE = "oracle_sysman_objpriv";
  public static final String VXX_TYPE_SYSTEM_PRIVILEGE = "oracle_sysman_syspriv";

  public static final String VXX_TYPE_REDOLOGMEMBER   = "oracle_sysman_redologmember";
  public static final String VXX_TYPE_REDOLOGGROUP    = "oracle_sysman_redologgroup";
  public static final String VXX_TYPE_JAVA_SOURCE     = "oracle_sysman_java_source";
  public static final String VXX_TYPE_TABLE_COLUMNS   = "oracle_sysman_table_columns";
  public static final String VXX_TYPE_CONTROLFILE     = "oracle_sysman_controlfile";

  public static final String VXX_TYPE_RESOURCE_CONSUMER_GROUPS  = "oracle_sysman_rsrc_group";
  public static final String VXX_TYPE_RESOURCE_PLANS = "oracle_sysman_rsrc_plan";
  public static final String VXX_TYPE_DIMENSION = "oracle_sysman_dimension";
  public static final String VXX_TYPE_RESOURCE_GROUP_GRANTEES = "oracle_sysman_rsrcgrp_grantees";

  /***************************************************************************
   * Public Methods
   ***************************************************************************/

  /**
   * Get the container type that we can use to obtain lists of type
   * instances.
   * @param type the concrete type name.
   * @return the container type name.
   */
  public static String getContainerType(String type)
  {
    // The suffix is appended every time, so passing a container name adds a second one. Java
    // string concatenation turns a null type into "null_container" rather than throwing.
    return type + CONTAINER;
  }
  /**
   * Strip the container suffix from a type name, if present.
   */
  public static String getInstanceType(String type)
  {
    String tstr = null;
    // The suffix is looked up anywhere in the name, not only at the end, and everything from its
    // first match on is dropped. For example, "oracle_sysman_table_container" gives
    // "oracle_sysman_table". A name without the suffix comes back unchanged, and a null type
    // throws NullPointerException.
    int    pos  = type.indexOf(CONTAINER);
    if ( pos >= 0)
      tstr = type.substring(0,pos);
    else
      tstr = type;
    return tstr;
  }
  /**
   * Return true if the type name contains the container suffix.
   */
  public static boolean isContainerType(String type)
  {
    // True wherever the suffix appears, not only at the end, so this agrees with how
    // getInstanceType strips it.
    int pos = type.indexOf(CONTAINER);
    return(pos != -1);
  }


  /**
   * Run the typeToVtoClassName function for a given type name.
   * @param name The name of the container of VTO's of interest.
   * @return String Classname of type
   */
  public static String typeToVtoClassName(String name)
  {
    if(name==null)
      return null;
    String ret = null;
    // Only the database type resolves to a class name. Every other name, like null input, gives
    // null. The index argument is passed to VxxTypeConstants as it stands.
    if( name.equals(VXX_TYPE_DATABASE))
      ret=VxxTypeConstants.typeIndextoVtoClassName(VxxTypeConstants.VXX_TYPE_DATABASE);
    return ret;
  }

  /**
   * Get a user visible type name (as defined in the message catalog) from
   * an internal Vx type name.
   * @param type The internal Vx type name.
   * @return The user visible type name, or null if none.
   */
  public static String getUserVisibleTypeName(String type)
  {
    // Each ID is a key in the "Types" message bundle, so changing a number changes the text shown
    // for that type. The match ignores case. Types not listed, such as view, session, OPS
    // database, the container forms and the oms_ job and event types, give null. A null type
    // throws NullPointerException.
    String typeID = null;

    if (type.equalsIgnoreCase(VXX_TYPE_CLUSTER))
    {
      typeID = TypesMsgID.CLUSTER;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_DATABASE_LINK))
    {
      typeID = TypesMsgID.DATABASE_LINK;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_DATAFILE))
    {
      typeID = TypesMsgID.DATAFILE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_FUNCTION))
    {
      typeID = TypesMsgID.FUNCTION;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_INDEX))
    {
      typeID = TypesMsgID.INDEX;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_PACKAGE))
    {
      typeID = TypesMsgID.PACKAGE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_PACKAGE_BODY))
    {
      typeID = TypesMsgID.PACKAGE_BODY;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_PROCEDURE))
    {
      typeID = TypesMsgID.PROCEDURE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_PROFILE))
    {
      typeID = TypesMsgID.PROFILE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_ROLE))
    {
      typeID = TypesMsgID.ROLE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_ROLLBACK_SEGMENT))
    {
      typeID = TypesMsgID.ROLLBACK_SEGMENT;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_SEQUENCE))
    {
      typeID = TypesMsgID.SEQUENCE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_SYNONYM))
    {
      typeID = TypesMsgID.SYNONYM;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_TABLE))
    {
      typeID = TypesMsgID.TABLE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_TABLESPACE))
    {
      typeID = TypesMsgID.TABLESPACE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_TRIGGER))
    {
      typeID = TypesMsgID.TRIGGER;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_USER))
    {
      typeID = TypesMsgID.USER;
    }

    else if (type.equalsIgnoreCase(VXX_TYPE_PARTITION))
    {
      typeID = TypesMsgID.PARTITION;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_SCHEMA))
    {
      typeID = TypesMsgID.SCHEMA;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_TRANSACTION))
    {
      typeID = TypesMsgID.TRANSACTION;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_INITPARAMETERS))
    {
      typeID = TypesMsgID.INITPARAMETERS;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_STOCONFIG))
    {
      typeID = TypesMsgID.STOCONFIG;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_DATABASE))
    {
      typeID = TypesMsgID.DATABASE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_QUEUE_TABLE))
    {
      typeID = TypesMsgID.QUEUE_TABLE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_QUEUE))
    {
      typeID = TypesMsgID.QUEUE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_TABLE_TYPE))
    {
      typeID = TypesMsgID.TABLE_TYPE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_OBJECT_TYPE))
    {
      typeID = TypesMsgID.OBJECT_TYPE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_REFRESH_GROUP))
    {
      typeID = TypesMsgID.REFRESH_GROUP;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_SNAPSHOT))
    {
      typeID = TypesMsgID.SNAPSHOT;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_SNAPSHOT_LOG))
    {
      typeID = TypesMsgID.SNAPSHOT_LOG;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_INDEX_PARTITION))
    {
      typeID = TypesMsgID.INDEX_PARTITION;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_TABLE_PARTITION))
    {
      typeID = TypesMsgID.TABLE_PARTITION;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_OBJECT_PRIVILEGE))
    {
      typeID = TypesMsgID.OBJECT_PRIVILEGE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_SYSTEM_PRIVILEGE))
    {
      typeID = TypesMsgID.SYSTEM_PRIVILEGE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_REDOLOGMEMBER))
    {
      typeID = TypesMsgID.REDOLOGMEMBER;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_REDOLOGGROUP))
    {
      typeID = TypesMsgID.REDOLOGGROUP;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_NETWORK))
    {
      typeID = TypesMsgID.NETWORK;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_LISTENER))
    {
      typeID = TypesMsgID.LISTENER;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_NODE))
    {
      typeID = TypesMsgID.NODE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_GROUP))
    {
      typeID = TypesMsgID.GROUP;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_WEBSERVER))
    {
      typeID = TypesMsgID.WEBSERVER;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_CARTRIDGE))
    {
      typeID = TypesMsgID.CARTRIDGE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_NAMESERVER))
    {
      typeID = TypesMsgID.NAMESERVER;
    }


    else if (type.equalsIgnoreCase(VXX_TYPE_JOB))
    {
      typeID = TypesMsgID.JOB;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_EVENT))
    {
      typeID = TypesMsgID.EVENT;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_JAVA_SOURCE))
    {
      typeID = TypesMsgID.JAVA_SOURCE;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_RESOURCE_CONSUMER_GROUPS))
    {
      typeID = TypesMsgID.RESOURCE_CONSUMER_GROUP;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_RESOURCE_PLANS))
    {
      typeID = TypesMsgID.RESOURCE_PLAN;
    }
    else if (type.equalsIgnoreCase(VXX_TYPE_DIMENSION))
    {
      typeID = TypesMsgID.DIMENSION;
    }

    if (typeID != null)
    {
      // A lookup happens only when a key was set, so types that are not listed never reach the
      // bundle.
      return (m_msgBundle).getMessage(typeID,false);
    }
    return null;
  }

  /**
   * Get equivalent types for this type.  Root types may want to include
   * other types.  For example, when searching for all 'database's we may
   * want to include all 'opsdatabase's as well.
   * @param type The type to look at for equivalents.
   * @return String[] List of ALL equivalent types (including the type
   * itself!).
   */
  public static String[] getEquivalentTypes(String type)
  {
    // if its oracle_sysman_database, return all types of database
    if(type.equalsIgnoreCase(VXX_TYPE_DATABASE)){
       // This returns the shared constant array itself, not a copy, so a caller that writes into
       // it changes the result for all later callers.
       return VxxTypes.VXX_TYPE_EQUIVALENT_DATABASES;
    }
    // for any other type just return that back
    else {
      // Every other type, including an OPS database, gets a fresh one-element array holding
      // exactly the string passed in.
      return new String[]{type};
    }    
  }

  /**
   * Check to see if the type passed in is equivalent to the baseType
   */
  public static boolean isEquivalentType(String baseType,
                                         String type)
  {
    // if its oracle_sysman_database, check if its any equiv type.
    if(baseType.equalsIgnoreCase(VXX_TYPE_DATABASE)){
       // Only a database base type widens the match. The reverse call, with an OPS database as
       // base type and a database as type, takes the plain comparison below and returns false. A
       // null type throws IllegalArgumentException here, and a null baseType throws
       // NullPointerException.
       return compareStringToArrayElements(type,
                                           VXX_TYPE_EQUIVALENT_DATABASES);
    }
    // for any other type just do a compare.
    else{
      // case insensitive just in case
      if(baseType.equalsIgnoreCase(type)){
        // The comparison ignores case, and a null type simply gives false in this branch.
        return true;
      }
      else {
        return false;
      }
    }                                              
    
  }

  /**
   * Get the type we use to represent a group of related types, such
   * as oracle_sysman_database for equivalent databases.
   * @param type The type to look at for equivalents.
   * @return String The name of the base type constant
   */
  public static String getRootType(String type)
  {
    // This is the inverse of the equivalence group, but it names only the OPS database. A type
    // added to VXX_TYPE_EQUIVALENT_DATABASES would not be mapped back to the database type unless
    // it is added here too.
    if(type.equalsIgnoreCase(VXX_TYPE_OPS_DATABASE)){
      return VxxTypes.VXX_TYPE_DATABASE;
    }
    else{
      return type;
    }
  }

  /**
   * Return true if the type passed in is a distributed type like
   * OPS database.
   */
  public static boolean isDistributed(String type)
  {
    // The OPS database is the only type treated as distributed. The match ignores case, and a null
    // type throws NullPointerException.
    if(type.equalsIgnoreCase(VXX_TYPE_OPS_DATABASE)){
      return true;
    }
    else{
      return false;
    }
  }
  
  /**
   * Check if the string s matches any element in the array arr, ignoring case
   *
   * @param s the string to look for.
   * @param arr the array to search.
   * @return true if arr contains s.
   * @throws IllegalArgumentException if passed in either arr or s is null.
   */

  private static boolean compareStringToArrayElements(String s,
                                                      String[] arr)
  {
    // Make sure we don't get any unexpected null pointer exceptions
    if (arr == null)
      throw new IllegalArgumentException("Array is null");
    if (s == null)
      throw new IllegalArgumentException("string is null");
    // Iterate over the array to see if s matches any element of arr
    for (int i=0;i<arr.length;i++){
      // A null array element never matches, because equalsIgnoreCase returns false for null.
      if(s.equalsIgnoreCase(arr[i])){
        return true;
      }
    }
    // An empty array, or one with no match, gives false.
    return false;

  }
}
