/*
 * Checked exception, with optional reason text, raised when obtaining the initial naming context
 * fails.
 */
package oracle.sysman.vxx.vxxo;

public class VxxoNameServiceException extends Exception {
public VxxoNameServiceException() { }
public VxxoNameServiceException( String reason ) {
	super( reason );
}
}
