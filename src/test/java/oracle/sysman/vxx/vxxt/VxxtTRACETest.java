package oracle.sysman.vxx.vxxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VxxtTRACETest
{
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  @Test
  public void tracePassesLevelsAtOrAboveTheCurrentOneToTheLogFile() throws Exception
  {
    PrintStream out = System.out, err = System.err;
    File log = new File(m_tmp.getRoot(), "trace.log");
    try
    {
      VxxtTRACE.enableDebugTracing();
      VxxtTRACE.configure(false, false, false, true, log.getPath(), false);
      VxxtTRACE.setTraceLevel(VxxtTRACE.WARNING_LEVEL);
      VxxtTRACE.out("debug text");
      VxxtTRACE.out("admin text", VxxtTRACE.ADMIN_LEVEL);
      VxxtTRACE.out("error text", VxxtTRACE.ERROR_LEVEL);
    }
    finally
    {
      System.setOut(out);
      System.setErr(err);
    }
    String text = new String(Files.readAllBytes(log.toPath()));
    assertFalse(text, text.contains("debug text") || text.contains("admin text"));
    assertTrue(text, text.contains("[main]") && text.contains("] error text"));
  }

  @Test
  public void logRotatesBySizeAndDropsTheOldestFile() throws Exception
  {
    String prefix = new File(m_tmp.getRoot(), "app.log").getPath();
    LoggerStream log = new LoggerStream(prefix, 2, 10, false);
    log.print("123456");
    log.print("abcdef");
    log.print("ABCDEF");
    log.close();

    assertFalse(new File(prefix + ".0").exists());
    assertEquals("abcdef", new String(Files.readAllBytes(new File(prefix + ".1").toPath())));
    assertEquals("ABCDEF", new String(Files.readAllBytes(new File(prefix + ".2").toPath())));
  }

  @Test
  public void previousLogsAreSavedWithATimeStamp() throws Exception
  {
    File old = m_tmp.newFile("run.log.0");
    new LoggerStream(new File(m_tmp.getRoot(), "run.log").getPath(), 2, 100, true).close();

    String[] names = m_tmp.getRoot().list();
    java.util.Arrays.sort(names);
    assertEquals(2, names.length);
    assertTrue(names[1], names[1].matches("run\\.log\\.0_\\d{14}"));
  }

  @Test
  public void aLogFileThatCannotBeOpenedLeavesOutputOnTheConsole() throws Exception
  {
    PrintStream out = System.out, err = System.err;
    ByteArrayOutputStream console = new ByteArrayOutputStream();
    java.lang.reflect.Field stream = VxxtTRACE.class.getDeclaredField("m_psOut");
    stream.setAccessible(true);
    stream.set(null, null);
    try
    {
      System.setOut(new PrintStream(console, true));
      VxxtTRACE.traceEnabled(true);
      VxxtTRACE.enableLogging(new File(m_tmp.getRoot(), "missing/trace.log").getPath());
      VxxtTRACE.out("trace text", VxxtTRACE.ERROR_LEVEL);
      System.out.println("plain text");
    }
    finally
    {
      VxxtTRACE.traceEnabled(false);
      System.setOut(out);
      System.setErr(err);
    }
    String text = console.toString();
    assertTrue(text, text.contains("All further file output is terminated"));
    assertTrue(text, text.contains("] trace text") && text.contains("plain text"));
  }
}
