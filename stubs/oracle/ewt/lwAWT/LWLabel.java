/*
 * Stand-in for the UI toolkit's lightweight label (oracle.ewt.lwAWT.LWLabel), which can't be had:
 * wraps a Swing label.
 */
package oracle.ewt.lwAWT;

import javax.swing.JLabel;

public class LWLabel extends LWComponent
{
  public LWLabel(String text)
  {
    super(new JLabel(text));
  }

  public LWLabel(String text, int alignment)
  {
    this(text);
    setAlignment(alignment);
  }

  public String getText()
  {
    return ((JLabel)getComponent(0)).getText();
  }

  public void setText(String text)
  {
    ((JLabel)getComponent(0)).setText(text);
  }
}
