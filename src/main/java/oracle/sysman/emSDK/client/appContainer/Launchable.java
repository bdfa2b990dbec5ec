package oracle.sysman.emSDK.client.appContainer;

/**
 * An application that a LaunchComponent can launch by class name.  It is
 * given its launch context before init, then started; the launcher it was
 * launched from is set so that it can remove itself when destroyed.
 *
 * @see oracle.sysman.emSDK.client.appContainer.LaunchComponent
 */
public interface Launchable
{
  /**
   * Set before init, so init can read the context.
   */
  public void setLaunchContext(Object launchContext);

  /**
   * Kept so destroy can remove the application from its launcher.
   */
  public void setLaunchComponent(LaunchComponent launcher);

  public void init();

  public void start();

  public void destroy();
}
