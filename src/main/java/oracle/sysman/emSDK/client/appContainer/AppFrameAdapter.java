package oracle.sysman.emSDK.client.appContainer;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * The <B>AppFrameAdapter</B> is the default WindowAdapter for the ApplicationFrame.<BR>
 * This should not be used by application developers.<BR>
 *
 */
@SuppressWarnings("serial")
class AppFrameAdapter extends WindowAdapter
{
  protected WebApplication myContainer;

  public
  AppFrameAdapter( WebApplication container )
  {
    super();
    myContainer = container;
  }

  /**
   * Closing the top-level frame ends the whole application through the container, not just this
   * window.
   */
  public void
  windowClosing( WindowEvent e )
  {
    // should end application when top frame is closed
    myContainer.exit();
  }
}
