/*
 * Tests VxxProperties and VxxPropertiesFile. With auto-copy on, VxxProperties copies puts and
 * removals into the system properties. VxxPropertiesFile backs such a set with a file that is read
 * on first access and saved with a leading banner comment. The write helper creates or overwrites
 * a file in the per-test temporary folder.
 */
package oracle.sysman.vxx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VxxPropertiesTest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  private File write(String name, String text) throws Exception
  {
    File f = new File(m_tmp.getRoot(), name);
    FileWriter w = new FileWriter(f);
    w.write(text);
    w.close();
    return f;
  }

  @Test
  public void appPropertiesMergeTrimmedWithSystemSettingsWinning() throws Exception
  {
    System.setProperty("vxx.test.clash", "system");
    // getAppProperties loads the file into the system properties, trimming values ("  8080  "
    // becomes "8080") and leaving an already-set property alone.
    VxxProperties.getAppProperties(write("app.properties",
        "vxx.test.clash=file\nvxx.test.port=  8080  \n").getPath());

    assertEquals("system", System.getProperty("vxx.test.clash"));
    assertEquals("8080", System.getProperty("vxx.test.port"));
  }

  @Test
  public void putWritesThroughToSystemUnlessAutoCopyIsOff()
  {
    VxxProperties props = new VxxProperties();
    props.put("vxx.test.copied", "yes");
    props.setAutoCopy(false);
    props.put("vxx.test.kept", "yes");
    // The first put reached the system properties while auto-copy was on; remove with true takes
    // it out again with auto-copy off, and the later put stays only in props.
    props.remove("vxx.test.copied", true);

    assertNull(System.getProperty("vxx.test.copied"));
    assertNull(System.getProperty("vxx.test.kept"));
    assertEquals("yes", props.getProperty("vxx.test.kept"));
  }

  @Test
  public void propertiesFileLoadsOnFirstUseAndSavesWithBanner() throws Exception
  {
    File f = write("settings.properties", "a=1\n");
    VxxPropertiesFile props = new VxxPropertiesFile(f);
    // With auto-copy off, the file's keys stay out of the system properties.
    props.setAutoCopy(false);
    // The file is rewritten after construction but before the first read, and getProperty sees
    // a=2, so loading waits until first use.
    write("settings.properties", "a=2\n");

    assertEquals("2", props.getProperty("a"));
    props.put("b", "3");
    props.save();

    String saved = new String(Files.readAllBytes(f.toPath()));
    assertTrue(saved, saved.startsWith("#Management Server Configuration Properties"));
    // The String constructor reads the same file, and getName gives just the file name.
    VxxPropertiesFile again = new VxxPropertiesFile(f.getPath());
    assertEquals("3", again.getProperty("b"));
    assertEquals(f.getName(), again.getName());
  }

  @Test
  public void clearedFileStaysEmptyAndSavesEmpty() throws Exception
  {
    File f = write("cleared.properties", "a=1\n");
    VxxPropertiesFile props = new VxxPropertiesFile(f);
    props.setAutoCopy(false);
    assertEquals("1", props.getProperty("a"));
    // clear empties the loaded entries; the next read does not reload the file, and save writes an
    // empty set.
    props.clear();

    assertNull(props.getProperty("a"));
    props.save();
    assertNull(new VxxPropertiesFile(f).getProperty("a"));
  }

  @Test
  public void missingFileReadsAsEmpty()
  {
    // A file that does not exist reads as an empty set instead of failing.
    VxxPropertiesFile props = new VxxPropertiesFile(new File(m_tmp.getRoot(), "none.properties"));
    assertNull(props.getProperty("a"));
    assertEquals(0, props.size());
  }
}
