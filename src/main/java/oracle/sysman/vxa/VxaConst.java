/*
 * Collects string constants shared across the program: short identifiers under names such as
 * NAMESERVICE, JOB and REGISTRY, a properties file name, keys for settings such as repository
 * login, temporary and home directories, thread limits, log file, ping interval and paging sizes,
 * and a fixed version string. Because it is an interface, every field is implicitly public, static
 * and final, and a class can implement it to use the names without qualification.
 */
package oracle.sysman.vxa;

public interface VxaConst
{
  final public static String NAMESERVICE = "vxn";

  final public static String JOB = "vdj";
  final public static String SECURITY = "vdu";
  final public static String SESSION = "vds";
  final public static String USER = "vdv";

  final public static String NOTIFICATION = "vdm";

  final public static String RELIABILITY = "vdd";

  final public static String FAILOVER = "vdf";

  final public static String EVENT = "vde";
  final public static String PING = "vdp";

  final public static String TARGET_STATE = "vdnStateManager";
  final public static String TARGET_SERVICE = "vdn";

  final public static String VBO_DB = "vbo";

  final public static String REGISTRY = "vdr";
  final public static String APP_REGISTRY = "vdrAppRegistry";
  final public static String OBJECT_REGISTRY = "vdrAgentObjectRegistry";

  final public static String CRYPTO_SERVER = "vdc";

  final public static String VXA_OEM_PROPERTIES_FILE = "omsconfig.properties";
  
  // get oem system information
  final public static String VXA_REPOSITORY_USER = "OEM.REPOSITORY.USER";
  final public static String VXA_REPOSITORY_DOMAIN = "OEM.REPOSITORY.USER";
  final public static String VXA_REPOSITORY_PWD = "OEM.REPOSITORY.PASSWORD";
  final public static String VXA_REPOSITORY_SID = "OEM.REPOSITORY.DATABASE";
  final public static String VXA_TEMP_DIR = "OEM.TEMP.DIR";
  /**
   * Keys here mix upper-case and lower-case prefixes, and string keys match only with the exact
   * same case, so each must be kept exactly as spelled.
   */
  final public static String VXA_IS_MASTER = "oms.isMaster";
  final public static String VXA_ORACLE_HOME = "OEM.ORACLE_HOME";
  
  /**
   * The two ends of one range are separate keys, so each is looked up on its own.
   */
  final public static String VXA_PIPELINE_MINTHREADS = "oms.vdd.concurrent_operations_min";
  final public static String VXA_PIPELINE_MAXTHREADS = "oms.vdd.concurrent_operations_max";
  
  // file name for OMS log file
  final public static String VXA_DEFAULT_LOGGING_FILENAME = "oms.log";
  
  // Interval between external service pings
  final public static String VXA_EXT_SERVICE_PING_INTERVAL = "OMS.EXTSERVICE.PING.INTERVAL";

  // OEM VXA paging
  final public static String VXA_MAX_ROW_FETCH_SIZE = "oms.history_rows_max";
  final public static String VXA_PAGING_RETRY_INTERVAL = "OEM.PAGING.retryInterval";
  final public static String VXA_MAX_HISTORY_DELETE_SIZE = "oms.history_delete_chunk";
  
  final public static String VXA_JRE_CMD = "OEM.JRE";

  final public static String OMS_VERSION = "2.1.0.0.0";
}
