/*
 * Checks that setTextFromFile shows a file line by line and throws FileNotFoundException for a
 * file that does not exist.
 */
package oracle.sysman.emSDK.client.guiComponent.alert;

import static org.junit.Assert.assertEquals;

import java.awt.Frame;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Test;

public class TextAreaAlertTest
{
  @Test
  public void fileTextIsShownLineByLineAndAMissingFileThrows() throws Exception
  {
    File file = File.createTempFile("alert", ".txt");
    file.deleteOnExit();
    // The file has CRLF endings and no final newline, yet each shown line, the last one included,
    // ends with the platform separator.
    Files.write(file.toPath(), "a\r\nb".getBytes());
    TextAreaAlert alert = new TextAreaAlert(new Frame(), 2, 1);
    alert.setTextFromFile(file.getPath());
    String n = System.lineSeparator();
    assertEquals("a" + n + "b" + n, alert.getTextArea().getText());
    try
    {
      alert.setTextFromFile(file.getPath() + ".missing");
      throw new AssertionError("no exception");
    }
    catch (FileNotFoundException expected)
    {
    }
  }
}
