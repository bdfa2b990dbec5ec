package oracle.sysman.emSDK.client.guiComponent.helpButton;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWComponent;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtaMsgID;

public class HelpButton extends LWButton{
   
  /**
   * Creates button with the help label from the message file.
   */
  public HelpButton()
  {
    // The static label field is filled when the class loads, before any constructor runs, so every
    // button shares the label read at that moment.
    super(m_strHelpLabel);
    setLeftmost( true );
    setRightmost( true );
  }

  /**
   * Handles the invocation of the component 
   */
  public void activate(int modifiers)
  {
    // The base activation runs before help is shown.
    super.activate(modifiers);
    showHelp();    
  }

  /**
   * Get the label from Message file
   */
  private static String getHelpLabel()
  {
     MessageBundle msgFile = MessageBundle.getMessageBundle("Vta");
     return msgFile.getMessage(VtaMsgID.HELP_BUTTON,false);
  }

  private static String m_strHelpLabel=getHelpLabel();

} //HelpButton
