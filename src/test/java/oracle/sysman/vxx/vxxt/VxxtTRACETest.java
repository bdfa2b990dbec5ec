/*
 * Tests the static VxxtTRACE tracer and the LoggerStream file writer. They cover level filtering,
 * size-based rotation, renaming old logs with a time stamp, falling back to the console when the
 * log can't be opened, critical output while tracing is off, and per-thread caller info. VxxtTRACE
 * keeps its settings in static fields shared by every test. So each test saves and restores
 * System.out and System.err, and some reset private fields by reflection before they start.
 */
package oracle.sysman.vxx.vxxt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.Vector;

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
      // With the level at WARNING, the one-argument out and ADMIN_LEVEL must be filtered out,
      // while ERROR_LEVEL passes.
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
    // A passed line carries the calling thread's name in brackets before the text.
    assertTrue(text, text.contains("[main]") && text.contains("] error text"));
  }

  @Test
  public void logRotatesBySizeAndDropsTheOldestFile() throws Exception
  {
    String prefix = new File(m_tmp.getRoot(), "app.log").getPath();
    // The limit is 10 and 2 files are kept. Each 6-character print would overflow the current
    // file, so it starts a new one: 123456 goes to .0, abcdef to .1 and ABCDEF to .2. Once the
    // third file exists, the oldest, .0, is deleted.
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
    // Opening with true must rename the existing run.log.0 to run.log.0_ followed by 14 digits. A
    // new run.log.0 sorts first, which leaves exactly two names.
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
    // Clears any file stream left open by earlier tests, so enableLogging starts from none.
    stream.set(null, null);
    try
    {
      System.setOut(new PrintStream(console, true));
      VxxtTRACE.traceEnabled(true);
      // The parent directory does not exist, so the file can't be opened. The tracer must print
      // its termination notice and keep writing to System.out.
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

  /**
   * Sets a private static boolean of VxxtTRACE by reflection.
   */
  private static void set(String field, boolean value) throws Exception
  {
    java.lang.reflect.Field f = VxxtTRACE.class.getDeclaredField(field);
    f.setAccessible(true);
    f.setBoolean(null, value);
  }

  @Test
  public void criticalMessagesAreOutputWithTracingDisabled() throws Exception
  {
    PrintStream out = System.out;
    ByteArrayOutputStream console = new ByteArrayOutputStream();
    try
    {
      set("m_bTraceToFile", false);
      System.setOut(new PrintStream(console, true));
      // Tracing is off, yet CRITICAL_LEVEL text must still reach the console.
      VxxtTRACE.traceEnabled(false);
      VxxtTRACE.out("critical text", VxxtTRACE.CRITICAL_LEVEL);
    }
    finally
    {
      System.setOut(out);
    }
    assertTrue(console.toString(), console.toString().contains("] critical text"));
  }

  @Test
  public void threadsTracingAtOnceEachReportTheirOwnCaller() throws Exception
  {
    // Vector is synchronized, so both threads can append the captured strings safely.
    final Vector texts = new Vector();
    PrintStream out = System.out;
    Thread[] threads = new Thread[2];
    try
    {
      set("m_bTraceToFile", false);
      set("m_bPrintLineInfo", true);
      VxxtTRACE.traceEnabled(true);
      System.setOut(new PrintStream(new ByteArrayOutputStream())
      {
        // Captures each string printed, one element per call, instead of writing it out.
        public void print(String s) { texts.addElement(s); }
      });
      for (int t = 0; t < 2; t++)
      {
        threads[t] = new Thread("t" + t)
        {
          public void run()
          {
            // The two identical calls sit on different source lines, so each thread's caller info
            // must differ.
            for (int i = 0; i < 2000; i++)
              if (getName().equals("t0")) VxxtTRACE.out("text", VxxtTRACE.ERROR_LEVEL);
              else VxxtTRACE.out("text", VxxtTRACE.ERROR_LEVEL);
          }
        };
        threads[t].start();
      }
      threads[0].join();
      threads[1].join();
    }
    finally
    {
      set("m_bPrintLineInfo", false);
      VxxtTRACE.traceEnabled(false);
      System.setOut(out);
    }
    String[] callers = new String[2];
    int count = 0;
    for (int i = 0; i < texts.size(); i++)
    {
      String text = (String) texts.elementAt(i);
      // Only strings holding "-> " carry caller info.
      if (text.indexOf("-> ") < 0)
        continue;
      int t = text.indexOf("[t0]") >= 0 ? 0 : 1;
      if (callers[t] == null)
        callers[t] = text.substring(text.indexOf("-> "));
      // Every line from a thread must report the same caller as that thread's first line. Info
      // mixed up between concurrent threads would fail here.
      assertEquals(text, callers[t], text.substring(text.indexOf("-> ")));
      count++;
    }
    // 2 threads × 2000 calls = 4000 caller lines.
    assertEquals(4000, count);
    assertNotEquals(callers[0], callers[1]);
  }

  @Test
  public void multiFileLogPrintsNullAsText() throws Exception
  {
    String prefix = new File(m_tmp.getRoot(), "null.log").getPath();
    LoggerStream log = new LoggerStream(prefix, 2, 100, false);
    log.print((String) null);
    log.close();
    // A null string is written as the four characters null into the first file, .0.
    assertEquals("null", new String(Files.readAllBytes(new File(prefix + ".0").toPath())));
  }
}
