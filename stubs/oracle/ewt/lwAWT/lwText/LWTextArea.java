/*
 * Stand-in for the UI toolkit's lightweight text area (oracle.ewt.lwAWT.lwText.LWTextArea), which
 * can't be had: a Swing text area of a given number of rows and columns, showing a new text
 * from its start.
 */
package oracle.ewt.lwAWT.lwText;

import javax.swing.JTextArea;

public class LWTextArea extends JTextArea
{
  public LWTextArea(String text, int rows, int columns)
  {
    super(text, rows, columns);
  }

  public void setText(String text)
  {
    super.setText(text);
    setCaretPosition(0);
  }
}
