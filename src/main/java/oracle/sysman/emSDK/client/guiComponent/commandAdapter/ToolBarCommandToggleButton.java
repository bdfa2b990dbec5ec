package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.toolBar.ToolBarCheck;

/**
 * A simple Enterprise Web Toolkit ToolBar Check Box (Toggle Button)
 * implementation that
 * implements the CommandItem interface.  This class can be
 * directly associated with a command manager.
 */
public class ToolBarCommandToggleButton extends ToolBarCheck implements CommandItem
{
  private String command;

  /**
   * Constructor
   *
   * @param cmd command to invoke when pressed
   * @param icon icon that appears on this button
   */
  public ToolBarCommandToggleButton(String cmd, Image icon)
  {
    super();
    super.setIcon(icon);
    super.setID(-1);
    command = cmd;
  }

  /**
   * Constructor
   *
   * @param id command id
   * @param icon icon that appears on this button
   */
  public ToolBarCommandToggleButton(int id, Image icon)
  {
    super();
    super.setIcon(icon);
    super.setID(id);
    command = Integer.toString(id);
  }

  /**
   * Constructor
   *
   * @param cmd command to invoke when pressed
   * @param id command id
   * @param icon icon that appears on this button
   */
  public ToolBarCommandToggleButton(String cmd, int id, Image icon)
  {
    super();
    super.setIcon(icon);
    super.setID(id);
    command = cmd;
  }

  /**
   * Constructor
   *
   * @param cmd command
   * @param imageset The imageset to be used for icon
   */
  public ToolBarCommandToggleButton(String cmd, ImageSet imageset)
  {
    super();
    super.setImageSet(imageset);
    super.setID(-1);
    command = cmd;
  }

  /**
   * Constructor
   *
   * @param id command id
   * @param imageset The imageset to be used for icon
   */
  public ToolBarCommandToggleButton(int id, ImageSet imageset)
  {
    super();
    super.setImageSet(imageset);
    super.setID(id);
    command = Integer.toString(id);
  }

  /**
   * Constructor
   *
   * @param cmd command to invoke when pressed
   * @param id command id
   * @param imageset The imageset to be used for icon
   */
  public ToolBarCommandToggleButton(String cmd, int id, ImageSet imageset)
  {
    super();
    super.setImageSet(imageset);
    super.setID(id);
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
   * @param cmd the command for this button.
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
