package oracle.sysman.emSDK.client.appContainer;

import java.awt.BorderLayout;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import oracle.ewt.lwAWT.BufferedFrame;

/**
 * The <B>ApplicationFrame</B> is a frame which is used by the Application class
 * for the top-level GUI frame.<BR>
 * Applications should get frames from the Application classes, not create them directly.<BR>
 *
 */
@SuppressWarnings("serial")
class ApplicationFrame extends BufferedFrame
{
  AppFrameAdapter m_defaultAdapter;

  public
  ApplicationFrame(String name)
  {
    super(name);

    setLayout(new BorderLayout());
  }

  /**
   * Once an AppFrameAdapter is registered, closing and closed events go only to it and return
   * early, so the superclass handling and the other registered window listeners never see them.
   */
  protected void
  processWindowEvent( WindowEvent e )
  {
    // this will prevent the default handlers from being called
    
    if (m_defaultAdapter != null)
    {
      switch (e.getID())
      {
        case WindowEvent.WINDOW_CLOSING:
          m_defaultAdapter.windowClosing(e);
          return;
        case WindowEvent.WINDOW_CLOSED:
          m_defaultAdapter.windowClosed(e);
          return;
      }
    }
    super.processWindowEvent( e );
  }  

  public void
  addWindowListener( WindowListener listener )
  {
    // Keeps the most recent AppFrameAdapter for processWindowEvent; it is still added as an
    // ordinary listener as well.
    if( listener instanceof AppFrameAdapter )
    {
      this.m_defaultAdapter = ( AppFrameAdapter )listener;
    }
    super.addWindowListener( listener );
  }
}
