package oracle.sysman.vdb;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.MethodPointer;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Skeleton;

/**
 * This defines the API for VdbCachedResultSetClient interface.
 *
 * <P>A <CODE>VdbCachedResultSetClient</CODE> is implemented by an object that
 * wants to listen for notifications from server-side
 * <CODE>VdbCachedResultSet</CODE> objects. <P>
 *
 *
 * <P>This interface is implemented by all client-side <CODE>VdbCachedResultSet</CODE> clients.
 *
 * @see VdbTableResultSetClient
 * @see VdbExplainPlanClient
 * @see VdbCachedResultSet
 */
public abstract class _VdbCachedResultSetClientImplBase extends Skeleton
    implements VdbCachedResultSetClient
{
  protected VdbCachedResultSetClient _wrapper;

  //
  // Implementations of IDL Operations.
  //

  public VdbCachedResultSetClient _this() {
    // Dispatch always runs on this object itself, so calls reach the subclass's own
    // implementations of the three operations.
    return this;
  }

  protected _VdbCachedResultSetClientImplBase(String objName) 
  {
    super(objName);
  }

  public _VdbCachedResultSetClientImplBase() 
  {
    super();
  }

  // Type strings for this interface and all inherited interfaces.

  public String[] _ids() 
  {
    return __ids;
  }

  /**
   * Repository id of the interface. It has to match the id the calling side uses for
   * VdbCachedResultSetClient, or requests cannot be matched to this skeleton.
   */
  private static String __ids[] = {
    "IDL:oracle/sysman/vdb/VdbCachedResultSetClient:1.0"
  };

  //
  // Method table for the dispatcher.
  //

  public MethodPointer[] _methods()
  {
    // The third argument of each entry must equal a case label in the static _execute below, and
    // the second must equal the interface id handled in the instance _execute. A fresh array is
    // built on every call.
    MethodPointer methods[] = {
      new MethodPointer("setNumColumns", 0, 0),
      new MethodPointer("setNumRows", 0, 1),
      new MethodPointer("setTruncatedRowCount", 0, 2),
    };
    return methods;
  }

  //
  // Implementation of Skeleton._execute.
  //

  public boolean _execute(MethodPointer method, 
			  InputStream _input, 
			  OutputStream _output) 
  {
    // This interface inherits no IDL interfaces, so 0 is the only interface id. Any other id
    // raises MARSHAL.
    switch (method.interface_id) {
    case 0:
      return _execute(_this(), method.method_id, _input, _output);
    default:

      //
      // Unknown interface id.
      //

      throw new MARSHAL();
    }
  }

  /**
   * This is static so any VdbCachedResultSetClient can be driven from a request stream. Each
   * operation reads exactly one IDL long, which maps to a Java int.
   */
  public static boolean _execute(VdbCachedResultSetClient _self,
                                 int _method_id, 
                                 InputStream _input, 
                                 OutputStream _output) 
  {
    switch (_method_id) {
    case 0:
      {

	//
	// Unmarshall the method arguments.
	//

	int columnCount;

	columnCount = _input.read_long();

        _self.setNumColumns(columnCount);

	

        // All three operations are void, so nothing is written to _output.
        return false;
      }
    case 1:
      {

	//
	// Unmarshall the method arguments.
	//

	int rowCount;

	rowCount = _input.read_long();

        _self.setNumRows(rowCount);

	

        return false;
      }
    case 2:
      {

	//
	// Unmarshall the method arguments.
	//

	int rowCount;

	rowCount = _input.read_long();

        _self.setTruncatedRowCount(rowCount);

	

        return false;
      }
    default:
      // A method id outside 0 to 2 is rejected with MARSHAL without reading the input.
      throw new MARSHAL();
    }
  }

    /**
     * Abstract method to set the number of columns.
     *
     * This method is called by the <code>VdbCachedResultSet</code> implementation
     * to report to the client the number of columns in the data.
     * In response, the client can take whatever action is appropriate for
     * its implementation -- for example, persistently storing the number of
     * columns for later reference.
     *
     * @param columnCount the number of columns in the result set.
     */
    abstract public void setNumColumns(int columnCount);
    /**
     * Abstract method to set the number of rows in the result set.
     *
     * This method is called by the <code>VdbCachedResultSet</code> implementation
     * to report to the client the number of rows in the data.
     * In response, the client can take whatever action is appropriate for
     * its implementation -- for example, persistently storing the number of
     * rows for later reference.
     *
     * @param rowCount number of rows in the result set
     */
    abstract public void setNumRows(int rowCount);
    /**
     * Abstract method to set the number of rows in the result set that
     * were truncated.
     *
     * This method is called by the <code>VdbCachedResultSet</code> implementation
     * to report the truncated row count to the client.
     * In response, the client can take whatever action is appropriate for
     * its implementation -- for example, persistently storing the truncated row count
     * for later reference.
     *
     * @param rowCount number of rows in the result set that were truncated.
     */
    abstract public void setTruncatedRowCount(int rowCount);
}
