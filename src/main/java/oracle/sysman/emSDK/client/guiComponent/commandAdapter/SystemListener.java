package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.util.EventListener;

/**
 * Receives the system commands a SystemCommandAdapter delivers.
 *
 * @see SystemCommandAdapter
 */
public interface SystemListener extends EventListener
{
  /**
   * @return true when the command is consumed, so later system listeners
   * do not receive it
   */
  public boolean commandIssued(SystemEvent e);
}
