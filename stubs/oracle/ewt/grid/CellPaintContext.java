/*
 * Stand-in helper for the UI toolkit's grid and header (the paint context of a cell or header
 * item), which can't be had: the item's data, font and colour.
 */
package oracle.ewt.grid;

import java.awt.Color;
import java.awt.Font;

import oracle.ewt.painter.PaintContext;

public class CellPaintContext implements PaintContext
{
  private Object m_data;
  private Font m_font;
  private Color m_foreground;

  public CellPaintContext(Object data, Font font, Color foreground)
  {
    m_data = data;
    m_font = font;
    m_foreground = foreground;
  }

  public Object getPaintData()
  {
    return m_data;
  }

  public Font getPaintFont()
  {
    return m_font;
  }

  public Color getPaintForeground()
  {
    return m_foreground;
  }
}
