/*
 * Stand-in for the UI toolkit's multi-line label (oracle.ewt.multiLineLabel.MultiLineLabel),
 * which can't be had: text in the label font, broken into lines between words to fit its width,
 * shown in a read-only Swing text area.
 */
package oracle.ewt.multiLineLabel;

import java.awt.BorderLayout;

import javax.swing.JTextArea;
import javax.swing.UIManager;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.textWrapper.WordWrapper;

public class MultiLineLabel extends LWComponent
{
  public MultiLineLabel(WordWrapper wrapper, String text)
  {
    setLayout(new BorderLayout());
    JTextArea area = new JTextArea(text);
    area.setEditable(false);
    area.setFocusable(false);
    area.setOpaque(false);
    area.setFont(UIManager.getFont("Label.font"));
    area.setLineWrap(true);
    area.setWrapStyleWord(true);
    add(area);
  }
}
