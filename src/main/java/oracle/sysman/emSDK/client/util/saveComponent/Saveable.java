package oracle.sysman.emSDK.client.util.saveComponent;

import java.io.File;

/**
 * An object that saves itself to a file the user chooses in a dialog the
 * container shows.
 *
 * @see oracle.sysman.emSDK.client.appContainer.WebApplication#registerForSaveToFile
 */
public interface Saveable
{
  /**
   * Returns the title of the save dialog.
   */
  public String getSaveDialogTitle();

  /**
   * Saves the object to the chosen file.
   */
  public void doSaveToFile(File f);
}
