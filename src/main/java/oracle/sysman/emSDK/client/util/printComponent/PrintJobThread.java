package oracle.sysman.emSDK.client.util.printComponent;

import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Toolkit;

import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * This class sets up the print job thread which renders the printable output for a sub component
 * within the framework and handles closure of the print job.
 * 	
 */
public class PrintJobThread implements Runnable
{

	private Printable m_requester;
	
	private WebApplication m_container;

	private boolean m_printJobCancelled = false;

	public PrintJobThread(Printable requester,WebApplication console)
	{
		m_requester = requester;

		m_container = console;
	}

	public void run()
	{

        PrintJob pjob = null;
		PrintGraphics doc = null;

		// Checked once on entry; cancelling after this point does not stop a job already running.
		if (!m_printJobCancelled && m_requester != null)
		{
			try
			{
				// getPrintJob shows the print dialog and returns null when it is cancelled or no
				// job can be started.
				pjob = Toolkit.getDefaultToolkit().getPrintJob(m_container.getFrame(), m_requester.getTitle(), null );

				if (pjob == null)
				{
					PrintJobException ex = new PrintJobException(0,PrintConstants.NO_PRINTER_FOUND_MSG);
					m_requester.setException(ex);
					return;
				}

				// printing requires a page resolution of at least 72, the toolkit's usual one
				if ( pjob.getPageResolution() < 72)
				{
					PrintJobException ex = new PrintJobException(0,PrintConstants.UNSUPPORTED_RES_MSG);
					m_requester.setException(ex);
					return;
				}

				// The first page is taken here; further pages come from PrintGraphics.newPage.
				Graphics pageDev = pjob.getGraphics();

				doc = new PrintGraphics(pjob,pageDev);

				m_requester.doPrint(doc);
			}
			catch (PrintJobException jex)
			{
				m_requester.setException(jex);
			}
			finally
			{
				// This finally block also runs on the early returns above, so the container is
				// told of completion on every path that gets past the entry check.
				if( doc != null )
					doc.getGraphics().dispose();

				if (pjob != null)
					pjob.end(); // finish printing

				m_container.printJobCompleted(this);

			}

		}
	}

	public void cancelPrint()
	{
		m_printJobCancelled = true;

		m_requester.cancelPrint();

		// The container is notified here as well as at the end of run.
		m_container.printJobCompleted(this);

	}

}
