package oracle.sysman.emSDK.client.appContainer;

import java.applet.AppletContext;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Vector;

/**
 * <B>LaunchComponent</B> is the concrete implementation of a launcher.   It can
 * be used to launch other applications and incorporate them within its space.
 *
 * @see oracle.sysman.emSDK.client.appContainer.Launchable
 *
 */
public class
LaunchComponent
{
  AppletContext   myContext;
  WebApplication  myContainer;
  URL             documentBase;
  Object          launchContext;
  Vector          launchedApps;
  
  /**
   * Initialize this launcher with the given WebApplication container.  All launching operations take place
   * within that container.   This launcher uses the container's context to launch other applications,
   * and uses its document base as the default location for all applications launched.
   * 
   * @param container the WebApplication which encloses this launcher.
   */
  public
  LaunchComponent( WebApplication container )
  {
    this.myContainer = container;
    // Both are captured once; launchURL does nothing if the context is null.
    this.myContext = container.getAppletContext();
    this.documentBase = container.getDocumentBase();
    this.launchedApps = new Vector();
  }
  
  public void
  launchApplication( String appName ) throws
    ClassNotFoundException,
    InstantiationException,
    IllegalAccessException
  {
    // If init returns null the thread is still started, but the application is not tracked, so
    // destroy never reaches it.
    VTALaunchThread t = new VTALaunchThread( appName, getLaunchContext() );
    Launchable app = t.init();
    t.start();

    if( app != null )
    {
      app.setLaunchComponent( this );
      launchedApps.addElement( app );
    }
  }
  
  /**
   * Launches the named applicaion, relative to the given documentBase.
   * The launchee's document base will be set to the given document base.
   * @param appName the name of the application to launch
   * @param documentBase the URL which is used as the reference for launching the document.
   * @exception ClassNotFoundException if the class for the named application's main application object cannot be found
   * @exception InstantiationException if the new instance cannot be created
   * @exception IllegalAccessException if the new instance cannot be created
   */
  public void
  launchApplication( String appName, URL documentBase ) throws
    ClassNotFoundException,
    InstantiationException,
    IllegalAccessException
  {
    // The restored value is the document base captured when this launcher was built, not whatever
    // the named context held before. It is restored also when launching throws.
    URL temp = this.documentBase;
    // register the document base
    myContainer.resetNamedContext( "_vtaDocumentBase", documentBase );
    try
    {
      // launch the application
      launchApplication( appName );
    }
    finally
    {
      // reset the document base
      myContainer.resetNamedContext( "_vtaDocumentBase", temp );
    }
  }
  
  /**
   * Launches the URL normally.
   * @param urlString the URL to be loaded by the browser.
   * @exception MalformedURLException if the URL cannot be formed
   */
  public void
  launchURL( String urlString ) throws MalformedURLException
  {
    URL url = new URL( urlString );
    launchURL( url );
  }
  
  /**
   * Launches the URL normally.
   * @param url the URL to be loaded by the browser.
   */
  public void
  launchURL( URL url )
  {
    if( myContext != null )
    {
      // "_blank" asks the browser to open the document in a new window.
      myContext.showDocument( url, "_blank" );
    }
  }
  
  /**
   * Sets the launch context for the launcher.  This is stored so that it can be retrieved at launch time for child application objects.
   * What object is set is determined by the container who uses this launcher.
   * @param launchContext the context to be used when launching this launcher
   */
  public void
  setLaunchContext( Object launchContext )
  {
    // A single slot: setting it again replaces the context for every later launch.
    this.launchContext = launchContext;
  }
  
  /**
   * Returns the context with which this launcher should launch another application.
   * Use this object when launching another application when the launching object needs to provide a context from which a child
   * can query for data.
   * Note that recursive applications will naturally overwrite the launch context for a launcher.
   * @returns the context that will be used at launch time.
   */
  public Object
  getLaunchContext()
  {
    return launchContext;
  }

  /**
   * Frees resources and deletes this launcher.
   */
  public void
  destroy()
  {
    // Each tracked application is destroyed; the list itself is not cleared here.
    for( int i = 0; i < launchedApps.size(); i++ )
    {
      Launchable app = ( Launchable ) launchedApps.elementAt( i );
      if( app != null )
      {
        app.destroy();
      }
    }
  }
  
  /**
   * This is for use by "children" to "remove" themselves from their parent's contexts.
   * @param app the child application being removed.
   */
  public void
  removeLaunchedApp( Launchable app )
  {
    // Removes the first entry equal to app; an untracked app is ignored.
    launchedApps.removeElement( app );
  }
}
