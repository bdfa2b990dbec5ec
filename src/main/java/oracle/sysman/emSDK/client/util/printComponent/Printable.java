package oracle.sysman.emSDK.client.util.printComponent;

/**
 * An object that prints itself in a print job the container runs for it.
 *
 * @see PrintJobThread
 * @see oracle.sysman.emSDK.client.appContainer.WebApplication#registerForPrintJob
 */
public interface Printable
{
	/**
	 * Returns the title of the print job.
	 */
	public String getTitle();

	/**
	 * Told of a failure of the print job.
	 */
	public void setException(PrintJobException e);

	/**
	 * Prints onto the pages of doc, asking it for a new page as needed.
	 */
	public void doPrint(PrintGraphics doc) throws PrintJobException;

	/**
	 * Told that the print job was cancelled.
	 */
	public void cancelPrint();
}
