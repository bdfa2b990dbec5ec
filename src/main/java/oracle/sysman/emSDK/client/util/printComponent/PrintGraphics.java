package oracle.sysman.emSDK.client.util.printComponent;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.PrintJob;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtkMsgID;

/**
 * Abstraction for a single page printing of text and images.
 */
public class PrintGraphics
{
	private Graphics 	m_Page;
	
	private PrintJob 	m_PrintJob;
	
	private int 		m_pageHeight,
						m_pageWidth,
						m_pageNum;
						
	private Point 		m_origin;
	
	/**
	 * One bundle is shared by every instance, and each instance's default header and footer text
	 * is read from it when the instance is created.
	 */
	private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vtk");

	/**
	 * Defaults are messages "3024" and "3025" without the code prefix; a missing key yields the
	 * text "<null>".
	 */
	private String m_Header = m_msgBundle.getMessage(VtkMsgID.DEFAULT_PAGE_HEADER,false),
				   m_Footer = m_msgBundle.getMessage(VtkMsgID.DEFAULT_PAGE_FOOTER,false);

	/**
	 * Constructs a new PrintGraphics object for the passed in PrintJob object and
	 * its clip rectangle information defined in the Graphics object.
	 *
	 * @param job 
	 *            the PrintJob being used by this object to print the images and
	 *            text.
	 * @param page 
	 *            The Graphics object take defining the page to be printed.
	 * 
	 */
	public PrintGraphics(PrintJob job, Graphics page) 
	{
		this.m_Page = page;
		this.m_PrintJob = job;

		// preparePage reads m_PrintJob for the margins, so both fields must be assigned before
		// this call.
		preparePage(m_Page);
	}

	/**
	 * Returns the Graphics content that will be used to render images and text
	 * onto.
	 *
	 * @return The PrintJob Graphics content.
	 */
	public Graphics getGraphics() 
	{
		return m_Page;
	}

	/**
	 * Returns a Point object that represents the top-left corner of this
	 * Object's printable region.
	 *
	 * @return The origin for this printing object.
	 */
	public Point getOrigin() 
	{
		return m_origin;
	}

	/**
	 * Returns the physical page height minus a margin. The margin itself is
	 * generated based upon the page resolution.
	 *
	 * @return The height of the page's printable region.
	 */
	public int getPageHeight() 
	{
		return m_pageHeight;
	}

	/**
	 * Returns the physical page width minus a margin. The margin itself is
	 * generated based upon the page resolution.
	 *
	 * @return The width of the page's printable region.
	 */
	public int getPageWidth(){
		return m_pageWidth;
	}

	/**
	 * Sets the text for the page's header which is displayed in the center of a
	 * page's top margin. If the String passed is null then it's ignored, but it
	 * is not cleared either.
	 *
	 * @param header 
	 *            The String of text to be used as the header.
	 */
	public void setHeader(String header) 
	{
		if (header == null) 
		{
			return;
		}

		m_Header = header;
	}

	/**
	 * Sets the text for the page's footer which is displayed in the center of a
	 * page's bottom margin. The page number is appended to this text. If the
	 * String passed is null then it's ignored, but it is not cleared either.
	 *
	 * @param footer 
	 *            The String of text to be used as the footer.
	 */
	public void setFooter(String footer) 
	{
		if (footer == null) 
		{
			return;
		}

		m_Footer = footer;
	}

	/**
	 * Disposes the current page and prepares a new page from the PrintJob
	 * for receiving image and text data. Coordinates are defined relative to
	 * the page minus the margins. In addition, the origin is the top-left
	 * corner of the printable region, and the text is drawn in a 12pt font.
	 * The footer is followed by the page number.
	 *
	 * @return The Graphics object representing the new page.
	 */
	public Graphics newPage() 
	{
		if (m_Page != null) 
		{
			m_Page.dispose();
		}

		// Each getGraphics call on the PrintJob starts a new page. The old page is disposed first
		// so its output is handed to the job.
		m_Page = m_PrintJob.getGraphics();

		preparePage(m_Page);

		return m_Page;
	}

	private void preparePage(Graphics page) 
	{
		// set default font
		page.setFont(new Font("TimesRoman",Font.PLAIN,12));

		// set default margin
		int 		xMargin,
					yMargin;

		// The margin is one twentieth of the resolution on every edge. At 600 it is 30, so a page
		// 612 wide leaves 612 - 60 = 552 printable.
		xMargin = yMargin = m_PrintJob.getPageResolution() / 20;
		m_pageHeight = m_PrintJob.getPageDimension().height - yMargin * 2;
		m_pageWidth = m_PrintJob.getPageDimension().width - xMargin * 2;

		FontMetrics metrics = page.getFontMetrics();
		// Leading is left out so the header is centred on the glyph height alone.
		int 		textHeight = metrics.getHeight() - metrics.getLeading(), 
					textWidth = metrics.stringWidth(m_Header);

		// drawString takes the baseline, so the ascent is added after centring the text height
		// inside the top margin.
		page.drawString(m_Header,(m_pageWidth - textWidth) / 2 + xMargin,
						     (yMargin - textHeight) / 2 + metrics.getAscent());

		// get page number by counting the number of new pages received
		m_pageNum++;
		// The page number counts preparePage calls, so the page from the constructor is 1 and each
		// newPage adds one.
		String 		Footer = null;

		try 
		{
			Footer = m_Footer.concat(Integer.toString(m_pageNum));
		} catch (NumberFormatException e) 
		{
			if (Footer == null) 
			{
				Footer = m_Footer;
			}
		}

		textWidth = metrics.stringWidth(Footer);

		// The footer baseline sits at the upper edge of the bottom margin.
		page.drawString(Footer,(m_pageWidth - textWidth) / 2 + xMargin, m_pageHeight + yMargin);

		// Header and footer are drawn before this translation, in raw page coordinates. Later
		// drawing is relative to the printable region.
		page.translate(xMargin, yMargin);
		// Must match the translation above so callers can map back to page coordinates.
		m_origin = new Point(xMargin, yMargin);
	}

}
