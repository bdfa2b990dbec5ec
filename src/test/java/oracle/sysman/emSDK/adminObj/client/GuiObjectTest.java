/*
 * Drives GuiObject's property dialog and in-place view against an in-memory server object. setUp
 * commits an object named alpha with size and note, then wraps it in an Item whose two pages read
 * and write those values. Every object event the item raises is recorded into events. Each test
 * launches the sheet, edits a page, presses a button found by walking the component tree, and then
 * checks the stored values, the events string and which pages were initialized. Alerts are
 * answered by a daemon thread that is started before the action that shows them.
 */
package oracle.sysman.emSDK.adminObj.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.JTextComponent;

import oracle.ewt.EwtContainer;
import oracle.ewt.alert.Alert;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.sysman.emSDK.adminObj.server.MemoryFactory;
import oracle.sysman.emSDK.adminObj.server.MemoryServerObject;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;

import org.junit.Before;
import org.junit.Test;

public class GuiObjectTest
{
  /**
   * A client object whose values live in the MemoryServerObject it wraps; get and set reach
   * through getServerObj on every call.
   */
  static class Item extends ClientObject
  {
    Item(MemoryFactory factory, MemoryServerObject srvObj)
    {
      super(factory);
      setServerObj(srvObj);
    }

    /**
     * ObjectEventAdapterTest registers a listener under "item", and that name is matched against
     * this type.
     */
    public String getType() { return "item"; }

    Object get(String key) { return ((MemoryServerObject)getServerObj()).getValue(key); }

    void set(String key, Object value) { ((MemoryServerObject)getServerObj()).setValue(key, value); }
  }

  /** Shows one value of its item; a change is handed to the item on OK. */
  static class Page extends PropertyPage
  {
    String m_key;
    Object m_shown;
    int m_inits;

    Page(String title, String key) { super(title); m_key = key; }

    /**
     * Counts its calls so the tests can tell when a page is built: the first page at launch, the
     * second only once its tab is selected.
     */
    protected void initializePage() { m_inits++; m_shown = ((Item)getObj()).get(m_key); }

    protected void onCreatePage() {}

    /**
     * Writes the shown value back to the item. okFollowsThePagesModifiedFlags expects this to run
     * only for modified pages: page 1 holds "unmodified", yet note stays "first".
     */
    protected void updateObject() { ((Item)getObj()).set(m_key, m_shown); }

    /**
     * Sets the value as a user's edit would, and marks the page modified, which is what enables
     * OK.
     */
    void edit(Object value) { m_shown = value; setModified(true); }
  }

  static class Gui extends GuiObject
  {
    /**
     * createPageAt hands out these same instances, so the tests reach the live pages through
     * m_pages.
     */
    Page[] m_pages = { new Page("&General", "size"), new Page("&Notes", "note") };

    Gui(ClientObject item) { super(item); }

    public String getDisplayName() { return "Item"; }

    public int getNumPages() { return m_pages.length; }

    public PropertyPage createPageAt(int nPage) { return m_pages[nPage]; }
  }

  MemoryFactory factory = new MemoryFactory();
  MemoryServerObject server;
  Item item;
  Gui gui;
  /**
   * The dialog's owner frame; helpShowsTheObjectsTopic installs its help provider on it.
   */
  BufferedFrame owner = new BufferedFrame("Items");
  /**
   * Listener calls append without a separator, so one event reads exactly "modified alpha" and no
   * event leaves it empty.
   */
  StringBuffer events = new StringBuffer();

  @Before
  public void setUp() throws Exception
  {
    // Size must be all digits, so "five" is refused at commit while "1", "5" and "9" pass.
    factory.setRule("size", "[0-9]+");
    MemoryServerObject stored = factory.createObject();
    stored.setName("alpha");
    stored.setValue("size", "1");
    stored.setValue("note", "first");
    stored.commit(false);

    // Looks alpha up by name after the commit, so the item starts from committed values.
    server = factory.getObject("alpha");
    item = new Item(factory, server);
    // The adapter is the item's only listener; the listener added to it records each event kind
    // with the object's name.
    ObjectEventAdapter adapter = new ObjectEventAdapter();
    adapter.addObjectListener(new ObjectListener()
    {
      public void objectCreated(ObjectEvent e) { events.append("created " + e.getObject().getName()); }
      public void objectModified(ObjectEvent e) { events.append("modified " + e.getObject().getName()); }
      public void objectRemoved(ObjectEvent e) { events.append("removed " + e.getObject().getName()); }
    });
    item.addObjectListener(adapter);
    gui = new Gui(item);
  }

