package oracle.sysman.emSDK.adminObj.client;

import java.util.EventListener;

/**
 * Told when a client object is created, modified or removed.
 */
public interface ObjectListener extends EventListener
{
  /**
   * There is one method per change kind, and each receives the event for the object.
   */
  public void objectCreated(ObjectEvent event);

  public void objectModified(ObjectEvent event);

  public void objectRemoved(ObjectEvent event);
}
