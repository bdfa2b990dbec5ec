package oracle.sysman.emSDK.adminObj.server;

/**
 * Makes the server's admin objects and takes them back when a client is
 * done with them.
 */
public interface Factory
{
  /**
   * The client hands obj back here once it is done with it.
   */
  public void releaseObject(ServerObject obj);
}