  @Test
  public void dialogBuildsPagesWhenShownAndCommitsOnOK()
  {
    // Launching builds only the selected first page; page 1 is not initialized until its tab is
    // chosen.
    gui.launchDialog(null, owner, false);
    PropertySheet sheet = gui.getPropSheet();
    Window dialog = (Window)sheet.getTopLevelAncestor();
    assertTrue(dialog.isShowing());
    assertEquals(1, gui.m_pages[0].m_inits);
    assertEquals(0, gui.m_pages[1].m_inits);

    find(sheet, JTabbedPane.class, null).setSelectedIndex(1);
    assertEquals(1, gui.m_pages[1].m_inits);
    assertEquals("first", gui.m_pages[1].m_shown);

    // OK is expected to commit page 0's edit, fire one modified event and close the dialog.
    gui.m_pages[0].edit("5");
    press(sheet, "OK");
    assertEquals("5", factory.getStored("alpha").get("size"));
    assertEquals("modified alpha", events.toString());
    assertFalse(dialog.isShowing());
  }

  @Test
  public void cancelRevertsTheObject()
  {
    gui.launchDialog(null, owner, false);
    // Changes the server object directly; Cancel is expected to restore the stored "1" and raise
    // no event.
    item.set("size", "7");
    press(gui.getPropSheet(), "Cancel");
    assertEquals("1", item.get("size"));
    assertEquals("", events.toString());
  }

  @Test
  public void rejectedValueIsReportedAndTheSheetStaysOpen()
  {
    gui.launchDialog(null, owner, false);
    gui.m_pages[0].edit("five");
    // Started before OK is pressed, so it is already polling when the rejection alert appears; it
    // captures the alert's text and clicks the look and feel's OK.
    StringBuffer alert = answer(UIManager.getString("OptionPane.okButtonText"));
    press(gui.getPropSheet(), "OK");
    assertTrue(alert.toString(), alert.toString().contains("The value of size is not valid: five"));
    assertTrue(gui.getPropSheet().isShowing());
    assertEquals("1", factory.getStored("alpha").get("size"));
    assertEquals("", events.toString());
  }

  @Test
  public void removeAsksBeforeRemoving() throws Exception
  {
    // With a remove warning set, remove asks first: No leaves alpha stored with no event, and Yes
    // removes it and fires removed.
    server.setRemoveWarning("Remove alpha?");
    answer(UIManager.getString("OptionPane.noButtonText"));
    gui.remove();
    assertTrue(factory.getStored("alpha") != null);
    assertEquals("", events.toString());

    StringBuffer alert = answer(UIManager.getString("OptionPane.yesButtonText"));
    gui.remove();
    assertTrue(alert.toString().contains("Remove alpha?"));
    assertEquals(null, factory.getStored("alpha"));
    assertEquals("removed alpha", events.toString());
  }

  @Test
  public void viewShowsThePagesAndKeepsThemAfterOK()
  {
    EwtContainer view = new EwtContainer();
    view.setLayout(new BorderLayout());
    // With reinit on apply, OK initializes page 0 again, so its count goes from 1 to 2 and the
    // sheet stays in the view.
    gui.m_pages[0].setReinitOnApply(true);
    gui.launchInView(null, view);
    PropertySheet sheet = gui.getPropSheet();
    assertSame(view, sheet.getParent());
    assertEquals(1, gui.m_pages[0].m_inits);

    gui.m_pages[0].edit("9");
    press(sheet, "OK");
    assertEquals("9", factory.getStored("alpha").get("size"));
    assertEquals("modified alpha", events.toString());
    assertSame(view, sheet.getParent());
    assertEquals(2, gui.m_pages[0].m_inits);
  }

