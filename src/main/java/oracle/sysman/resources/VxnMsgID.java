package oracle.sysman.resources;

/**
 *  Message ID Interface for Messages
 */

public interface VxnMsgID
{
  // This is the facility code.
  String facility = "Vxn";

  /* Simple Message ID Definition
  * <assign Message id> = <value>
  */

  /**
   * Numbers from 1000 are failures to start or find the naming service.
   */
  String EMPTY_BOOT_HOST = "1000";
  String BAD_BOOT_PORT = "1001";
  String BOOT_PORT_BOUND = "1002";
  String BOOT_SOCKET_FAILED = "1003";
  String NO_BOOT_HOST = "1004";
  /**
   * No id uses 1005; texts are found by value, so a gap does no harm.
   */
  String NO_PROPERTY_ACCESS = "1006";
  String SERVICE_NOT_FOUND = "1007";
  String NAMING_INIT_FAILED = "1008";
}
