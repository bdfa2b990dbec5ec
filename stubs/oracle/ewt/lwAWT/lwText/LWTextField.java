/*
 * Stand-in for the UI toolkit's text field (oracle.ewt.lwAWT.lwText.LWTextField), which can't be
 * had: Swing's text field that, like an AWT one, tells its text listeners of each change later,
 * on the event thread, with itself as the source.
 */
package oracle.ewt.lwAWT.lwText;

import java.awt.AWTEventMulticaster;
import java.awt.EventQueue;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class LWTextField extends JTextField
{
  private TextListener m_listeners;

  public LWTextField()
  {
    getDocument().addDocumentListener(new DocumentListener()
    {
      public void insertUpdate(DocumentEvent e)
      {
        changed();
      }

      public void removeUpdate(DocumentEvent e)
      {
        changed();
      }

      public void changedUpdate(DocumentEvent e)
      {
      }
    });
  }

  private void changed()
  {
    EventQueue.invokeLater(new Runnable()
    {
      public void run()
      {
        TextListener l = m_listeners;
        if (l != null)
          l.textValueChanged(new TextEvent(LWTextField.this, TextEvent.TEXT_VALUE_CHANGED));
      }
    });
  }

  public void addTextListener(TextListener l)
  {
    m_listeners = AWTEventMulticaster.add(m_listeners, l);
  }
}