  @Test
  public void helpShowsTheObjectsTopic()
  {
    String[] shown = new String[2];
    // Records the book and topic that the help button passes on, which the Gui subclass below
    // supplies.
    owner.setHelpProvider((book, topic) -> { shown[0] = (String)book; shown[1] = topic; });
    gui = new Gui(item)
    {
      public String[] getHelpBookNTopic() { return new String[] { "items", "item_general" }; }
    };
    gui.launchDialog(null, owner, false);
    find(gui.getPropSheet(), HelpButton.class, null).activate(0);
    assertEquals("items item_general", shown[0] + " " + shown[1]);
  }

  @Test
  public void okFollowsThePagesModifiedFlags()
  {
    gui = new Gui(item)
    {
      // Reporting not modified at launch leaves OK disabled; editing page 0 enables it, and after
      // OK the page is clean and OK is disabled again.
      protected boolean isModified() { return false; }
    };
    EwtContainer view = new EwtContainer();
    gui.launchInView(null, view);
    LWButton ok = find(gui.getPropSheet(), LWButton.class, "OK");
    assertFalse(ok.isEnabled());

    find(gui.getPropSheet(), JTabbedPane.class, null).setSelectedIndex(1);
    // Changed without setModified, so the note page is not counted as modified and its value is
    // not written.
    gui.m_pages[1].m_shown = "unmodified";
    gui.m_pages[0].edit("3");
    assertTrue(ok.isEnabled());
    ok.activate(0);
    Hashtable stored = factory.getStored("alpha");
    assertEquals("3", stored.get("size"));
    assertEquals("first", stored.get("note"));
    assertFalse(gui.m_pages[0].isModified());
    assertFalse(ok.isEnabled());
  }

  static void press(Container c, String label)
  {
    // Clicks the first LWButton under c with that label; if there is none, find returns null and
    // this throws NullPointerException.
    find(c, LWButton.class, label).activate(0);
  }

  static List<Component> all(Container c)
  {
    // Depth-first, each parent before its children, so find returns the first match in that order.
    List<Component> all = new ArrayList<>();
    for (Component child : c.getComponents())
    {
      all.add(child);
      if (child instanceof Container)
        all.addAll(all((Container)child));
    }
    return all;
  }

  /** The first component of the type under c, with the label if one is given. */
  static <T> T find(Container c, Class<T> type, String label)
  {
    // The label is read through a cast to LWButton after the type check, so a label may only be
    // given when type is LWButton or one of its subclasses.
    for (Component child : all(c))
      if (type.isInstance(child) && (label == null || label.equals(((LWButton)child).getLabel())))
        return type.cast(child);
    return null;
  }

  /**
   * Presses the button so labelled on the next alert shown; the buffer gets the alert's text.
   */
  static StringBuffer answer(String button)
  {
    StringBuffer text = new StringBuffer();
    // Polls every 20 ms for a showing Alert, copies the text of its text components, and queues a
    // click on the button with a matching label on the event thread.
    Thread t = new Thread(() ->
    {
      while (true)
      {
        for (Window w : Window.getWindows())
          if (w instanceof Alert && w.isShowing())
          {
            for (Component c : all(w))
              if (c instanceof JTextComponent)
                text.append(((JTextComponent)c).getText());
            for (Component c : all(w))
              if (c instanceof AbstractButton && button.equals(((AbstractButton)c).getText()))
                SwingUtilities.invokeLater(((AbstractButton)c)::doClick);
            // Ends after the first alert it finds, whether or not a button matched, so each call
            // answers one alert.
            return;
          }
        try { Thread.sleep(20); } catch (InterruptedException e) { return; }
      }
    });
    // A daemon thread, so one that never sees an alert does not keep the JVM alive.
    t.setDaemon(true);
    t.start();
    // The thread fills the buffer later; read it only after the alert has been handled.
    return text;
  }
}
