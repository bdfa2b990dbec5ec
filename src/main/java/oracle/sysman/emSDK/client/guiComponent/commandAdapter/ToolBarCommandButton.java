package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.toolBar.ToolBarButton;

/**
 * A simple Enterprise Web Toolkit ToolBarButton implementation that
 * implements the CommandItem interface.  This class can be directly associated with
 * a command manager.
 */
public class ToolBarCommandButton extends ToolBarButton implements CommandItem
{
  private String command;

  /**
   * Constructor
   *
   * @param cmd command to invoke when pressed
   * @param icon icon that appears on this button
   */
  public ToolBarCommandButton(String cmd, Image icon)
  {
    super(-1, icon);
    command = cmd;
  }

  /**
   * Constructor
   *
   * @param id command id
   * @param icon icon that appears on this button
   */
  public ToolBarCommandButton(int id, Image icon)
  {
    super(id, icon);
    command = Integer.toString(id);
  }

  /**
   * Constructor
   *
   * @param cmd command to invoke when pressed
   * @param id command id
   * @param icon icon that appears on this button
   */
  public ToolBarCommandButton(String cmd, int id, Image icon)
  {
    super(id, icon);
    command = cmd;
  }

  /**
   * Constructor
   *
   * @param cmd command
   * @param imageset The imageset to be used for icon
   */
  public ToolBarCommandButton(String cmd, ImageSet imageset)
  {
    super(-1, imageset);
    command = cmd;
  }

  /**
   * Constructor
   *
   * @param id command id
   * @param imageset The imageset to be used for icon
   */
  public ToolBarCommandButton(int id, ImageSet imageset)
  {
    super(id, imageset);
    command = Integer.toString(id);
  }

  /**
   * Constructor
   *
   * @param cmd command to invoke when pressed
   * @param id command id
   * @param imageset The imageset to be used for icon
   */
  public ToolBarCommandButton(String cmd, int id, ImageSet imageset)
  {
    super(id, imageset);
    command = cmd;
  }

  /**
   * Returns the command associated with this item.
   *
   * @return the command associated with this button.
   */
  public String getCommand()
  {
    return command;
  }

  /**
   * Returns the command ID associated with this item.
   *
   * @return the command ID associated with this button.
   */
  public int getCommandId()
  {
    return super.getID();
  }

  /**
   * Sets the command for this button.
   *
   * @param cmd the command to be assigned.
   */
  public void setCommand(String cmd)
  {
     command = cmd;
  }

  /**
   * Sets the command ID for this button.
   *
   * @param id the command ID for this button.
   */
  public void setCommandId(int id)
  {
    super.setID(id);
  }
}
