/*
 * Bootstrap failure used when the boot host is missing or empty.
 */
package oracle.sysman.vxn;

public class VxnBadHostException extends VxnBootstrapException
{
  public VxnBadHostException(String msg) {
    super(msg);
  }
}
