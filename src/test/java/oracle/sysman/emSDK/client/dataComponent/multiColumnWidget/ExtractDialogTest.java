/*
 * Tests an extract dialog that writes a multi-column widget's rows to a file, both by calling it
 * directly and by driving it the way a user would. The extract helper builds a dialog over the
 * widget's table, picks a format by its combo index, and returns what was written to a fresh
 * temporary file. The interactive tests run doExtract on the event thread and poll the open
 * windows for the dialog. They then set a file name, click the button found by walking the
 * component tree, and poll again for the AppAlert that reports the outcome. Each test disposes its
 * alert so that a later showing call cannot find it still open.
 */
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;

import javax.swing.AbstractButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.common.nls.MessageBundle;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ExtractDialogTest
{
  /**
   * JUnit creates a new folder before each test and deletes it afterwards, so every extract writes
   * to a new, empty file.
   */
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  /**
   * The expected outputs join lines with this separator, so the writer must end its lines the
   * platform way.
   */
  private static final String NL = System.getProperty("line.separator");

  /**
   * format is an index into the format combo box; the first test shows that 0 gives HTML, 1 gives
   * padded text and 2 gives CSV.
   */
  private String extract(MultiColumnWidget w, int format) throws Exception
  {
    // The dialog is built over the widget's table, which must be an ExtractableSpreadTable, and it
    // is never shown; the file is read as soon as writeExtractFile returns, so the write must be
    // complete by then.
    ExtractDialog d = new ExtractDialog(new BufferedFrame(), (ExtractableSpreadTable)w.getTable());
    // In HTML output this title appears twice, inside TITLE and H1, each time after a leading
    // space.
    d.setHTMLTitle("T");
    d.m_formatComboBox.select(format);
    File f = m_tmp.newFile();
    d.writeExtractFile(f.getPath());
    d.dispose();
    // The bytes are decoded with the platform charset; the sample data is plain ASCII, so the
    // result can be compared with the String literals.
    return new String(Files.readAllBytes(f.toPath()));
  }

  @Test
  public void writesAllRowsOrTheSelectedOnesAsTextCsvOrHtml() throws Exception
  {
    // The parent is null because this widget is never put on screen; only its table is read.
    MultiColumnWidget w = new MultiColumnWidget(new String[] { "Name", "Size" },
                                                new String[][] { { "Roberta", "10" }, { "Al", "9" } }, null);
    // Text format pads each cell to a fixed column width, here 13 for Name and 10 for Size, so
    // "Al" is followed by 11 spaces. A dash line spans the total of 23 characters.
    assertEquals("Name         Size      " + NL + "-----------------------" + NL
                 + "Roberta      10        " + NL + "Al           9         " + NL, extract(w, 1));
    // CSV quotes every field, header included, and separates fields with commas; with nothing
    // selected, every row is written.
    assertEquals("\"Name\",\"Size\"" + NL + "\"Roberta\",\"10\"" + NL + "\"Al\",\"9\"" + NL, extract(w, 2));

    // with a row selected, the selected rows are the choice the dialog starts with
    w.getGrid().getJTable().setRowSelectionInterval(1, 1);
    // Only row 1 (Al) is written, because a dialog built after the selection defaults to the
    // selected rows instead of all rows.
    assertEquals("<TITLE> T</TITLE>" + NL + "<H1> T</H1>" + NL + "<TABLE BORDER>" + NL
                 + "<TR> <TH>Name</TH> <TH>Size</TH> </TR>" + NL
                 + "<TR> <TD>Al</TD> <TD>9</TD> </TR>" + NL + "</TABLE>" + NL, extract(w, 0));
  }

  /**
   * Polls up to 100 times, 100 ms apart (about ten seconds), for a showing window of the given
   * type. The dialog and the alert open from runnables queued on the event thread, so they appear
   * some time after the call that queues them. Throws an AssertionError if none shows.
   */
  private static Window showing(Class type) throws Exception
  {
    for (int i = 0; i < 100; i++)
    {
      Window[] w = Window.getWindows();
      for (int j = 0; j < w.length; j++)
        if (type.isInstance(w[j]) && w[j].isShowing())
          return w[j];
      Thread.sleep(100);
    }
    throw new AssertionError("no " + type.getName() + " shown");
  }

  /** The labels and buttons in order, and the button with the given label. */
  private PushButton m_button;

  /**
   * Walks the tree depth first and returns the text of every LWLabel in tree order, each followed
   * by '|'. An LWLabel returns at once, so its children are not searched. As a side effect, it
   * stores in m_button the PushButton whose label equals button; if several match, the last one
   * visited wins.
   */
  private String labels(Component c, String button)
  {
    if (c instanceof LWLabel)
      return ((LWLabel)c).getText() + "|";
    if (c instanceof PushButton && ((PushButton)c).getLabel().equals(button))
      m_button = (PushButton)c;
    String s = "";
    if (c instanceof Container)
      for (int i = 0; i < ((Container)c).getComponentCount(); i++)
        s += labels(((Container)c).getComponent(i), button);
    return s;
  }

  /** Opens the extract dialog of a table of the names a and b. */
  private ExtractDialog open() throws Exception
  {
    final BufferedFrame frame = new BufferedFrame();
    final MultiColumnWidget w = new MultiColumnWidget(new String[] { "Name" },
                                                      new String[][] { { "a" }, { "b" } }, frame);
    // The runnable is queued without waiting, so the test thread stays free to poll for the dialog
    // even if doExtract does not return until the dialog closes.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        w.doExtract(frame);
      }
    });
    return (ExtractDialog)showing(ExtractDialog.class);
  }

  /** Enters the file name, presses OK and returns the alert that tells what became of the file. */
  private Window ok(final ExtractDialog d, final File f) throws Exception
  {
    // The walk is run only to set m_button to the button labelled by EmSDK message 3060; the label
    // text it returns is discarded.
    labels(d, MessageBundle.getMessageBundle("EmSDK").getMessage("3060", false));
    // invokeAndWait makes sure the file name is in place before the click below is queued.
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        d.setFileNameDefault(f.getPath());
      }
    });
    // The button's first child is cast to AbstractButton and clicked, so the PushButton must hold
    // a Swing button as child 0. The click is queued so the test can go on to wait for the alert.
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        ((AbstractButton)m_button.getComponent(0)).doClick();
      }
    });
    // Returns the first showing AppAlert found, which is why every test disposes the alert it
    // gets.
    return showing(AppAlert.class);
  }

  /** The text of the text areas in the component. */
  private static String text(Component c)
  {
    // Texts are gathered depth first and concatenated with no separator.
    String s = (c instanceof JTextArea) ? ((JTextArea)c).getText() : "";
    if (c instanceof Container)
      for (int i = 0; i < ((Container)c).getComponentCount(); i++)
        s += text(((Container)c).getComponent(i));
    return s;
  }

  /**
   * invokeAndWait makes sure the alert is gone before the next test polls the window list.
   */
  private static void dispose(final Window alert) throws Exception
  {
    SwingUtilities.invokeAndWait(new Runnable()
    {
      public void run()
      {
        alert.dispose();
      }
    });
  }

  @Test
  public void doExtractOpensTheDialogAndOkWritesTheFile() throws Exception
  {
    ExtractDialog d = open();
    MessageBundle msg = MessageBundle.getMessageBundle("EmSDK");
    // The title and the first two labels come from EmSDK messages 3050, 3051 and 3053; the labels
    // are joined with '|', the way labels builds them.
    assertEquals(msg.getMessage("3050", false), d.getTitle());
    assertTrue(labels(d, msg.getMessage("3060", false)).startsWith(
      msg.getMessage("3051", false) + "|" + msg.getMessage("3053", false) + "|"));

    // the name's suffix chooses the format; the alert that tells of the written file shows once
    // the file is written
    File f = new File(m_tmp.getRoot(), "rows.csv");
    // No format is picked in the combo here; the .csv suffix alone yields quoted CSV, and both
    // rows are written because nothing is selected.
    Window alert = ok(d, f);
    assertEquals("\"Name\"" + NL + "\"a\"" + NL + "\"b\"" + NL, new String(Files.readAllBytes(f.toPath())));
    dispose(alert);
  }

  @Test
  public void okTellsThatAFileInAMissingFolderCouldNotBeWritten() throws Exception
  {
    // The folder "missing" is never created under the temporary root, so the write must fail.
    File f = new File(m_tmp.getRoot(), "missing/rows.csv");
    Window alert = ok(open(), f);
    // The alert's message is the text of all its text areas joined together; it must match
    // exactly, including the path as File.getPath gives it.
    String message = text(alert);
    dispose(alert);
    assertEquals("File " + f.getPath() + " could not be written.", message);
  }
}
