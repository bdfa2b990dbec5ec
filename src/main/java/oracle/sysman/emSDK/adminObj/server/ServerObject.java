package oracle.sysman.emSDK.adminObj.server;

/**
 * An admin object held by the management server. A ClientObject forwards
 * its commands to one of these.
 */
public interface ServerObject
{
  /**
   * Store the object's name and values in the data source.  The arg denotes
   * whether the object is about to be used again.
   */
  public void commit(boolean bReinitToReuse)
  throws
    ValidateException,
    InsufficientInitException,
    DataSourceUpdateException;

  /**
   * Delete the object from the data source.
   */
  public void remove() throws DataSourceUpdateException;

  /**
   * Go back to the values last stored.
   */
  public void revert();

  /**
   * True while the object has not been stored yet.
   */
  public boolean isCreating();

  /**
   * True when obj stands for the same data source object as this one.
   */
  public boolean sameDataSourceObject(ServerObject obj);

  /**
   * Warning to be shown before a remove; empty if there is none.
   */
  public String getRemoveWarning();

  /**
   * initialize loads the object with this name, so call setName before initialize.
   */
  public void setName(String name);

  public String getName();

  /**
   * Load the object named by setName from the data source.
   */
  public void initialize(int initFlags) throws InitFailureException;
}
