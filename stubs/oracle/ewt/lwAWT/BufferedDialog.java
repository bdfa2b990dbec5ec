/*
 * Stand-in for the UI toolkit's double-buffered dialog (oracle.ewt.lwAWT.BufferedDialog), which
 * can't be had: a Swing dialog that, like an AWT dialog, leaves closing to its window listeners.
 */
package oracle.ewt.lwAWT;

import java.awt.Frame;

import javax.swing.JDialog;

public class BufferedDialog extends JDialog
{
  public BufferedDialog(Frame owner, boolean modal)
  {
    super(owner, modal);
    setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  }
}
