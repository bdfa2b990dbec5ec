/*
 * Checked exception a page throws to abort initialization.
 */
package oracle.sysman.emSDK.adminObj.client;

public class GuiException extends Exception
{
  public GuiException()
  {}
  
  public GuiException(String m)
  {
    super(m);
  }
}
