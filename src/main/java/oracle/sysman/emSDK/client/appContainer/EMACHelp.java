package oracle.sysman.emSDK.client.appContainer;

import java.awt.Component;
import java.util.Vector;

import oracle.ewt.help.HelpProvider;
import oracle.help.Book;
import oracle.help.Help;
import oracle.help.TopicNotFoundException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.resources.VtaMsgID;
import oracle.sysman.vxx.VxxResourceUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * This is a wrapper class over oracle.help.Help for EM applications
 * to ease integration.
 * It allows a caller to:
 *    add and remove helpset(s) as needed (no constructors!)
 *    remove all helpset(s)
 *    disable and enable one or all helpset(s)
 *    turn the entire help browser on or off
 *    show content, index or search of all helpset(s)
 *      (there is no need to specify which helpset, it is assumed to be 
 *       the first helpset)
 *    show a particular helpset at a particular topic
 * <br>
 * <b>Synchronization is not provided by this class.  Caller must synchronize as needed.</b><br>
 * @see oracle.help.Help
 *
 */
public
class EMACHelp implements HelpProvider
{
  private Help		m_jhelp;
  /**
   * Set once the browser fails to load, so later calls neither retry nor print the error again;
   * destroy clears it.
   */
  private boolean	m_loadFailed=false;
  /**
   * Pending books as flat groups of four entries: base class (a Class or a class name), directory
   * format, base name and title. Non-null only while books wait for the browser.
   */
  private Vector	m_bookList;
  
  /**
   * NoClassDefFoundError is caught too, since the help or browser classes may be absent from the
   * class path.
   */
  private boolean	
  loadIceBrowser()
  {
    try
    {
      m_jhelp = new Help(Class.forName("oracle.help.htmlBrowser.ICEBrowser"));
    }
    catch (ClassNotFoundException e )
    {
      m_jhelp = null;
    }
    // the browser classes may be missing from the class path
    catch (NoClassDefFoundError e )
    {
        m_jhelp = null;
    }
    return (m_jhelp != null);
  }

  private boolean	
  loadDefaultBrowser()
  {
    try
    {
      m_jhelp = new Help();
    }
    catch (NoClassDefFoundError e )
    {
      m_jhelp = null;
    }
    return (m_jhelp != null);
  }

  /**
   * Only the ICE browser is tried here. On failure the error is printed once and m_loadFailed
   * blocks further attempts until destroy.
   */
  private void		
  loadBrowser()
  {
    if (m_jhelp == null)
    {
      if (!m_loadFailed)
      {
        if (!loadIceBrowser())
        {
          MessageBundle msgFile = MessageBundle.getMessageBundle("Vta");
          String strError = msgFile.getMessage(VtaMsgID.HELP_BROWSER_NOT_FOUND, true);
          System.err.println(strError);
          m_loadFailed = true;
        }
      }
    }
  }

  /**
   * Always appends exactly four entries, so loadBooks can step through the list by four; the
   * initial capacity fits one book.
   */
  private void		
  saveBook(Object baseClass, Object dirNameFormat, Object baseName, Object title)
  {
    if (m_bookList == null)
    {
      m_bookList = new Vector(4);
    }
    m_bookList.addElement(baseClass);
    m_bookList.addElement(dirNameFormat);
    m_bookList.addElement(baseName);
    m_bookList.addElement(title);
  }

  /**
   * Runs only after m_jhelp is set, so each addBook below takes the direct path instead of queuing
   * again. Entries of any other type are skipped. The list is dropped afterwards so each book is
   * added once.
   */
  private void		
  loadBooks()
  {
    if (m_bookList != null)
    {
      int numRows = m_bookList.size();
      for(int i=0;i<numRows;i+=4)
      {
        // A String entry is a class name, resolved through Class.forName in addBook(String, ...).
        Object entry = m_bookList.elementAt(i);
        if (entry instanceof Class)
        {
          addBook((Class)entry,
                  (String)m_bookList.elementAt(i+1),
                  (String)m_bookList.elementAt(i+2),
                  (String)m_bookList.elementAt(i+3));
        }
        else if (entry instanceof String)
        {
          addBook((String)entry,
                  (String)m_bookList.elementAt(i+1),
                  (String)m_bookList.elementAt(i+2),
                  (String)m_bookList.elementAt(i+3));
        }
      }
      m_bookList.removeAllElements();
      m_bookList = null;
    }
  }

