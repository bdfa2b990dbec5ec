/*
 * Stand-in for the UI toolkit's double-buffered frame (oracle.ewt.lwAWT.BufferedFrame), which
 * can't be had: a Swing frame that, like an AWT frame, leaves closing to its window listeners,
 * and holds the help provider its components show help through.
 */
package oracle.ewt.lwAWT;

import javax.swing.JFrame;

import oracle.ewt.help.HelpProvider;

public class BufferedFrame extends JFrame
{
  HelpProvider m_helpProvider;

  public BufferedFrame()
  {
    this("");
  }

  public BufferedFrame(String title)
  {
    super(title);
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  }

  public void setHelpProvider(HelpProvider provider)
  {
    m_helpProvider = provider;
  }
}
