package oracle.sysman.emSDK.adminObj.client;

import java.awt.Component;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vtx.VtxAssert;
import oracle.sysman.vtx.VtxWindowsUtil;

public abstract class PropertyPage extends EwtContainer
{
  /**
   * Flag to indicate whether initialization is needed.
   *
   * Initialization occurs when the page is activated while this flag is set.
   */
  private boolean m_initNeeded = true;

  /** Flag to indicate whether or not a change has been made to the page.
   */
  private boolean modified = false;

  /**
   * Flag to indicate whether or not a page has been displayed yet.
   */
  private boolean displayed = false;

  /** Flag to indicate whether or not the client object should be reinitialized
   * after an apply.
   */
  private boolean reinitOnApply = false;

  private String title;
  private PropertySheet _ps;
  private ClientObject m_clientObject;

  /**
   * Property page must get title at construction time.
   */
  public PropertyPage(String title)
  {
    this.title = title;
  }

  /**
   * Initializes the page when it is activated and initialization is still
   * needed.  Throw a GuiException to abort initialization; its message is
   * passed on to the property sheet.
   */
  protected abstract void initializePage() throws GuiException;

  /**
   * Called by PropSheet when a page is made active.  Carries out initialization
   * if required.
   */
  protected void onSetActive()
  {
    // On failure the flag stays set, so initialization is retried on every activation until
    // initializePage succeeds.
    if (m_initNeeded)
    {
      try
      {
        initializePage();
      }
      catch (GuiException gce)
      {
        // Inform the PropSheet of the error condition.
        PropertySheet ps = getPropSheet();
        if (ps != null)
        {
          ps.notifyOfInitError(this, gce.getMessage());
        }
        // Returning early also skips the help update below.
        return;
      }
      // Cleared only after initializePage succeeds.
      m_initNeeded = false;
      // Locates the enclosing sheet so the help settings below can be copied to it.
      checkPS();
    }
    // Copied on every activation, so the sheet carries the help book and topic of the page now
    // active.
    if (_ps != null)
    {
      _ps.setHelpBook(getHelpBook());
      _ps.setHelpTopic(getHelpTopic());
    }
  }

  /**
   * Called when the page is created.
   */
  protected abstract void onCreatePage();

  /**
   * Called to do reinitialization work after apply, if desired.  If the page
   * needs to be reinitialized as part of apply, set the reinitOnApply flag
   * to true and, after calling setInitNeeded(true), this method should be
   * called.
   */
  public void reinitializePage()
  {
    // Paranoia
    VtxAssert.notFalse(this.reinitOnApply);
    // Both flags must be set. Otherwise onSetActive would skip initializePage.
    VtxAssert.notFalse(this.m_initNeeded);
    onSetActive();
  }

  /**
   * Optionally, a page may define an updateObject() method to turn the
   * page's stored state into an update of its object.
   *
   * Note:  Throw an exception to report a problem.
   */
  protected void updateObject() throws GuiException
  {}

  /**
   * The init flag is set before the new object is stored, so the next activation initializes
   * against it.
   */
  protected void setObj(ClientObject obj)
  {
    // It is assumed that obtaining a new client object implies
    // that initialization will be needed.
    setInitNeeded(true);
    m_clientObject = obj;
  }

  protected ClientObject getObj() { return m_clientObject; }

  /**
   * guiObj must not be null.
   */
  public void setObj(GuiObject guiObj)
  {
    setObj(guiObj.getClientObject());
  }

  public String getTitle() { return this.title; }

  public void setTitle(String t)
  {
    this.title = t;
  }

  private void checkPS()
  {
    // If the PropertySheet hasn't been obtained, then obtain it.
    if(_ps == null)
    {
      // Walks up to the nearest PropertySheet ancestor. If there is none, _ps stays null and the
      // next call searches again. Once found, it is kept and never looked up again.
      Component parent = this;
      do
      {
        //Find the PropertySheet
        parent = parent.getParent();
        if (parent == null)
          return;
      } while(!(parent instanceof PropertySheet));
      _ps = (PropertySheet) parent;
    }
  }

  /**
   * Returns the frame containing this page.
   */
  protected BufferedFrame getFrame()
  {
    return VtxWindowsUtil.getFrame(this);
  }

  /**
   * Helper method to show an alert
   */
  protected int showAlert(String message, int type, int mode)
  {
    BufferedFrame frame = getFrame();
    if (frame != null)
    {
      AppAlert alert = new AppAlert(frame, message, type, mode);
      return alert.runAlert();
    }

    // Without a frame, no alert is shown and 4 is returned in place of an answer.
    return 4;
  }

  protected void setModified(boolean b)
  {
    this.modified = b;
    // The flag is stored even when no sheet is found. Only the sheet notification depends on it.
    checkPS();
    if (_ps != null)
    {
      _ps.updateModifiedPage();
    }
  }

  /**
   * Returns true if the page is currently modified.
   */
  protected boolean isModified() { return this.modified; }

  protected void setInitNeeded(boolean b) { this.m_initNeeded = b; }

  protected boolean isInitNeeded() { return this.m_initNeeded; }

  /**
   * Returns true if the page has been displayed.
   */
  public boolean isDisplayed() { return this.displayed; }

  /**
   * Sets the display flag.
   */
  public void setDisplayed(boolean disp) { this.displayed = disp; }

  /**
   * Returns its argument unchanged.
   */
  public boolean setReinitOnApply(boolean reinitFlag)
  {
    this.reinitOnApply = reinitFlag;
    return reinitFlag;
  }

  public boolean getReinitOnApply() { return this.reinitOnApply; }

  public ImageLoader getLoaderForImage()
  {
    checkPS();
    if (_ps != null)
    {
      return _ps.getLoaderForImage();
    }

    // Null when the page is not inside a PropertySheet.
    return null;
  }

  //
  // Cleanup
  //
  // Cleanup may be done on a per page basis; derived pages may override this
  // to free their resources.

  protected void cleanup()
  {}

  protected PropertySheet getPropSheet()
  {
    checkPS();
    return this._ps;
  }
}
