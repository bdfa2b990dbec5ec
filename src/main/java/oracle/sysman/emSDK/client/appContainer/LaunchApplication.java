package oracle.sysman.emSDK.client.appContainer;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtaMsgID;

/**
 * A <B>LaunchApplication</B> is a special WebApplication which can be used to call other WebApplications from an HTML page.
 *
 * It takes the name of the application to be launched from the property LaunchApplicationLaunchee, or else from the
 * first command line argument.  The class must be in a known package (a jar file
 * in your xxx.html  or application.properties file or added to the CLASSPATH of the quick client)
 * It assumes that any services needed for launching have been registered in the registry.
 * 
 *
 * @see oracle.sysman.emSDK.client.appContainer.WebApplication
 * @see oracle.sysman.emSDK.client.appContainer.Launchable
 *
 */
public final class LaunchApplication extends WebApplication
{
  private static MessageBundle m_msgFile = MessageBundle.getMessageBundle( "Vta" );
  // the property name for providing the named application
  public static final String PARAM_LAUNCHEE = "LaunchApplicationLaunchee";

  public
  LaunchApplication()
  {
    super();
  }
  
  public void
  init()
  {
    // The frame is shrunk to 1 by 1 and hidden so only the launched application shows; the launch
    // itself runs from init.
    super.init();
    // indicate that there should be no GUI
    this.removeStandardMenus();
    this.setFrameSize( 1, 1 );
    this.setFrameVisible( false );
    
    // attempt to launch the target
    this.launch();
  }
  
  // PRIVATE IMPLEMENTATION

  // Actually do the launching; exits if there is nothing to launch or the launch fails.
  private void
  launch()
  {
    // where do we get the launchee?  From Param or Commandline
    String strLaunchee = getLaunchee();
    // An empty name means neither the property nor the first argument supplied one; getLaunchee
    // has already printed the error.
    boolean bExit = strLaunchee.length() == 0;
    
    // attempt to launch the application
    if( ! bExit )
    {
      LaunchComponent launcher = new LaunchComponent( this );
      try
      {
        launcher.launchApplication( strLaunchee );
      }
      catch( Exception e ) // this exception is fatal... quit before we get to the GUI
      {
        // Any exception here is fatal: it is printed after message 2002 and the application exits.
        String strError = m_msgFile.getMessage(VtaMsgID.LAUNCH_FAILED, true);
        System.err.println( strError + e );
        bExit = true;
      }
    }
    // if the exit flag is set, kill the task
    if( bExit )
    {
      this.exit();
    }
  }
  
  /* gets the class to be launched from the command line args.
   *
   * @returns the class passed in on the command line.
   */
  private String
  getLauncheeFromArgs()
  {
    String strParam = null;
    String[] arg = getCommandLineArgs();
    if( arg != null )
    {
      // Only the first argument is used; a non-null array must hold at least one element.
      strParam = arg[ 0 ];
    }
    if( strParam == null)
    {
      strParam = ""; // set to the null value
    }
    return strParam;
  }

  /* gets the class to be launched from the named parameter.
   *
   * @returns the application name for the class to be launched
   */
  private String
  getLauncheeFromParam()
  {
    String strParam = null;
    try
    {
      // A NullPointerException from getProperty is treated as no property.
      strParam = this.getProperty( PARAM_LAUNCHEE );
    }
    catch( NullPointerException e )
    {
      // no property available; fall back to the empty value below
    }
    if( strParam == null)
    {
      strParam = ""; // set to the null value
    }
    return strParam;
  }
  
  /* returns the class to be launched, given from the parmaeters or command line argument.
   * Prints an error message if we cannot get it.
   *
   * @returns the application name for the class to be launched
   */
  private String
  getLaunchee()
  {
    String strParam = null;
    // first try the parameter
    strParam = getLauncheeFromParam();
    // then try the command line arguments
    if( strParam.length() == 0 )
    {
      strParam = getLauncheeFromArgs();
    }
    // abort if we didn't get a parameter
    if( strParam.length() == 0 )
    {
      String strError = m_msgFile.getMessage(VtaMsgID.NO_LAUNCHEE, false);
      System.err.println( this.getClass().getName() + strError );
    }
    return strParam;
  }
}