  /**
   * Loads the help browser if it is not already loaded, and add
   * any book that is scheduled to be loaded.
   * @return true if the help browser exists; false if not.
   */
  public boolean		
  loadHelp()
  {
    // Every show method calls this first, so queued books are added lazily on first display.
    boolean bRet = true;;
    loadBrowser();
    if ((m_jhelp == null) || (m_loadFailed))
    {
      bRet = false;
    }
    else
    {
      loadBooks();
    }
    return bRet;
  }

  /**
   * Unload the help system.
   * @return void.
   */
  public void		
  destroy()
  {
    // Books are removed and the browser hidden before m_jhelp is dropped, because both steps do
    // nothing once it is null. Clearing m_loadFailed lets the next loadHelp try again.
    removeAllBooks();
    setVisible(false);
    m_jhelp = null;
    m_loadFailed=false;
  }

  /**
   * Adds a Help volume to the attached Help instance.<BR>
   * It is safe to call this method before loadHelp() has been called
   * and before the Help browser has been loaded.  However, addBook()
   * will not do anything until loadHelp() has been called.<BR>
   * There is also no need to call loadHelp() before using addBook().<BR>
   * @param baseClass the base Class for the locale.
   * @param dirNameFormat the directory name format to find the resources.
   * @param baseName the base name of the book.
   * @param title the title of the book.
   * @return void.
   */
  public void 		
  addBook(Class baseClass, String dirNameFormat, String baseName, String title)
  {
    // Before the browser exists the book is only queued; loadHelp adds it later.
    if (m_jhelp == null)
    {
      saveBook(baseClass, dirNameFormat, baseName, title);
    }
    /* Now that the Help browser is loaded, we can add helpsets */
    else
    {
      /* Find the directory up front; fall back to the current directory */
      String dirName = VxxResourceUtil.getLocalizedDirectory(baseClass, dirNameFormat);
      // Falls back to the current directory, so dirName is never null past this point.
      if (dirName == null)
      {
        VxxtTRACE.out("EMACHelp: no help book at '" + dirNameFormat + "', trying '.'", VxxtTRACE.DEBUG_LEVEL); 
        dirName = ".";
      }
  
      /* Remove any already added book with the same base name.  This is
         VERY important, cause the Help browser will search all of the
         books and bomb out if it comes across two books with the same
         base name. */
      int nIndex = findBook(baseName);
      if (nIndex != -1)
      {
        Book book = m_jhelp.getBookAt(nIndex);
        m_jhelp.removeBook(book);
      }
  
      // With any null argument no book is added, even though a book with the same base name has
      // already been removed above.
      if ((baseClass != null) && (dirName != null) && (baseName != null) && (title != null))
      {
        /* create the book with the base name.  Note that this uses the
           classloader that created the Class, not the system classloader */
        Book book = Help.createBook( baseClass, dirName, baseName, title );
        m_jhelp.addBook( book );
      }
    }
  }

