/*
 * Stand-in for the help system's HTML browser (oracle.help.htmlBrowser.ICEBrowser), which can't be
 * had: a Swing HTML pane that follows the links it shows.
 */
package oracle.help.htmlBrowser;

import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

public class ICEBrowser extends JEditorPane
{
  public ICEBrowser()
  {
    setEditable(false);
    setContentType("text/html");
    addHyperlinkListener(new HyperlinkListener()
    {
      public void hyperlinkUpdate(HyperlinkEvent e)
      {
        if (e.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
        {
          try
          {
            setPage(e.getURL());
          }
          catch (IOException ex)
          {
            setText(ex.toString());
          }
        }
      }
    });
  }
}
