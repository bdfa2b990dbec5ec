/*
 * Fixed message strings that report why a print job could not start or run.
 */
package oracle.sysman.emSDK.client.util.printComponent;

/**
 * Messages of print job failures.
 */
public class PrintConstants
{
	public static final String NO_PRINTER_FOUND_MSG =
		"No print job could be started: no printer was found or printing was cancelled.";

	public static final String UNSUPPORTED_RES_MSG =
		"The printer's resolution is not supported: printing needs at least 72 dots per inch.";
}
