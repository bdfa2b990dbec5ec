package oracle.sysman.emSDK.client.appContainer;

import java.awt.Component;

/**
 * An application component that a WebApplication shows in its content
 * area.  The container calls init before it asks for the display, asks
 * isExitAllowed before it exits, and calls destroy when it goes away.
 *
 * @see oracle.sysman.emSDK.client.appContainer.WebApplication
 */
public interface Displayable
{
  /**
   * Called before getDisplay, so the display can be built here.
   */
  public void init();

  /**
   * @return the component to show, or null for an empty area
   */
  public Component getDisplay();

  /**
   * @return false to keep the application from exiting
   */
  public boolean isExitAllowed();

  /**
   * Called when the container goes away; release what init made.
   */
  public void destroy();
}
