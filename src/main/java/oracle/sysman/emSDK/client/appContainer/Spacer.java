/*
 * Sizes a lightweight spacer along each axis, either from a fixed pixel count or from a reference
 * component's preferred or minimum size. The setters keep the two sources exclusive per axis: a
 * nonzero fixed size drops the reference, and a reference zeroes the fixed size. One shared
 * SpacerHelper is registered on each reference, so that changes to the reference invalidate the
 * spacer and layout asks for its size again.
 */
package oracle.sysman.emSDK.client.appContainer;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ComponentListener;

import oracle.ewt.lwAWT.LWComponent;

/**
 * A lightweight component used for spacing. Its size is either fixed or
 * taken from a reference component.
 *
 */
class Spacer extends LWComponent
{
  public Spacer()
    {
      m_listener = new SpacerHelper( this );
    }

  /**
   * Zeroing the width first does not recurse, because setWidth clears the reference only for
   * nonzero widths. The old reference loses the listener before the new one gets it.
   */
  public void setWidthRef( Component c )
    {
      if ( c != null )
        setWidth( 0 );

      if ( m_widthRef != null )
        m_widthRef.removeComponentListener( m_listener );
      m_widthRef = c;
      if ( c != null )
        c.addComponentListener( m_listener );
    }

  public void setHeightRef( Component c )
    {
      if ( c != null )
        setHeight( 0 );

      if ( m_heightRef != null )
        m_heightRef.removeComponentListener( m_listener );
      m_heightRef = c;
      if ( c != null )
        c.addComponentListener( m_listener );
    }

  public void setWidth( int width )
    {
      if ( width != 0 )
        setWidthRef( null );

      m_width = width;
    }
    
  public void setHeight( int height )
    {
      if ( height != 0 )
        setHeightRef( null );

      m_height = height;
    }

  /**
   * A nonzero fixed size wins. Otherwise a visible reference supplies the size, and if there is
   * none the result is 0. Example: width 0 with a visible reference preferring 120 gives 120, and
   * gives 0 once that reference is hidden.
   */
  private int getDimension( boolean bWidth, boolean bPreferred )
    {
      int dim = bWidth? m_width : m_height;

      if ( dim == 0 )
        {
          Component cRef = bWidth? m_widthRef : m_heightRef;
          if ( cRef != null && cRef.isVisible() )
            {
              Dimension d = bPreferred?
                cRef.getPreferredSize() : cRef.getMinimumSize();
              dim = bWidth? d.width : d.height;
            }
        }

      return( dim );
    }

  private Dimension getSize( boolean bPreferred )
    {
      int width = getDimension( true,  bPreferred );
      int height = getDimension( false, bPreferred );

      return( new Dimension( width, height ) );
    }

  public Dimension getPreferredSize()
    {
      return( getSize( true ) );
    }

  public Dimension getMinimumSize()
    {
      return( getSize( false ) );
    }

  ComponentListener m_listener;

  Component m_widthRef;
  Component m_heightRef;

  /**
   * Both axes are 3 pixels until a setter changes them.
   */
  int m_width = 3;
  int m_height = 3;
}
