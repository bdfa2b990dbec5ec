/*
 * Declares the numeric string keys, 3000 through 3057, under which TypesMsg stores type names,
 * plus a facility code. Interface fields are implicitly public static final, and each here is a
 * String literal. TypesMsg implements the interface so its table can refer to these constants by
 * simple name.
 */
package oracle.sysman.resources;

/**
 *  Oracle Message ID Interface for Messages
 */

public interface TypesMsgID
{
  // This is the facility code.
  String facility = "Types";

  /* Simple Message ID Definition
  * <assign Message id> = <value>
  */

  String CLUSTER                   = "3000";
  /**
   * These are compile-time constants, so classes that use them keep the value itself. Changing a
   * number needs those classes recompiled.
   */
  String DATABASE_LINK             = "3001";
  /**
   * Every value must stay unique within this interface, because TypesMsg uses them as map keys and
   * a repeated value would let one row replace the other.
   */
  String DATAFILE                  = "3002";
  String FUNCTION                  = "3003";
  String INDEX                     = "3004";
  String PACKAGE                   = "3005";
  String PACKAGE_BODY              = "3006";
  String PROCEDURE                 = "3007";
  String PROFILE                   = "3008";
  String ROLE                      = "3009";
  String ROLLBACK_SEGMENT          = "3010";
  String SEQUENCE                  = "3011";
  String SYNONYM                   = "3012";
  String TABLE                     = "3013";
  String TABLESPACE                = "3014";
  String TRIGGER                   = "3015";
  String USER                      = "3016";
  String VIEW                      = "3017";
  String PARTITION                 = "3018";
  String SCHEMA                    = "3019";
  /**
   * SESSION takes 3020 here, between SCHEMA and TRANSACTION, while its row in TypesMsg comes much
   * later; keys pair with texts by value, not by position, so the two lists need not share an
   * order.
   */
  String SESSION                   = "3020";
  String TRANSACTION               = "3021";
  String INITPARAMETERS            = "3022";
  String STOCONFIG                 = "3023";
  String DATABASE                  = "3024";
  String QUEUE_TABLE               = "3025";
  String QUEUE                     = "3026";
  String TABLE_TYPE                = "3027";
  String OBJECT_TYPE               = "3028";
  String REFRESH_GROUP             = "3029";
  String SNAPSHOT                  = "3030";
  String SNAPSHOT_LOG              = "3031";
  String INDEX_PARTITION           = "3032";
  String TABLE_PARTITION           = "3033";
  String OBJECT_PRIVILEGE          = "3034";
  String SYSTEM_PRIVILEGE          = "3035";
  String REDOLOGMEMBER             = "3036";
  String REDOLOGGROUP              = "3037";
  String NETWORK                   = "3038";
  String LISTENER                  = "3039";
  String NODE                      = "3040";
  String GROUP                     = "3041";
  String WEBSERVER                 = "3042";
  String CARTRIDGE                 = "3043";
  String NAMESERVER                = "3044";
  String PAGING                    = "3045";
  String JOB                       = "3046";
  String EVENT                     = "3047";
  String JAVA_SOURCE               = "3048";
  String ARRAY_TYPE                = "3049";
  String DATABASE_STATE            = "3050";
  String NONE                      = "3051";
  String NON_EXISTENT              = "3052";
  String UNKNOWN                   = "3053";
  String INIT_PARAMETERS           = "3054";
  String RESOURCE_CONSUMER_GROUP   = "3055";
  String RESOURCE_PLAN             = "3056";
  /**
   * The highest value in use is 3057. A new type takes the next unused number and needs a matching
   * row in TypesMsg, or getString on that key throws MissingResourceException.
   */
  String DIMENSION                 = "3057";
}
