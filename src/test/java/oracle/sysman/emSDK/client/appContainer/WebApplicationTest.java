/*
 * Exercises the application container end to end, both inside this JVM and in child Java
 * processes, checking its frame, menus, tool bars, launch contexts, named contexts, save dialog
 * and help windows. Containers are started through the container's own main entry point. startAll
 * finds the frames that call created by comparing Frame.getFrames() before and after. It records
 * each container in a shared list that the @After method disposes, so no frame is carried into the
 * next test. Tests that need an exit code or console output start a separate JVM on the test class
 * path, and this class's own main serves as one such child program. Several tests poll with sleeps
 * because showing windows, bounds reports and help pages arrive asynchronously.
 */
package oracle.sysman.emSDK.client.appContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import javax.swing.JEditorPane;
import javax.swing.SwingUtilities;

import oracle.ewt.drawer.Drawer;
import oracle.ewt.lwAWT.lwMenu.LWMenu;
import oracle.ewt.lwAWT.lwMenu.LWMenuItem;
import oracle.ewt.lwAWT.lwMenu.LWPopupMenu;
import oracle.ewt.statusBar.StatusBarTextItem;
import oracle.ewt.toolBar.ToolBar;
import oracle.ewt.toolBar.ToolBarButton;
import oracle.ewt.toolBar.ToolBarItem;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext;
import oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandEvent;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.CommandListener;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.client.util.saveComponent.Saveable;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WebApplicationTest
{
  /**
   * Fully qualified container class name, given to main as the program argument naming the
   * container to create.
   */
  private static final String WEB_APP = WebApplication.class.getName();

  /**
   * JUnit makes a fresh temporary directory for each test and deletes it afterwards; the save test
   * writes its output file there.
   */
  @Rule
  public TemporaryFolder m_tmp = new TemporaryFolder();

  /**
   * Containers started through startAll, by tests or by this class's main, held until
   * disposeStarted closes their frames.
   */
  private static Vector s_started = new Vector();

  /**
   * Starts containers as the command line does and returns those whose frames it made.
   */
  public static Vector startAll(String[] argv) throws Exception
  {
    // Frames that already exist are counted first, so that only the entries beyond the old count
    // are examined after main returns.
    Frame[] before = Frame.getFrames();
    WebApplication.main(argv);
    // An empty task run with invokeAndWait returns only after any work main queued on the event
    // thread before it has been processed.
    EventQueue.invokeAndWait(new Runnable() { public void run() {} });
    Vector apps = new Vector();
    Frame[] after = Frame.getFrames();
    // Only ApplicationFrame instances count, and the container is taken as the first child of each
    // frame's content pane; given two class names, both containers are collected.
    for (int i = before.length; i < after.length; i++)
      if (after[i] instanceof ApplicationFrame)
        apps.addElement(((ApplicationFrame)after[i]).getContentPane().getComponent(0));
    s_started.addAll(apps);
    return apps;
  }

  public static WebApplication start(String className) throws Exception
  {
    // If main made no ApplicationFrame, for example for an unknown class, elementAt(0) throws
    // ArrayIndexOutOfBoundsException.
    return (WebApplication)startAll(new String[] { className }).elementAt(0);
  }

  public static void disposeStarted()
  {
    for (int i = 0; i < s_started.size(); i++)
      ((WebApplication)s_started.elementAt(i)).getFrame().dispose();
    // Emptying the list keeps a later call from disposing the same frames again.
    s_started.removeAllElements();
  }

  @After
  public void disposeFrames()
  {
    disposeStarted();
  }

  private static String labels(Container c)
  {
    // Each child must be an LWMenuItem; labels are joined with single spaces, so the default menu
    // bar gives "File Help" and an empty container gives "".
    String s = "";
    for (int i = 0; i < c.getComponentCount(); i++)
      s += ((LWMenuItem)c.getComponent(i)).getLabel() + " ";
    return s.trim();
  }

  /**
   * Runs a program in its own process, returning its exit code followed by its output.
   */
  private static String[] run(String main, String arg) throws Exception
  {
    // Starts the same java executable that runs the tests, using the class path Surefire publishes
    // in surefire.test.class.path and falling back to java.class.path.
    Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                                   System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
                                   main, arg).start();
    // Closing the child's standard input gives it end of file at once if it reads.
    p.getOutputStream().close();
    // Fails the test if the child has not ended within 60 seconds.
    assertTrue(p.waitFor(60, TimeUnit.SECONDS));
    // Element 0 is the exit code as text, 1 standard output and 2 standard error, each decoded
    // with the platform's default charset.
    return new String[] { Integer.toString(p.exitValue()),
                          new String(p.getInputStream().readAllBytes()),
                          new String(p.getErrorStream().readAllBytes()) };
  }

  /**
   * Started by exitEndsTheProgram: runs the container and leaves it through File > Exit or by
   * closing its window.
   */
  public static void main(String[] argv) throws Exception
  {
    final WebApplication app = start(WEB_APP);
    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
        // With argument "close" a WINDOW_CLOSING event goes to the frame as if its close box were
        // used; any other argument leaves through the File menu.
        if (argv[0].equals("close"))
        {
          app.getFrame().dispatchEvent(new WindowEvent(app.getFrame(), WindowEvent.WINDOW_CLOSING));
          return;
        }
        LWMenu file = app.getFileMenu();
        // A button-1 press at (5,5) opens the File menu's popup so that its first item, Exit, can
        // receive the release.
        file.dispatchEvent(new MouseEvent(file, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                          InputEvent.BUTTON1_DOWN_MASK,
                                          5, 5, 1, false, MouseEvent.BUTTON1));
        Component exit = file.getSubMenu().getComponent(0);
        // The release over the item activates it; the expected exit status 0 must come from the
        // container ending the process.
        exit.dispatchEvent(new MouseEvent(exit, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
      }
    });
    // Gives the container ten seconds to end the process; main returning does not by itself end a
    // JVM that still has a frame showing.
    Thread.sleep(10000);
  }

  @Test
  public void containerShowsItsFrame() throws Exception
  {
    WebApplication app = start(WEB_APP);
    assertTrue(app.getFrame().isShowing());
    assertEquals("EM Framework Application", app.getFrame().getTitle());
    assertTrue(app.titleArea.isShowing());
    // A new container is expected to have only File and Help on its menu bar, with Exit first in
    // File's popup.
    assertEquals("File Help", labels(app.getMenuBar().getContent()));
    assertEquals("Exit", ((LWMenuItem)app.getFileMenu().getSubMenu().getComponent(0)).getLabel());
    assertTrue(app.isStatusBarVisible());
    // The first status bar item's first child is a JLabel holding the default text.
    assertEquals("Status", ((javax.swing.JLabel)((StatusBarTextItem)app.statusBar.getItem(0)).getComponent(0)).getText());
    // The tool bar stays hidden until one is added, as menusStayBeforeHelpAndToolBarsMerge then
    // checks.
    assertFalse(app.isToolBarVisible());
  }

  @Test
  public void commandLineVersionUnknownClassAndExit() throws Exception
  {
    // "-version" makes the child print the version on standard output and exit with status 1.
    String[] r = run(WEB_APP, "-version");
    assertEquals("1", r[0]);
    assertEquals("2.0.4", r[1].trim());
    // An unknown class name also exits with 1, with the message on standard error.
    r = run(WEB_APP, "no.such.Container");
    assertEquals("1", r[0]);
    assertTrue(r[2].startsWith("The requested class was not found: no.such.Container"));
    // Runs this class's own main in a child process; both ways of leaving must end it with status
    // 0.
    assertEquals("0", run(getClass().getName(), "exit")[0]);
    assertEquals("0", run(getClass().getName(), "close")[0]);
  }

  /**
   * A launch context that finds its properties wrong.
   */
  public static class RejectingContext implements Context
  {
    /**
     * Always fails; the test expects this exception, with its message, from starting the container
     * or reading its context.
     */
    public void initFromProperties() throws LaunchPropertyException
    {
      throw new LaunchPropertyException("rejected") {};
    }
  }

  @Test
  public void launchContextComesFromTheNamedClass() throws Exception
  {
    // The context class and its values go in as system properties; the finally block clears all
    // four, because later tests in this JVM must start without a context class.
    System.setProperty("oem.LaunchContextClass", DBContext.class.getName());
    System.setProperty("username", "scott");
    System.setProperty("password", "tiger");
    try
    {
      // DBContext takes its user name from the username property.
      assertEquals("scott", ((DBContext)start(WEB_APP).getLaunchContext()).getUsername());
      // Without password, starting or reading the context must throw MissingPropertyException,
      // whose message is the missing property's name.
      System.clearProperty("password");
      try
      {
        start(WEB_APP).getLaunchContext();
        fail();
      }
      catch (MissingPropertyException e)
      {
        assertEquals("password", e.getMessage());
      }
      System.setProperty("oem.LaunchContextClass", OEMContext.class.getName());
      System.setProperty("oem.Credential", "sysman/secret@emrep");
      // OEMContext's string form is expected to begin with the oem.Credential value followed by a
      // newline.
      assertTrue(start(WEB_APP).getLaunchContext().toString().startsWith("sysman/secret@emrep\n"));
      // The context class is loaded by name, so a nested test class works too, and its failure
      // must reach the caller with its message.
      System.setProperty("oem.LaunchContextClass", RejectingContext.class.getName());
      try
      {
        start(WEB_APP).getLaunchContext();
        fail();
      }
      catch (LaunchPropertyException e)
      {
        assertEquals("rejected", e.getMessage());
      }
    }
    finally
    {
      System.clearProperty("oem.LaunchContextClass");
      System.clearProperty("oem.Credential");
      System.clearProperty("username");
      System.clearProperty("password");
    }
  }

  @Test
  public void launcherOpensTheLauncheeOrExits() throws Exception
  {
    // Given the launcher class and then the container class, main creates two containers; only the
    // plain WebApplication, the launchee, is expected to show, and the launcher's own frame stays
    // hidden.
    Vector apps = startAll(new String[] { LaunchApplication.class.getName(), WEB_APP });
    assertEquals(2, apps.size());
    for (int i = 0; i < apps.size(); i++)
    {
      WebApplication app = (WebApplication)apps.elementAt(i);
      assertEquals(app.getClass() == WebApplication.class, app.getFrame().isShowing());
    }
    // With no launchee named, the launcher writes a message on standard error and the child exits
    // with 0.
    String[] r = run(WEB_APP, LaunchApplication.class.getName());
    assertEquals("0", r[0]);
    assertTrue(r[2].contains("No launchee specified."));
  }

  @Test
  public void menusStayBeforeHelpAndToolBarsMerge() throws Exception
  {
    WebApplication app = start(WEB_APP);
    // Menus added singly or as an array go after File and before Help, in the order they were
    // added.
    app.addMenu(new LWMenu("&Tools", new LWPopupMenu()));
    app.addMenus(new LWMenu[] { new LWMenu("&View", new LWPopupMenu()) });
    assertEquals("File Tools View Help", labels(app.getMenuBar().getContent()));

    // A blank 16x16 image is enough of an icon to build tool bar buttons.
    BufferedImage icon = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    ToolBar first = new ToolBar();
    ToolBarItem a = new ToolBarButton(1, icon);
    first.addItem(a);
    ToolBar second = new ToolBar();
    ToolBarItem b = new ToolBarButton(2, icon);
    second.addItem(b);
    // The first tool bar added becomes the container's toolBar and later bars merge their items
    // into it; with a drawer added in between, three items are expected, a and b first.
    app.addToolBar(first);
    app.addDrawer(new Drawer(), true);
    app.addToolBar(second);
    assertTrue(app.isToolBarVisible());
    ToolBarItem[] items = app.toolBar.getItems();
    assertSame(first, app.toolBar);
    assertEquals(3, items.length);
    assertSame(a, items[0]);
    assertSame(b, items[1]);
  }

  @Test
  public void additionsToAShowingFrameShowAtOnce() throws Exception
  {
    final WebApplication app = start(WEB_APP);
    BufferedImage icon = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
    ToolBar first = new ToolBar();
    first.addItem(new ToolBarButton(1, icon));
    app.addToolBar(first);
    ToolBar second = new ToolBar();
    ToolBarItem button = new ToolBarButton(2, icon);
    second.addItem(button);
    app.addToolBar(second);
    StatusBarTextItem cell = new StatusBarTextItem("Cell");
    app.addStatusBarItem(cell);
    final LWMenu tools = new LWMenu("&Tools", new LWPopupMenu());
    MenuCommandItem run = new MenuCommandItem("run", "&Run");
    tools.getSubMenu().add(run);
    // One-element array so the anonymous listener can append to it; it gathers every command the
    // adapter issues.
    final String[] heard = { "" };
    app.getCommandAdapter().addCommandListener(new CommandListener()
    {
      public void commandIssued(CommandEvent e)
      {
        heard[0] += e.getCommand();
      }
    });
    // The menu is added through the command adapter, which the test expects both to place it on
    // the menu bar and to route its item's command "run" to the listener above.
    app.getCommandAdapter().addMenu(tools);

    Component[] added = { tools, cell, button };
    // Each new component must already be laid out at its preferred width, with no explicit
    // validate, because the frame was showing when it was added.
    for (int i = 0; i < added.length; i++)
      assertEquals(added[i].getPreferredSize().width, added[i].getWidth());
    // Clicking the menu opens its popup, so the Run item has a screen position to click.
    clickCentre(tools);
    clickCentre(run);
    assertEquals("run", heard[0]);
  }

  /**
   * Presses and releases the mouse at the centre of what the frame shows there.
   */
  private static void clickCentre(final Component c) throws Exception
  {
    EventQueue.invokeAndWait(new Runnable()
    {
      public void run()
      {
        // Converts the component's screen position to window coordinates and moves to its middle;
        // for example, a 60x20 item at window point (10,30) is hit at (40,40).
        Point p = c.getLocationOnScreen();
        Window w = SwingUtilities.getWindowAncestor(c);
        SwingUtilities.convertPointFromScreen(p, w);
        p.translate(c.getWidth() / 2, c.getHeight() / 2);
        // Checks what the window really shows there: climbs from the deepest hit to an LWMenuItem
        // and requires it to be c itself, so a covered or misplaced item fails.
        Component at = SwingUtilities.getDeepestComponentAt(w, p.x, p.y);
        // Throws NullPointerException if no LWMenuItem is above the hit.
        while (!(at instanceof LWMenuItem))
          at = at.getParent();
        assertSame(c, at);
        // Events are delivered in the target's own coordinates.
        p = SwingUtilities.convertPoint(w, p, at);
        at.dispatchEvent(new MouseEvent(at, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                                        InputEvent.BUTTON1_DOWN_MASK, p.x, p.y, 1, false, MouseEvent.BUTTON1));
        // Modifiers are 0 on release because no button stays down.
        at.dispatchEvent(new MouseEvent(at, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0,
                                        p.x, p.y, 1, false, MouseEvent.BUTTON1));
      }
    });
  }

  @Test
  public void frameBoundsAreMovedIntoTheScreen() throws Exception
  {
    WebApplication app = start(WEB_APP);
    // a late report of where the frame was first shown could undo the move
    settledBounds(app);
    Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
    // With a 50x50 second argument, x moves from -300 to -150 so that 50 of the 200 width stays on
    // screen, y rises from -50 to 0 even though 50 of the height already showed, and the size is
    // kept.
    app.setFrameBounds("-300,-50,200,100", new Dimension(50, 50));
    assertEquals("-150,0,200,100", settledBounds(app));
    // With null, the whole width must fit, so x = screen.width - 10 moves back to screen.width -
    // 200.
    app.setFrameBounds((screen.width - 10) + ",20,200,100", null);
    assertEquals((screen.width - 200) + ",20,200,100", settledBounds(app));
  }

  /**
   * The frame's bounds once the display has reported back every move asked of it; until then a
   * late report of an earlier move can set them back.
   */
  private static String settledBounds(WebApplication app) throws Exception
  {
    // Flushes pending requests to the display before polling.
    Toolkit.getDefaultToolkit().sync();
    String bounds;
    // Returns once two reads 200 ms apart agree.
    do
    {
      bounds = app.getFrameBounds();
      Thread.sleep(200);
    }
    while (!bounds.equals(app.getFrameBounds()));
    return bounds;
  }

  @Test
  public void namedContextsAreSharedBetweenContainers() throws Exception
  {
    WebApplication one = start(WEB_APP);
    WebApplication two = start(WEB_APP);
    Object value = new Object();
    // Named contexts are shared between containers: a value set through one is read back through
    // another.
    one.setNamedContext("test.context", value);
    assertSame(value, two.getNamedContext("test.context"));
    try
    {
      // setNamedContext refuses a name already in use with DcxAddException, whereas
      // resetNamedContext replaces the value seen by every container.
      two.setNamedContext("test.context", "other");
      fail();
    }
    catch (DcxAddException e)
    {
    }
    two.resetNamedContext("test.context", "other");
    assertEquals("other", one.getNamedContext("test.context"));
  }

  @Test
  public void saveWritesToTheChosenFile() throws Exception
  {
    final WebApplication app = start(WEB_APP);
    final File dir = m_tmp.getRoot();
    // registerForSaveToFile is expected to block while its file dialog is up, so it runs on its
    // own thread while this one finds and answers the dialog.
    Thread save = new Thread()
    {
      public void run()
      {
        app.registerForSaveToFile(new Saveable()
        {
          public String getSaveDialogTitle()
          {
            return "Save the test";
          }

          public void doSaveToFile(File f)
          {
            try
            {
              FileWriter w = new FileWriter(f);
              w.write("saved");
              w.close();
            }
            catch (java.io.IOException e)
            {
              throw new RuntimeException(e);
            }
          }
        });
      }
    };
    save.start();
    FileDialog dialog = null;
    // Polls up to 100 times at 100 ms, about ten seconds, for a showing FileDialog; if none
    // appears, dialog stays null and the title check throws NullPointerException.
    for (int i = 0; i < 100 && dialog == null; i++)
    {
      Thread.sleep(100);
      Window[] windows = Window.getWindows();
      for (int j = 0; j < windows.length; j++)
        if (windows[j] instanceof FileDialog && windows[j].isShowing())
          dialog = (FileDialog)windows[j];
    }
    assertEquals("Save the test", dialog.getTitle());
    // Setting the directory and file and then hiding the dialog acts as the user's choice, after
    // which the container is expected to call doSaveToFile with dir/out.txt.
    dialog.setDirectory(dir.getPath());
    dialog.setFile("out.txt");
    dialog.setVisible(false);
    // Waits up to ten seconds for the save thread before reading the file it wrote.
    save.join(10000);
    assertEquals("saved", new String(Files.readAllBytes(new File(dir, "out.txt").toPath())));
  }

  @Test
  public void helpBookShowsItsTopics() throws Exception
  {
    WebApplication app = start(WEB_APP);
    // Registers a help book named "book" whose pages are resources under a help folder found
    // through this class.
    app.addHelpBook(getClass(), "help", "book", "Test Book");
    // Topic "Topic" is expected to open help/topic.htm, and the button's topic "book" later opens
    // help/book.htm.
    assertTrue(app.showHelpTopic("book", "Topic"));
    assertTrue(helpShows("help/topic.htm"));

    HelpButton button = new HelpButton();
    button.setHelpBook("book");
    button.setHelpTopic("book");
    app.addTitleAreaComponent(button);
    // Activating the button placed in the title area must open its topic in the same help system.
    button.activate(0);
    assertTrue(helpShows("help/book.htm"));
  }

  /**
   * Waits for a showing help window's browser to show the page.
   */
  private static boolean helpShows(String page) throws Exception
  {
    // Polls up to 50 times, about five seconds, draining the event queue before each look; returns
    // false if no showing frame's browser has reached a URL ending in the page.
    for (int i = 0; i < 50; i++)
    {
      EventQueue.invokeAndWait(new Runnable() { public void run() {} });
      Frame[] frames = Frame.getFrames();
      for (int j = 0; j < frames.length; j++)
      {
        JEditorPane browser = findBrowser(frames[j]);
        if (frames[j].isShowing() && browser != null && browser.getPage() != null
            && browser.getPage().toString().endsWith(page))
          return true;
      }
      Thread.sleep(100);
    }
    return false;
  }

  /**
   * Depth-first search that returns the first JEditorPane in the component tree, or null.
   */
  private static JEditorPane findBrowser(Component c)
  {
    if (c instanceof JEditorPane)
      return (JEditorPane)c;
    for (int i = 0; c instanceof Container && i < ((Container)c).getComponentCount(); i++)
    {
      JEditorPane found = findBrowser(((Container)c).getComponent(i));
      if (found != null)
        return found;
    }
    return null;
  }
}
