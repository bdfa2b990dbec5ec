/*
 * Command event that SystemCommandAdapter passes to its system listeners rather than to its
 * superclass handler.
 */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

public class SystemEvent extends CommandEvent
{
  public SystemEvent(Object source, int command_id) {
    super(source, command_id);
  }
}
