/*
 * Tests the command adapter of a started WebApplication: menu accelerators, menu mnemonics,
 * toolbar clicks and system listeners. Every command a listener hears is appended to m_heard as
 * "command:id ". Commands makes the application use a SystemCommandAdapter, and
 * WebApplicationTest.start and disposeStarted open the application and close it after each test.
 * press and click dispatch events on the event thread and wait, so m_heard can be checked right
 * afterwards.
 */
package oracle.sysman.emSDK.client.guiComponent.commandAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.EventQueue;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.JRootPane;

import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.toolBar.ToolBar;
import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.appContainer.WebApplicationTest;

import org.junit.After;
import org.junit.Test;

public class CommandAdapterTest
{
  /**
   * A container whose command adapter also takes listeners by command and system listeners.
   */
  public static class Commands extends WebApplication
  {
    /**
     * Replaces the adapter the container creates, so getCommandAdapter returns a
     * SystemCommandAdapter, which both tests cast to.
     */
    protected void initCommandAdapter()
    {
      m_adapter = new SystemCommandAdapter(this);
    }
  }

  /**
   * Starts empty in each test, since JUnit creates a new instance for every test method.
   */
  private String m_heard = "";

  /**
   * Records each event's command name and id; an item made with only a name reports id -1.
   */
  private CommandListener m_listener = new CommandListener()
  {
    public void commandIssued(CommandEvent e)
    {
      m_heard += e.getCommand() + ":" + e.getCommandId() + " ";
    }
  };

  @After
  public void disposeFrames()
  {
    // Closes whatever WebApplicationTest.start opened during the test.
    WebApplicationTest.disposeStarted();
  }

  /**
   * Sends only KEY_PRESSED, with no typed or released event, and waits until it has been
   * dispatched.
   */
  private static void press(final Component c, final int modifiers, final int keyCode) throws Exception
  {
    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
        c.dispatchEvent(new KeyEvent(c, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), modifiers,
                                     keyCode, KeyEvent.CHAR_UNDEFINED));
      }
    });
  }

  /**
   * Press and release at 2,2 with button 1, with no CLICKED event; the release carries no
   * modifiers.
   */
  public static void click(final Component c) throws Exception
  {
    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                       InputEvent.BUTTON1_DOWN_MASK, 2, 2, 1, false, MouseEvent.BUTTON1));
        c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0,
                                       2, 2, 1, false, MouseEvent.BUTTON1));
      }
    });
  }

  @Test
  public void menuItemsAndToolBarButtonsIssueCommands() throws Exception
  {
    WebApplication app = WebApplicationTest.start(Commands.class.getName());
    SystemCommandAdapter adapter = (SystemCommandAdapter)app.getCommandAdapter();
    JRootPane root = ((javax.swing.JFrame)app.getFrame()).getRootPane();

    // "&" marks a mnemonic, so "&Extra" answers Alt+E. The tab in "&Tools\tCtrl+T" sets off the
    // accelerator text, so the item's label becomes just "Tools".
    LWMenu extra = new LWMenu("&Extra", new LWPopupMenu());
    MenuCommandItem tools = new MenuCommandItem("tools", "&Tools\tCtrl+T");
    extra.getSubMenu().add(tools);
    adapter.addMenu(extra);
    // The listener is registered for the command name "tools" only.
    adapter.addCommandListener(m_listener, "tools");
    assertEquals("Tools", tools.getLabel());

    // Ctrl+T on the root pane fires the item's accelerator; the item has no id, so -1 is heard.
    press(root, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_T);
    assertEquals("tools:-1 ", m_heard);
    // Alt+E opens the Extra menu, and a plain T then picks Tools by its mnemonic, which records
    // the second "tools:-1".
    press(root, InputEvent.ALT_DOWN_MASK, KeyEvent.VK_E);
    assertTrue(extra.getSubMenu().isVisible());
    press(root, 0, KeyEvent.VK_T);
    assertEquals("tools:-1 tools:-1 ", m_heard);

    ToolBar bar = new ToolBar();
    // A toolbar button with the name find, id 7 and a blank 16 by 16 icon; the listener below is
    // added for id 7.
    ToolBarCommandButton button = new ToolBarCommandButton("find", 7, new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB));
    bar.addItem(button);
    adapter.addToolBar(bar);
    adapter.addCommandListener(m_listener, 7);
    click(button);
    assertEquals("tools:-1 tools:-1 find:7 ", m_heard);
  }

  @Test
  public void aSystemListenerMayConsumeASystemCommand() throws Exception
  {
    WebApplication app = WebApplicationTest.start(Commands.class.getName());
    SystemCommandAdapter adapter = (SystemCommandAdapter)app.getCommandAdapter();
    LWMenu extra = new LWMenu("&Extra", new LWPopupMenu());
    // This item has an id and no name, and its id 950 is what the system listeners receive.
    MenuCommandItem close = new MenuCommandItem(950, "&Close");
    extra.getSubMenu().add(close);
    adapter.addMenu(extra);
    // This listener is registered for every command, yet it hears nothing in this test.
    adapter.addCommandListener(m_listener);
    // The first system listener returns true and so consumes the command; neither the second
    // system listener nor the command listener runs, and only "first:950 " is recorded.
    adapter.addSystemListener(new SystemListener()
    {
      public boolean commandIssued(SystemEvent e)
      {
        m_heard += "first:" + e.getCommandId() + " ";
        return true;
      }
    });
    adapter.addSystemListener(new SystemListener()
    {
      public boolean commandIssued(SystemEvent e)
      {
        m_heard += "second ";
        return false;
      }
    });
    // The menu is clicked open before its item is clicked.
    click(extra);
    click(close);
    assertEquals("first:950 ", m_heard);
  }
}
