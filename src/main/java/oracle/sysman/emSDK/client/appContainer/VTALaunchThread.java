/*
 * Loads a class by name and builds it with its no-argument constructor. If it implements
 * Launchable, it receives the launch context and its init is called.
 */
package oracle.sysman.emSDK.client.appContainer;

/**
 * Instantiates, initializes and starts a VTA by class name.
 *
 */
class VTALaunchThread extends Thread
{
  public VTALaunchThread( String appName, Object launchContext )
    {
      this.appName = appName;
      this.launchContext = launchContext;
    }

  public Launchable init()
    throws ClassNotFoundException, InstantiationException,
     IllegalAccessException
    {
      Class c = Class.forName( appName );
      
      app = c.newInstance();

      Launchable launchable = (app instanceof Launchable)?
        (Launchable) app : null;

      if ( app instanceof Launchable )
        {
          launchable.setLaunchContext( launchContext );
          launchable.init();

          return( (Launchable) app );
        }
      else
        return( null );
    }

  /**
   * This overrides Thread.start, so the application's start runs on the calling thread. init must
   * first have returned non-null, or the cast fails.
   */
  public void start()
    {
      ((Launchable) app).start();
    }

  String appName;
  Object launchContext;

  Object app;
}
