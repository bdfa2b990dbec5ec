/*
 * Stand-in for the UI toolkit's double-buffered window (oracle.ewt.lwAWT.BufferedWindow), which
 * can't be had: a Swing window whose content pane paints a fill, taking the focus when it shows.
 */
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;

import javax.swing.JWindow;
import javax.swing.LayoutFocusTraversalPolicy;

import oracle.ewt.painter.Painter;

public class BufferedWindow extends JWindow
{
  private LWComponent m_content = new LWComponent();

  public BufferedWindow(Frame owner)
  {
    super(owner);
    m_content.setLayout(new BorderLayout());
    setContentPane(m_content);
    // The window itself is its default focus component, so it takes the focus when it shows
    // and receives its own key events.
    setFocusTraversalPolicy(new LayoutFocusTraversalPolicy()
    {
      public Component getDefaultComponent(Container c)
      {
        return BufferedWindow.this;
      }
    });
  }

  public void setFill(Painter fill)
  {
    m_content.setFill(fill);
  }

  public void paintImmediate(int x, int y, int width, int height)
  {
    getRootPane().paintImmediately(x, y, width, height);
  }
}
