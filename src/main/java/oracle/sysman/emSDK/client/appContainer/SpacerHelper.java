/*
 * Forwards every resize, move, show or hide of a reference component to invalidate() on the spacer
 * it was built for, so the container's next layout reads the spacer's sizes again.
 */
package oracle.sysman.emSDK.client.appContainer;

import java.awt.Component;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

/**
 * Helper adapter for spacers.
 *
 */
class SpacerHelper implements ComponentListener
{
  public SpacerHelper( Component spacer )
    {
      m_spacer = spacer;
    }
    
  public void componentResized( ComponentEvent e )
    {
      m_spacer.invalidate();
    }

  public void componentMoved( ComponentEvent e )
    {
      m_spacer.invalidate();
    }

  public void componentShown( ComponentEvent e )
    {
      m_spacer.invalidate();
    }

  public void componentHidden( ComponentEvent e )
    {
      m_spacer.invalidate();
    }

  Component m_spacer;
}
