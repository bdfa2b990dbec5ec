package oracle.sysman.emSDK.client.appComponent;

import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.resources.VtaMsgID;
import oracle.sysman.vtaFramework.VTACommand;

/**
 * This is the base command adapter command listener.  It handles the
 * default commands - HelpContents, HelpSearch, HelpAbout, and the
 * View toolbar/status bar toggles.
 */
class BaseACCommandListener implements CommandListener
{
    /**
     * My BaseAppComponent instance.
     */
    private BaseAppComponent m_app;
    
    
    /**
     * Creates an instance of a BaseACCommandListener.
     */
    public BaseACCommandListener(BaseAppComponent app)
    {
        // Held so each command can reach the help, About and container services of the owning
        // application component.
        m_app = app;
    }
    
    
    /**
     * Called by the application adapter when a command is issued.  This
     * implementation performs all of the default command services - HelpContents,
     * HelpSearch, HelpAbout, and toggling the toolbar and status bar.
     */  
    public void commandIssued(CommandEvent e)
    {
        // Help contents and search are matched by numeric id, while About and the two view toggles
        // are matched by command string. Both must match the forms BaseAppComponent registers.
        if (e.getCommandId() == VTACommand.HELP_SEARCH)
        {
            m_app.showHelpSearch();
        }
        else if (e.getCommandId() == VTACommand.HELP_CONTENTS)
        {
            m_app.showHelpContents();
        }
        else if (e.getCommand().equals(VtaMsgID.ABOUT_MENU_FMT0)) 
        {
            m_app.showAboutBox();
        }    
        else if (e.getCommand().equals(VtaMsgID.SHOW_TOOLBAR))
        {
            // The toggle reads the container's current visibility, not the check box state, so
            // each command flips the tool bar exactly once.
            boolean bVisible = m_app.getContainer().isToolBarVisible();
            m_app.getContainer().setToolBarVisible(!bVisible);
        }
        else if (e.getCommand().equals(VtaMsgID.SHOW_STATUSBAR))
        {
            boolean bVisible = m_app.getContainer().isStatusBarVisible();
            m_app.getContainer().setStatusBarVisible(!bVisible);
        }
    }
    
    
}
