package oracle.sysman.vdb;

/**
 * Tie class for VdbCachedResultSetClient interface.
 *
 * <P>Implement VdbCachedResultSetClientOperations and pass an
 * instance of that implementation to the constructor of this
 * class.
 *
 * @see VdbTableResultSetClient
 */
public class _tie_VdbCachedResultSetClient extends _VdbCachedResultSetClientImplBase
{
  //
  // The Implementation Object (Delegate).
  //

  private VdbCachedResultSetClientOperations _delegate;

  //
  // Constructors.
  //

  public _tie_VdbCachedResultSetClient (VdbCachedResultSetClientOperations delegate, String objName) 
  {
    super(objName);
    _delegate = delegate;
  }

  /**
   * With no objName, the skeleton is built through the no-argument super constructor.
   */
  public _tie_VdbCachedResultSetClient (VdbCachedResultSetClientOperations delegate) 
  {
    _delegate = delegate;
  }

  //
  // Public accessor function.
  //

  public VdbCachedResultSetClientOperations _delegate() 
  {
    return _delegate;
  }

  //
  // IDL Operations.
  //

  public void setNumColumns(int columnCount)
  {
	// The delegate must be non-null. Neither constructor checks it, so a null delegate fails with
	// NullPointerException on the first notification.
	_delegate.setNumColumns(columnCount);

	

  }

  public void setNumRows(int rowCount)
  {
	_delegate.setNumRows(rowCount);

	

  }

  public void setTruncatedRowCount(int rowCount)
  {
	_delegate.setTruncatedRowCount(rowCount);

	

  }
}
