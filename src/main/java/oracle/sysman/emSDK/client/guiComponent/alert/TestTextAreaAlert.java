/*
 * Provides a small runnable frame for trying TextAreaAlert by hand. main shows the frame, whose
 * constructor adds two buttons and registers the frame as their action listener. actionPerformed
 * checks which button sent the event and builds an alert whose text comes either from a file on
 * disk or from a fixed string with line breaks and a tab. Each alert is run and then disposed, and
 * closing the frame ends the process.
 */
package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.FileNotFoundException;
import java.io.IOException;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;

class TestTextAreaAlert extends BufferedFrame implements ActionListener
{
  public static void main(String args[])
  {
    TestTextAreaAlert f = new TestTextAreaAlert("Test TextAreaAlert");
    f.setVisible(true);
  }

  public TestTextAreaAlert(String title)
  {
    super(title);
    setLayout(new FlowLayout());
    setSize(300,200);
    // Closing the test frame calls System.exit, which stops the whole JVM and not only this
    // window.
    addWindowListener( new WindowAdapter()
        { public void windowClosing(WindowEvent e) { System.exit(0); }});

    m_showFile.addActionListener(this);
    add(m_showFile);
    m_showString.addActionListener(this);
    add(m_showString);
  }

  public void actionPerformed(ActionEvent event)
  {
    // The cast holds because only the two PushButtons added in the constructor have this frame as
    // their listener.
    PushButton button = (PushButton)event.getSource();
    if (button == m_showFile)
    {
      createFileDialog();
    }
    else if (button == m_showString)
    {
      createStringDialog();
    }
    return;
  }

  private void createFileDialog()
  {
    String msg = "This is a long message that is intended to " +
    "show what things look like when you make it a long " +
    "message...";
    TextAreaAlert alert = new TextAreaAlert(this, msg, 1, 4);
    try
    {
      // The text is loaded before runAlert so that it shows when the alert opens; if reading
      // fails, runAlert and dispose are skipped and only the exception text is printed.
      alert.setTextFromFile(FILENAME);
      alert.setTitle("Test TextAreaAlert File");
      alert.runAlert();
      alert.dispose();
    }
    catch (FileNotFoundException e)
    {
      System.out.println(e.toString());
    }
    catch (IOException e)
    {
      System.out.println(e.toString());
    }
  }

  private void createStringDialog()
  {
    String msg = "This is another long message that is intended to " +
    "show what things look like when you make it a long " +
    "message...";

    TextAreaAlert alert = new TextAreaAlert(this, msg, 1, 4);
    // The string holds three line breaks, so setText reads it as four lines and writes each back
    // with println; the tab stays inside its line.
    alert.setText("This is a string\nthat should go over several lines\n" +
    "and include tabs\t and possibly other characters.");
    alert.setTitle("Test TextAreaAlert String");
    alert.runAlert();
    alert.dispose();
  }

  private PushButton m_showFile = new PushButton("Show Alert for File");
  private PushButton m_showString = new PushButton("Show Alert for String");

  // Should probably generate this relative to source tree...
  static final String FILENAME = 
  "L:/source/oracle/sysman/emSDK/client/guiComponent/alert/TextAreaAlert.java";
}
