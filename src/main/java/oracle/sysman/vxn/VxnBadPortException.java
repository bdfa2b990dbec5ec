/*
 * Bootstrap failure used when the boot port is missing or not an integer.
 */
package oracle.sysman.vxn;

public class VxnBadPortException extends VxnBootstrapException
{
  public VxnBadPortException(String msg) {
    super(msg);
  }
}