  /**
   * Adds a Help volume to the attached Help instance.<BR>
   * It is safe to call this method before loadHelp() has been called
   * and before the Help browser has been loaded.  However, addBook()
   * will not do anything until loadHelp() has been called.<BR>
   * There is also no need to call loadHelp() before using addBook().<BR>
   * @param baseClass the name of the base Class for the locale. The Class passed must be the peer
   *                  class of the locale. For example, if the help topic is located
   *                  in my.application.foo_XX.hs, then you must pass
   *                  my.application.foo. foo_XX is the true class name.
   * @param title the title of the book.
   * @return void.
   */
  public void 		
  addBook(String baseClass, String dirNameFormat, String baseName, String title)
  {
    if (m_jhelp == null)
    {
      saveBook(baseClass, dirNameFormat, baseName, title);
    }
    else
    {
      try
      {
        // An unknown class name is printed and the book is skipped; no exception reaches the
        // caller.
        Class c = Class.forName(baseClass);
        addBook(c, dirNameFormat, baseName, title);
      }
      catch (ClassNotFoundException e)
      {
        System.err.println(e);
      }
    }
  }

  /**
   * Adds Help volumes to the attached Help instance that will use the same
   * baseClass. This is just a convenience method built on top of addBook(Class, String, String, String).<BR>
   * It is safe to call this method before loadHelp() has been called
   * and before the Help browser has been loaded.  However, addBook()
   * will not do anything until loadHelp() has been called.<BR>
   * There is also no need to call loadHelp() before using addBook().<BR>
   * @param baseClass the base Class for the locale.
   * @param books Object[][] for addBook.  Each row must have 3 values: 
   *	dirName, baseName, title.  For more information on each of these, see  
   *	addBook(Class, String, String, String).
   *	It is legal for books to be an empty 2-dimension array with dimensions [0][0].
   * @return void.
   */
  public void 		
  addBooks(Class baseClass, Object[][] books)
  {
    /* for each row, create a book and add it */
    int nRows = books.length;
    // books must not be null, and each row needs at least three String entries, otherwise the
    // indexing or casts throw. Zero rows adds nothing.
    for (int i=0; i<nRows; i++)
    {
      /* grab init params */
      String dirName = (String)books[i][0];
      String baseName = (String)books[i][1];
      String title = (String)books[i][2];
      addBook(baseClass, dirName, baseName, title);
    }
  }

  /**
   * Removes all Help volumes from the attached Help instance.  Does nothing if
   * no Volumes were previously installed.
   * @return void.
   */
  public void 		
  removeAllBooks()
  {
    // Before the browser loads, only the queue of pending books is discarded.
    if (m_jhelp == null)
    {
      m_bookList = null;
    }
    else
    {
      m_jhelp.removeAllBooks();
    }
  }

  /**
   * Show the content tab with the first Book.<BR>
   * This method will not know what Book is the active book when loading up Help.<BR>
   * If there is no Help object, this method is a no-op.<BR>
   * @return void.
   */
  public void	
  showContents()
  {
    // loadHelp may create the browser and add queued books, so the null check has to follow it.
    loadHelp();
    if (m_jhelp != null)
    {
      m_jhelp.showContents();
    }
  }

  /**
   * Show the index tab with the first Book.<BR>
   * This method will not know what Book is the active book when loading up Help.<BR>
   * If there is no Help object, this method is a no-op.<BR>
   * @return void.
   */
  public void	
  showIndex()
  {
    loadHelp();
    if (m_jhelp != null)
    {
      m_jhelp.showIndex();
    }
  }

  /**
   * Show the search tab with the first Book.<BR>
   * This method will not know what Book is the active book when loading up Help.<BR>
   * If there is no Help object, this method is a no-op.<BR>
   * @return void.
   */
  public void	
  showSearch()
  {
    loadHelp();
    if (m_jhelp != null)
    {
      m_jhelp.showSearch();
    }
  }

  /**
   * show specific topic for specific book.<BR>
   * @param baseName base name of the book to show
   * @param topic topic to show
   * @returns always true
   */
  public final boolean
  showTopic(String baseName, String topic )
  {
    // The book is chosen by base name; an unknown name shows the topic with no book.
    showHelp( baseName, topic );
    return true;
  }

  /**
   * show specific topic for specific book.<BR>
   * If the context has change, then the context object here
   * holds the new context id.
   * @param context holds context id used to determine what book to show
   * @param topic topic to show
   * @returns void
   */
  public void
  showHelp(Object context, String topic)
  {
    showHelp(context, topic, null);
  }

