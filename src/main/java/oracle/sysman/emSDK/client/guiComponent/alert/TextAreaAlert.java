package oracle.sysman.emSDK.client.guiComponent.alert;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Frame;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;

import oracle.ewt.EwtComponent;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.vxx.VxxStringWriter;

/**
 * TextAreaAlert displays informational text in a multi-line
 * textarea instead of a single line of text.
 *
 */

public class TextAreaAlert extends AppAlert
{
  private LWTextArea m_textArea;

  /**
   * Constructs an alert with a read-only text area below the message.
   *
   * @param  parent the parent dialog.
   * @param  message The message to show in the alert.
   * @param  alertType the alert type (NOTE, ERROR, QUESTION)
   * @param  buttons system buttons to display (NONE, OK, OK, CANCEL,
   *      and YES_NO_CANCEL)
   *
   */
  public TextAreaAlert(Dialog parent, 
                       String message, 
                       int alertType, 
                       int buttons)
  {
    super(parent, message, alertType, buttons);
    addTextArea();
  }

  /**
   * Constructs an alert with a read-only text area below the message.
   *
   * @param  parent the parent frame.
   * @param  message The message to show in the alert.
   * @param  alertType the alert type (NOTE, ERROR, QUESTION)
   * @param  buttons system buttons to display (NONE, OK, OK, CANCEL,
   *      and YES_NO_CANCEL)
   *
   */
  public TextAreaAlert(Frame parent, 
                       String message, 
                       int alertType,
                       int buttons)
  {
    super(parent, message, alertType, buttons);
    addTextArea();
  }

  /**
   * Constructs an alert with a read-only text area and no message.
   *
   * @param  parent the parent frame.
   * @param  alertType the alert type (NOTE, ERROR, QUESTION)
   * @param  buttons system buttons to display (NONE, OK, OK, CANCEL,
   *      and YES_NO_CANCEL)
   *
   */
  public TextAreaAlert(Frame parent, 
                       int alertType,
                       int buttons)
  {
    // Builds an alert with a text area but no message line.
    super(parent, alertType, buttons);
    addTextArea();
  }
  
  /**
   * Called at the end of every constructor, so m_textArea is never null once an instance exists.
   */
  private void addTextArea()
  {
    // Create with arbitrary size and wrapping, and then fill the
    // space in the container when it is added.
    //
    m_textArea = new LWTextArea("", 10, 50);
    // The text can be shown and selected but not edited.
    m_textArea.setEditable(false);
    
    EwtComponent textPanel = new EwtComponent();
    textPanel.setLayout(new BorderLayout());
    ScrollBox scrollBox = new ScrollBox(m_textArea, 0, 0);
    textPanel.add(scrollBox, BorderLayout.CENTER);

    // The text area goes in the alert's extra component slot, replacing anything set there before.
    setExtraComponent(textPanel);
  }  

  /**
   * Sets the text in the text area to the specified string.
   *
   * @param text the string of text to show in the text area
   *
   */
  public void setText(String text)
  {
    // text must not be null, because StringReader rejects null with NullPointerException.
    BufferedReader reader = new BufferedReader(new StringReader(text));
    try
    {
      setText(reader);
    }
    catch (IOException e)
    {
      // Reading from a StringReader does not fail.
    }
  }

  /**
   * Sets the text in the text area to the text contained in the reader.
   * The specified reader must be reading in character mode.
   *
   * @param reader the reader to use as the source of the string 
   *
   */
  public void setText(BufferedReader reader)
  throws IOException
  {
    VxxStringWriter writer = new VxxStringWriter(true);
    PrintWriter printer = new PrintWriter(writer);
    // Each line is rewritten with println, so line endings become the platform separator and the
    // last line always ends with one. For example, "a\r\nb" becomes "a", separator, "b",
    // separator.
    while (true)
    {
      String line = reader.readLine();
      if (line == null)
      {
        break;
      }
      printer.println(line);
    }
    // Replaces any text shown before.
    m_textArea.setText(writer.toString());
  }
  
  /**
   * Sets the text in the text area to the text contained in the File
   * specified with fileName.  File must be readable text file.
   *
   * @param fileName file to be used as source for text to display
   *
   */
  public void setTextFromFile(String fileName)
  throws FileNotFoundException, IOException
  {
    // The file is closed even when reading fails, and the IOException is passed on to the caller.
    try (BufferedReader reader = new BufferedReader(new FileReader(fileName)))
    {
      setText(reader);
    }
  }

  /**
   * Gets the LWTextArea used by the TextAreaAlert
   *
   */
  public LWTextArea getTextArea()
  {
    return m_textArea;
  }
  
}
