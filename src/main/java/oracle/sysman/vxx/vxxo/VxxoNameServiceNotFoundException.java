/*
 * Narrower name-service exception raised when the naming service cannot be found, carrying the
 * cause's message.
 */
package oracle.sysman.vxx.vxxo;

public class VxxoNameServiceNotFoundException extends VxxoNameServiceException {
public VxxoNameServiceNotFoundException() { }
public VxxoNameServiceNotFoundException( String reason ) {
	super( reason );
}
}
