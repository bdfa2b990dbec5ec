package oracle.sysman.resources;

/*
   Image resource IDs.
 */

public interface VtaImgID
{
  /**
   * VtaMsgID also declares facility, ALERT_STATUS and WARNING_STATUS. A class implementing both
   * interfaces must qualify these names, e.g. VtaImgID.ALERT_STATUS, because an unqualified use is
   * an ambiguous-reference compile error.
   */
  String facility = "Vta";

  String DEFAULT_TREE = "1500";

  String ROOT_TREE = "1501";

  String EMGR_LOGO = "1502";

  String SDK_HELP = "1503";

  String ORACLE_LOGO = "1504";

  // Images for tree nodes

  String FOLDER_TREE = "2000";

  /**
   * IDs are grouped by block: 21xx schema objects, 215x users, roles, privileges and profiles,
   * 22xx storage, and 2250 upward databases, sessions and instances. A new image goes in the block
   * of its kind.
   */
  String SCHEMA_TREE = "2100";

  String TABLE_TREE = "2101";

  String VIEW_TREE = "2102";

  String SYNONYM_TREE = "2103";

  String SEQUENCE_TREE = "2104";

  String CLUSTER_TREE = "2105";

  String DBLINK_TREE = "2106";

  String PLSQL_TREE = "2107";

  String FUNCTION_TREE = "2108";

  String PACKAGE_TREE = "2109";

  String PACKAGEBODY_TREE = "2110";

  String PROCEDURE_TREE = "2111";

  String INDEX_TREE = "2112";

  String TRIGGER_TREE = "2113";

  String TABLE_PARTITION_TREE = "2114";

  String INDEX_PARTITION_TREE = "2115";

  String QUEUE_TABLE_TREE = "2116";

  String QUEUE_TREE = "2117";

  String ARRAY_TYPE_TREE = "2118";

  String TABLE_TYPE_TREE = "2119";

  String OBJECT_TYPE_TREE = "2120";

  String REFRESH_GROUP_TREE = "2121";

  String SNAPSHOT_TREE = "2122";

  String SNAPSHOT_LOG_TREE = "2123";

  String JAVA_SOURCE_TREE = "2124";

  String IOT_TREE = "2125";

  String DIMENSION_TREE = "2106";

  String TABLE_SPATIAL_TREE = "2126";

  String INDEX_SPATIAL_TREE = "2127";

  String USER_TREE = "2150";

  String ROLE_TREE = "2151";

  String ROLEADM_TREE = "2152";

  String SYSPRIV_TREE = "2153";

  String SYSPRIVADM_TREE = "2154";

  String OBJPRIV_TREE = "2155";

  String OBJPRIVGNT_TREE = "2156";

  String PROFILE_TREE = "2157";

  String RESOURCEGROUP_TREE = "2158";

  String RESOURCEPLAN_TREE = "2159";

  String DATAFILE_TREE = "2200";

  String ROLLBACKSEG_TREE = "2201";

  String TABLESPACE_TREE = "2202";

  String REDOLOGGROUP_TREE = "2203";

  String DATAFILE_TREE_ONLINE = "2204";

  String DATAFILE_TREE_OFFLINE = "2205";

  String DATAFILE_TREE_RECOVER = "2206";

  String TABLESPACE_TREE_ONLINE = "2207";

  String TABLESPACE_TREE_OFFLINE = "2208";

  String ROLLBACKSEG_TREE_ONLINE = "2209";

  String ROLLBACKSEG_TREE_OFFLINE = "2210";

  String CONTROLFILE_TREE = "2211";

  String ARCHIVELOG_TREE = "2212";

  String DATABASE1_TREE = "2250";

  String DATABASE2_TREE = "2251";

  String SESSION_TREE = "2252";

  String DATABASE_TREE = "2253";

  String DATABASE_UP_TREE = "2254";

  String DATABASE_DOWN_TREE = "2255";

  String DATABASE_WARNING_TREE = "2256";

  String DATABASE_ALERT_TREE = "2257";

  String STORED_CONFIG_TREE = "2258";

  String INIT_PARAMETERS_TREE = "2259";

  String DATABASE_INSTANCE_RED = "2260";

  String DATABASE_INSTANCE_YELLOW = "2261";

  String DATABASE_INSTANCE_GREEN = "2262";

  String LONGOP_SESSION_TREE = "2263";

  String DEFAULT_SERVICE = "2264";

  // Images for the toolbar

  String CONNECT_TOOLBAR = "3000";

  /**
   * Toolbar IDs reuse strings that are message keys in VtaMsgID, for example "3000" is also FILE.
   * Such an ID names an image only within the image table.
   */
  String REFRESH_TOOLBAR = "3001";

  String FILTER_TOOLBAR = "3002";

  String ADVANCED_TOOLBAR = "3003";

  String CREATE_TOOLBAR = "3004";

  String CREATELIKE_TOOLBAR = "3005";

  String REMOVE_TOOLBAR = "3006";

  String HELP_TOOLBAR = "3007";

  String DEPENDENCY_TOOLBAR = "3008";

  String COMMAND_HISTORY_TOOLBAR = "3009";

  String EXTRACT_TOOLBAR = "3010";

  String DB_CONNECT = "4000";

  String CLEAR_STATUS = "4100";

  /**
   * These values differ from the same-named message codes in VtaMsgID ("3042" and "3041"). Mixing
   * the two interfaces up gives the wrong resource, not a compile error, once the names are
   * qualified.
   */
  String WARNING_STATUS = "4101";

  String ALERT_STATUS = "4102";

  String NODEDOWN_STATUS = "4103";

  String SPLASH_ORACLE_LOGO = "5000";

  String SPLASH_GLOBE = "5001";

  String SPLASH_ANIMATION = "5002";
}