  /**
   * show specific topic for specific book.<BR>
   * If the context has change, then the context object here
   * holds the new context id.
   * @param context holds context id used to determine what book to show
   * @param topic topic to show
   * @param link is unused
   * @return void
   */
  public void
  showHelp(Object context, String topic, Component link)
  {
    loadHelp();
    if (m_jhelp != null)
    {
      int nIndex = -1;
      // Only String contexts are matched against book base names; any other context shows the
      // topic with no book.
      if (context instanceof String)
      {
        nIndex = findBook((String)context);
      }
  
      /* Use the given book, or none if it was not found */
      Book book = null;
      if (nIndex != -1)
      {
	book = m_jhelp.getBookAt( nIndex );
      }
      showHelp(book, topic, link);
    }
  }

  private void 		
  showHelp(Book book, String topic, Component link)
  {
    loadHelp();
    if (m_jhelp != null)
    {
      /* Topic ids are looked up in lower case */
      if (topic != null)
      {
        // toLowerCase uses the default locale.
        topic = topic.toLowerCase();
      }
  
      /* Show the topic in the current book */
      try
      {
        m_jhelp.showHelp(book, topic);
      }
      catch( TopicNotFoundException e )
      {
        // A missing topic is printed and the contents tab shown instead, so the caller never sees
        // the exception.
        System.err.println(e);
        m_jhelp.showContents();
      }
    } 
  }

  /**
   * Shows or hides the help browser.<BR>
   * If there is no Help object, this method is a no-op.<BR>
   * @param bVisible true to show, false to hide.
   * @return void.
   */
  public void	
  setVisible(boolean bVisible)
  {
    if (m_jhelp != null)
    {
      m_jhelp.setVisible(bVisible);
    }
  }

  /**
   * Shows or hides a book in the help browser.<BR>
   * If there is no Help object, this method is a no-op.<BR>
   * @param baseName base name of book to get/set.  
   * @param visible true for visible.  false for not.
   * @return void.
   */
  public void	
  setVisible(String baseName, boolean visible)
  {
    int index = findBook(baseName);
    if (index != -1)
      setVisible(index, visible);
  }

  /**
   * Returns the index of the first book whose base name equals the given one, or -1 when the
   * browser is absent, the name is null or nothing matches.
   */
  private int		
  findBook(String baseName)
  {
    int nRet=-1;
    if ((m_jhelp != null) && (baseName != null))
    {
      int nCount = m_jhelp.getBookCount();
      for(int i=0;i<nCount;i++)
      {
        Book book = m_jhelp.getBookAt(i);
        if ((book != null) && baseName.equals(book.getBaseName()))
        {
          nRet=i;
          break;
        }
      }
    }
    return nRet;
  }


  private String	
  getTitle(int index)
  {
    String strTitle=null;
    if (m_jhelp != null)
    {
      Book book = m_jhelp.getBookAt(index);
      if (book != null)
      {
        strTitle = book.getTitle();
      }
    }
    return strTitle;
  }


  private String	
  getBaseName(int index)
  {
    String strName=null;
    if (m_jhelp != null)
    {
      Book book = m_jhelp.getBookAt(index);
      if (book != null)
      {
        strName = book.getBaseName();
      }
    }
    return strName;
  }

  /**
   * Shows or hides a book in the help browser.<BR>
   * If there is no Help object, this method is a no-op.<BR>
   * @param index index of book to get/set.
   * @param visible true for visible.  false for not.
   * @return void.
   */
  private void	
  setVisible(int index, boolean visible)
  {
    // Does nothing without a browser or when no book sits at the index.
    if (m_jhelp != null)
    {
      Book book = m_jhelp.getBookAt(index);
      if (book != null)
      {
        m_jhelp.setBookVisible(book, visible);
      }
    }
  }
}
