/*
 * Raised when the client's connection to the boot host and port is refused.
 */
package oracle.sysman.vxn;

public class VxnServiceNotFoundException extends VxnBootstrapException
{
  public VxnServiceNotFoundException(String msg) {
    super(msg);
  }
}
