package oracle.sysman.emSDK.adminObj.client;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.tabPanel.TabPanel;
import oracle.ewt.tabPanel.TabPanelPage;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.guiComponent.alert.AppAlert;
import oracle.sysman.emSDK.client.guiComponent.alert.ExceptionAlert;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.EmSDKMsgID;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxWindowsUtil;

/**
 * Shows the property pages of a GuiObject as tabs, in a modal or modeless
 * dialog or embedded in a container.  A page is initialized when it is
 * first shown.  OK hands the modified pages' changes to the object and
 * commits it, Cancel reverts it, and Help shows the help topic of the page
 * in front.
 */
public class PropertySheet extends EwtContainer
  implements ActionListener, PropertyChangeListener
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("EmSDK");

  private ImageLoader    m_loader;
  private GuiObject      m_guiObj;
  private PropertyPage   m_pages[];
  private TabPanel       m_tabPanel;
  private PushButton     m_OKButton;
  private PushButton     m_cancelButton;
  /**
   * Null when the sheet is embedded in a container.
   */
  private BufferedDialog m_dialog;

  public PropertySheet(ImageLoader container)
  {
    m_loader = container;
  }

  public ImageLoader getLoaderForImage()
  {
    return m_loader;
  }

  /**
   * Returns when the dialog is closed.
   */
  public void createModal(GuiObject guiObj, BufferedFrame frame)
  {
    createDialog(guiObj, frame, true);
  }

  public void createModeless(GuiObject guiObj, BufferedFrame frame)
  {
    createDialog(guiObj, frame, false);
  }

  public void createEmbedded(GuiObject guiObj, Container parent)
  {
    parent.add(this);
    create(guiObj);
    parent.validate();
  }

  /**
   * m_dialog is set before create, so alerts raised while building are parented on the dialog.
   * setVisible comes last because a modal dialog blocks there until it is closed.
   */
  private void createDialog(GuiObject guiObj, BufferedFrame frame, boolean bModal)
  {
    m_dialog = new BufferedDialog(frame, bModal);
    String title = guiObj.getFullDisplayName();
    m_dialog.setTitle((title != null) ? title : guiObj.getDisplayName());
    m_dialog.setResizable(guiObj.arePagesResizable());
    m_dialog.add("Center", this);
    // Closing the window reverts the object, as Cancel does.
    m_dialog.addWindowListener(new WindowAdapter()
    {
      public void windowClosing(WindowEvent e)
      {
        cancel();
      }
    });
    create(guiObj);
    m_dialog.pack();
    WindowUtils.centerWindow(m_dialog);
    m_dialog.setVisible(true);
  }

  private void create(GuiObject guiObj)
  {
    m_guiObj = guiObj;
    guiObj.setPropertySheet(this);
    setLayout(new BorderLayout());
    m_tabPanel = new TabPanel();
    add("Center", m_tabPanel);

    // Pages without a help topic of their own show the object's.
    String help[] = guiObj.getHelpBookNTopic();
    m_pages = new PropertyPage[guiObj.getNumPages()];
    for (int i = 0; i < m_pages.length; i++)
    {
      PropertyPage page = guiObj.createPageAt(i);
      page.setObj(guiObj);
      // help must hold a book and a topic, with a non-null topic. An empty topic leaves the page
      // without help.
      if (page.getHelpTopic() == null && !help[1].equals(""))
      {
        page.setHelpBook(help[0]);
        page.setHelpTopic(help[1]);
      }
      page.setPreferredSize(guiObj.getPreferredPageSize());
      page.setMinimumSize(guiObj.getMinimumPageSize());
      page.setMaximumSize(guiObj.getMaximumPageSize());
      // onCreatePage runs after the object and the sizes are set.
      page.onCreatePage();
      TabPanelPage tab = new TabPanelPage(page.getTitle(), page);
      MnemonicUtils.processMnemonic(tab);
      m_tabPanel.addPage(tab);
      m_pages[i] = page;
    }

    VtxButtonPanel buttonPanel = new VtxButtonPanel();
    m_OKButton     = buttonPanel.add(m_msgBundle.getMessage(EmSDKMsgID.PROPERTY_SHEET_OK, false));
    m_cancelButton = buttonPanel.add(m_msgBundle.getMessage(EmSDKMsgID.PROPERTY_SHEET_CANCEL, false));
    m_OKButton.setLeftmost(true);
    m_cancelButton.setRightmost(true);
    buttonPanel.add(new HelpButton());
    add("South", buttonPanel);
    m_OKButton.addActionListener(this);
    m_cancelButton.addActionListener(this);

    // The OK state is computed only once the button exists. activatePage initializes the first
    // tab, because the listener hears only later tab changes.
    guiObj.setVisiblePages();
    updateModifiedPage();
    m_tabPanel.addPropertyChangeListener("selectedPage", this);
    activatePage();
  }

  /**
   * Another tab was selected.
   */
  public void propertyChange(PropertyChangeEvent e)
  {
    activatePage();
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_OKButton)
      onOK();
    if (e.getSource() == m_cancelButton)
      cancel();
  }

  /**
   * OK can be pressed while the object may be modified and has changes:
   * its own or those of a page.
   */
  void updateModifiedPage()
  {
    // Does nothing until create has made the OK button.
    if (m_OKButton == null)
      return;
    boolean modified = m_guiObj.isModified();
    for (int i = 0; i < m_pages.length; i++)
      modified = modified || m_pages[i].isModified();
    m_OKButton.setEnabled(m_guiObj.isModifiable() && modified);
  }

  /**
   * A page could not be initialized; it stays uninitialized and is tried
   * again when it is next shown.
   */
  void notifyOfInitError(PropertyPage page, String message)
  {
    // An embedded sheet parents the alert on the frame that holds it.
    AppAlert alert = (m_dialog != null)
      ? new AppAlert(m_dialog, message, 0, 1)
      : new AppAlert(VtxWindowsUtil.getFrame(this), message, 0, 1);
    alert.runAlert();
  }

  private void activatePage()
  {
    TabPanelPage tab = m_tabPanel.getSelectedPage();
    if (tab != null)
    {
      PropertyPage page = (PropertyPage) tab.getContent();
      page.setDisplayed(true);
      page.onSetActive();
    }
  }

  /**
   * A rejected change is reported and the sheet stays open.  Embedded, the
   * object goes on being used, so it is committed for reuse and the pages
   * that ask for it are initialized again.
   */
  private void onOK()
  {
    boolean reuse = (m_dialog == null);
    try
    {
      // Only modified pages write back. The first exception skips the rest and the commit, leaves
      // the modified flags set, and keeps the sheet open.
      for (int i = 0; i < m_pages.length; i++)
        if (m_pages[i].isModified())
          m_pages[i].updateObject();
      m_guiObj.commit(reuse);
    }
    catch (GuiException e)                { showError(e); return; }
    catch (ValidateException e)           { showError(e); return; }
    catch (InsufficientInitException e)   { showError(e); return; }
    catch (DataSourceUpdateException e)   { showError(e); return; }

    for (int i = 0; i < m_pages.length; i++)
    {
      m_pages[i].setModified(false);
      // Only displayed pages that ask for it are refilled from the committed object.
      if (reuse && m_pages[i].isDisplayed() && m_pages[i].getReinitOnApply())
      {
        m_pages[i].setInitNeeded(true);
        m_pages[i].reinitializePage();
      }
    }
    // Has no effect when embedded.
    close();
  }

  /**
   * The pages shown are initialized again from the reverted object.
   */
  private void cancel()
  {
    // Every page must be initialized again. Embedded, the sheet stays, so the front page is
    // refilled at once.
    m_guiObj.revertToOriginal();
    for (int i = 0; i < m_pages.length; i++)
    {
      m_pages[i].setModified(false);
      m_pages[i].setInitNeeded(true);
    }
    if (m_dialog == null)
      activatePage();
    close();
  }

  private void close()
  {
    if (m_dialog == null)
      return;
    // Pages are cleaned up only when a dialog closes; embedded pages stay in use.
    for (int i = 0; i < m_pages.length; i++)
      m_pages[i].cleanup();
    m_dialog.dispose();
  }

  private void showError(Exception e)
  {
    ExceptionAlert alert = (m_dialog != null)
      ? new ExceptionAlert(m_dialog, e)
      : new ExceptionAlert(VtxWindowsUtil.getFrame(this), e);
    alert.runAlert();
  }
}
