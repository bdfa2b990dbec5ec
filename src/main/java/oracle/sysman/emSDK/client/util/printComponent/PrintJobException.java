package oracle.sysman.emSDK.client.util.printComponent;

/**
 * A failure of a print job, told by its message; callers give error code 0.
 */
@SuppressWarnings("serial")
public class PrintJobException extends Exception
{
	/**
	 * code is dropped; only msg is kept, as the message.
	 */
	public PrintJobException(int code, String msg)
	{
		super(msg);
	}
}
