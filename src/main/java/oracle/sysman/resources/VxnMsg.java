/*
 * Supplies the Vxn naming-service messages as a ListResourceBundle that ResourceBundle reads
 * through getContents. Its keys are resolved only within this bundle, so BAD_BOOT_PORT's "1001"
 * does not clash with EmSDK's NO_REGISTRY.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Text for the Vxn facility (naming service), keyed by VxnMsgID. BOOT_PORT_BOUND takes the
 * port number as {0}.
 */
public class VxnMsg extends ListResourceBundle implements VxnMsgID
{
  public Object[][] getContents()
  {
    // Returns the shared static array, not a copy.
    return contents;
  }

  /**
   * BOOT_PORT_BOUND's {0} is filled by MessageFormat; the other rows are plain text.
   */
  static final Object[][] contents =
  {
    {EMPTY_BOOT_HOST, "The naming service host name (oem.BootHost) is empty."},
    {BAD_BOOT_PORT, "The naming service port (oem.BootPort) is missing or not a number."},
    {BOOT_PORT_BOUND, "Port {0} is already in use; the naming service cannot start on it."},
    {BOOT_SOCKET_FAILED, "The naming service could not open its boot port."},
    {NO_BOOT_HOST, "The naming service host name (oem.BootHost) is not set."},
    {NO_PROPERTY_ACCESS, "The naming service settings cannot be read."},
    {SERVICE_NOT_FOUND, "The naming service was not found at the given host and port."},
    {NAMING_INIT_FAILED, "The naming service could not load its naming tree."},
  };
}
