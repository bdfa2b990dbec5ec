package oracle.sysman.emSDK.adminObj.client;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import oracle.ewt.event.ListenerManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * GUI interaction of attributes via an admin object.
 *
 */
public abstract class GuiObject
{
  private PropertySheet m_ps;
  private ClientObject   m_clientObj;

  private ListenerManager m_listenerManager = new ListenerManager();

  public GuiObject()
  {}
  
  public GuiObject(ClientObject clientObject)
  {
    m_clientObj = clientObject;
  }
  
  /**
   * After this, methods that forward to the client object must not be called.
   */
  public void doCleanUp()
  {
    if (m_clientObj != null)
      m_clientObj.doCleanUp();
    m_clientObj = null;
  }

  public void setPropertySheet(PropertySheet ps)
  { m_ps = ps; }

  /**
   * Return an array of 2 Strings representing the BookID and TopicID for this page.
   * The first String will be the BookID and the second will be the TopicID.
   * Note:  Do not return null.
   * @return An array of 2 Strings.
   */
  public String[] getHelpBookNTopic()
  {
    // Both entries are empty strings, never null, as callers expect.
    String helpBookNTopic[] = new String[2];
    helpBookNTopic[0] = "";
    helpBookNTopic[1] = "";
    return (helpBookNTopic);
  }

  /**
   * Get the displayable (GUI) name for this object type.
   *
   */
  public abstract String getDisplayName();

  protected String getFullDisplayName()
  {
    return (null);
  }

  protected boolean arePagesResizable()
  {
    return (false);
  }

  public Dimension getPreferredPageSize()
  {
    return new Dimension(300,300);
  }

  public Dimension getMinimumPageSize()
  {
    return new Dimension(0,0);
  }

  public Dimension getMaximumPageSize()
  {
    return new Dimension(Short.MAX_VALUE, Short.MAX_VALUE);
  }

  /**
   * Display the property sheet as a modal or modeless dialog over the
   * parent's frame.
   */
  public int launchDialog(
      ImageLoader container, Component parent, boolean bModal)
  {
    // status is always 0. A sheet is built only when getNumPages is above 0, so with the default
    // of 0 pages nothing is shown.
    int status = 0;
    int ppNum = getNumPages();
    if (ppNum > 0 )
    {
      // Each launch replaces the sheet set by setPropertySheet or by an earlier launch.
      m_ps = createPropertySheet(container);
      if (bModal) {
        m_ps.createModal(this, VtxWindowsUtil.getFrame(parent));
      } else {
        m_ps.createModeless(this, VtxWindowsUtil.getFrame(parent));
      }
    }
    return status;
  }

  public int launchInView(ImageLoader container, Container parent)
  {
    int status = 0;
    int ppNum = getNumPages();
    if (ppNum > 0 )
    {
      m_ps = createPropertySheet(container);
      m_ps.createEmbedded(this, parent);
    }
    return status;
  }

  /**
   * Redefine this to create an instance of a derived property
   * sheet class.
   */
  public PropertySheet createPropertySheet(ImageLoader container)
  {
    return new PropertySheet(container);
  }

  protected PropertySheet getPropSheet()
  { return m_ps; }

  public String getType()
  {
    // Requires a client object, so it fails after doCleanUp.
    return m_clientObj.getType();
  }

  /**
   * Get a count on the number of displayable property pages that this object has.
   *
   */
  public int getNumPages()
  {
    return 0;
  }

  /**
   * Get access to a specific property page.
   *
   */
  public abstract PropertyPage createPageAt(int nPage);

  void commit(boolean bReinitToReuse)
  throws
    ValidateException,
    InsufficientInitException,
    DataSourceUpdateException
  {
    m_clientObj.commit(bReinitToReuse);
  }

  void remove() throws DataSourceUpdateException
  {
    // The warning must not be null. An empty warning removes without asking.
    String removeWarning =  m_clientObj.getRemoveWarning();
    if (!removeWarning.equals(""))
    {
      // Ask for confirmation; answer 2 cancels the removal
      AppAlert alert = new AppAlert(new BufferedFrame(), 1, 3);
      alert.setMessage(removeWarning);
      alert.setDefaultButton(2);
      // When cancelled, nothing is removed and no removed event fires.
      if (alert.runAlert() == 2)
      {
        return;
      }
    }
    m_clientObj.remove();
  }

  void revertToOriginal()
  {
    m_clientObj.revert();
  }

  boolean isCreatingNew()
  { return m_clientObj.isCreating(); }

  /**
   * Whether the object may be modified; always true here.
   */
  protected boolean isModifiable() { return true; }

  /**
   * Set the visible pages of the displayed property sheet.
   *
   * Does nothing here; meant to be overridden.
   */
  public void setVisiblePages()
  {}

  protected ClientObject getClientObject()
  {
    return m_clientObj;
  }

  protected boolean isModified() { return true;}
}
