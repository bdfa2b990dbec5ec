/*
 * Stand-in for the UI toolkit's double-buffered applet (oracle.ewt.lwAWT.BufferedApplet), which
 * can't be had: a Swing applet whose background also colours its content pane.
 */
package oracle.ewt.lwAWT;

import java.awt.Color;

import javax.swing.JApplet;

public class BufferedApplet extends JApplet
{
  public BufferedApplet()
  {
  }

  public void setBackground(Color c)
  {
    super.setBackground(c);
    if (getRootPane() != null)
      getContentPane().setBackground(c);
  }
}
