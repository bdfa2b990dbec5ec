/*
 * Checked exception, with optional reason, raised when a naming-context listing exceeds 100
 * bindings.
 */
package oracle.sysman.vxx.vxxo;

public class VxxoListOverflowException extends Exception {
public VxxoListOverflowException() { }
public VxxoListOverflowException( String reason ) {
	super( reason );
}
}
