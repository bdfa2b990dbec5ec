/*
 * Lays out a title bar with BorderLayout. An optional component goes on the west, the menu bar in
 * the center, and an optional image, wrapped in an ImageCanvas, on the east. The west slot is
 * tracked so that addWestSpacer fills it with a width-matching spacer only when nothing was put
 * there.
 */
package oracle.sysman.emSDK.client.appContainer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Image;

import oracle.ewt.LookAndFeel;
import oracle.ewt.UIManager;
import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.lwMenu.LWMenuBar;

/**
 * A common class to display application titles on.
 */
class TitleArea extends LWContainer
{
  public TitleArea(LWMenuBar bar)
    {
      this( null, bar, null );
    }

  public TitleArea(Image image, LWMenuBar bar)
    {
      this( image, bar, null );
    }

  /**
   * bar must be non-null. addCenter skips a null bar, but the background call that follows would
   * then throw.
   */
  public TitleArea(Image image, LWMenuBar bar, Component compWest)
    {
      super();

      setLayout( new BorderLayout() );

      addWest( compWest );
      addCenter( bar );
      addEast( image );

      bar.setBackground( UIManager.getColor( LookAndFeel.DARK_LOOK ) );
    }

  /**
   * Adds a new image to the title area
   *
   */
  public void addEast(Image image)
    {
      if ( image != null )
        {
          ImageCanvas canvas = new ImageCanvas( image );
          add( BorderLayout.EAST, canvas );
        }
    }

  public void addCenter(LWMenuBar bar)
    {
      if ( bar != null )
        add( BorderLayout.CENTER, bar );
    }

  public void addWest(Component compWest)
    {
      if ( compWest != null )
        {
          add( BorderLayout.WEST, compWest );
          
          bWest = true;
        }
    }

  /**
   * The spacer's width follows compMatchWest, while its height stays at the spacer's default of 3.
   */
  void addWestSpacer(Component compMatchWest)
    {
      if ( ! bWest )
        {
          Spacer spacer = new Spacer();
          spacer.setWidthRef( compMatchWest );
          
          add( BorderLayout.WEST, spacer );
        }
    }

  private boolean bWest = false;
}
