/*
 * Stand-in for the UI toolkit's tool bar button (oracle.ewt.toolBar.ToolBarButton), which can't be
 * had: a painted tool bar item with an id and an image.
 */
package oracle.ewt.toolBar;

import java.awt.Image;

import oracle.ewt.graphics.ImageSet;

public class ToolBarButton extends ToolBarPainterItem
{
  public ToolBarButton(int id, Image icon)
  {
    setID(id);
    setIcon(icon);
  }

  public ToolBarButton(int id, ImageSet images)
  {
    setID(id);
    setImageSet(images);
  }
}
