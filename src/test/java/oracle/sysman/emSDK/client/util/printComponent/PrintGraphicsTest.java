/*
 * Checks the page geometry that PrintGraphics derives from a PrintJob and the text it draws on its
 * pages. The fake job's graphics are DebugGraphics that log every drawing call to m_log, and the
 * test searches that log.
 */
package oracle.sysman.emSDK.client.util.printComponent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.PrintJob;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.DebugGraphics;

import oracle.sysman.emSDK.common.nls.MessageBundle;

import org.junit.Test;

public class PrintGraphicsTest
{
  private ByteArrayOutputStream m_log = new ByteArrayOutputStream();

  /**
   * A job whose pages are images, drawn through graphics that log what is drawn on them.
   */
  private PrintJob m_job = new PrintJob()
  {
    public Graphics getGraphics()
    {
      // LOG_OPTION makes each drawString show up in the log with its string in quotes.
      DebugGraphics g = new DebugGraphics(new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB).getGraphics());
      g.setDebugOptions(DebugGraphics.LOG_OPTION);
      return g;
    }

    public Dimension getPageDimension()
    {
      // Letter size at 72 units per inch, 612 by 792.
      return new Dimension(612, 792);
    }

    public int getPageResolution()
    {
      return 600;
    }

    public boolean lastPageFirst()
    {
      return false;
    }

    public void end()
    {
    }
  };

  @Test
  public void pagesGetHeaderFooterAndNumberAndAMarginOrigin()
  {
    // DebugGraphics has a single static log stream, so it is set before any page is drawn.
    DebugGraphics.setLogStream(new PrintStream(m_log));
    PrintGraphics doc = new PrintGraphics(m_job, m_job.getGraphics());
    // A 30-unit margin on every side gives origin 30,30, width 612 - 60 = 552 and height 792 - 60
    // = 732.
    assertEquals(new Point(30, 30), doc.getOrigin());
    assertEquals(552, doc.getPageWidth());
    assertEquals(732, doc.getPageHeight());
    doc.setHeader("Report");
    // Once newPage returns, the log holds the header, Vtk message 3024 and the page numbers 1 and
    // 2.
    doc.newPage();
    String log = m_log.toString();
    assertTrue(log.contains("\"" + new MessageBundle("Vtk").getMessage("3024", false) + "\""));
    assertTrue(log.contains("\"Page Number : 1\""));
    assertTrue(log.contains("\"Report\""));
    assertTrue(log.contains("\"Page Number : 2\""));
  }
}
