/*
 * Stand-in for the help system (oracle.help.Help), which can't be had: a window with the contents,
 * an index and a search of the visible books' pages beside an HTML browser showing one page.
 */
package oracle.help;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Comparator;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import oracle.help.htmlBrowser.ICEBrowser;

public class Help
{
  private Class m_browserClass;
  private Vector m_books = new Vector();
  private JFrame m_frame;
  private JEditorPane m_browser;
  private JTabbedPane m_tabs;
  private JList m_contents = new JList();
  private JList m_index = new JList();
  private JList m_results = new JList();
  private JTextField m_query = new JTextField();

  public Help()
  {
    this(ICEBrowser.class);
  }

  /**
   * The browser class is the Swing editor pane that shows the pages.
   */
  public Help(Class browserClass)
  {
    m_browserClass = browserClass;
  }

  public static Book createBook(Class base, String dir, String baseName, String title)
  {
    return new Book(base, dir, baseName, title);
  }

  public void addBook(Book book)
  {
    m_books.addElement(book);
  }

  public void removeBook(Book book)
  {
    m_books.removeElement(book);
  }

  public void removeAllBooks()
  {
    m_books.removeAllElements();
  }

  public Book getBookAt(int index)
  {
    return (index >= 0 && index < m_books.size()) ? (Book)m_books.elementAt(index) : null;
  }

  public int getBookCount()
  {
    return m_books.size();
  }

  public void setBookVisible(Book book, boolean visible)
  {
    book.m_visible = visible;
  }

  public void showContents()
  {
    showTab(0);
  }

  public void showIndex()
  {
    showTab(1);
  }

  public void showSearch()
  {
    showTab(2);
    m_query.requestFocus();
  }

  /**
   * Shows the topic's page from the book, or from the first visible book that has it; a null
   * topic is the book's opening page.
   */
  public void showHelp(Book book, String topic) throws TopicNotFoundException
  {
    URL page = null;
    for (int i = 0; page == null && i < m_books.size(); i++)
    {
      Book b = (Book)m_books.elementAt(i);
      if ((book == null && b.m_visible) || b == book)
        page = b.getPage((topic != null) ? topic : b.getBaseName());
    }
    if (page == null)
      throw new TopicNotFoundException(topic);
    showTab(0);
    showPage(page);
  }

  public void setVisible(boolean visible)
  {
    if (visible)
      showTab(m_tabs == null ? 0 : m_tabs.getSelectedIndex());
    else if (m_frame != null)
      m_frame.setVisible(false);
  }

  private void showTab(int tab)
  {
    if (m_frame == null)
      createFrame();
    Vector topics = new Vector();
    for (int i = 0; i < m_books.size(); i++)
      if (((Book)m_books.elementAt(i)).m_visible)
        topics.addAll(((Book)m_books.elementAt(i)).getTopics());
    m_contents.setListData(topics);
    Vector sorted = new Vector(topics);
    Collections.sort(sorted, new Comparator()
    {
      public int compare(Object a, Object b)
      {
        return a.toString().compareToIgnoreCase(b.toString());
      }
    });
    m_index.setListData(sorted);
    m_tabs.setSelectedIndex(tab);
    if (m_browser.getPage() == null && topics.size() > 0)
      showPage(((Topic)topics.elementAt(0)).m_url);
    m_frame.setVisible(true);
    m_frame.toFront();
  }

  private void showPage(URL page)
  {
    try
    {
      m_browser.setPage(page);
    }
    catch (IOException e)
    {
      m_browser.setText(e.toString());
    }
  }

  private void search()
  {
    String query = m_query.getText().trim().toLowerCase();
    Vector found = new Vector();
    for (int i = 0; i < m_contents.getModel().getSize(); i++)
    {
      Topic t = (Topic)m_contents.getModel().getElementAt(i);
      if (query.length() > 0 && t.m_text.replaceAll("<[^>]*>", " ").toLowerCase().contains(query))
        found.addElement(t);
    }
    m_results.setListData(found);
  }

  private void createFrame()
  {
    try
    {
      m_browser = (JEditorPane)m_browserClass.getDeclaredConstructor().newInstance();
    }
    catch (Exception e)
    {
      m_browser = new ICEBrowser();
    }
    ListSelectionListener show = new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        Object topic = ((JList)e.getSource()).getSelectedValue();
        if (topic != null)
          showPage(((Topic)topic).m_url);
      }
    };
    m_contents.addListSelectionListener(show);
    m_index.addListSelectionListener(show);
    m_results.addListSelectionListener(show);
    m_query.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        search();
      }
    });
    JPanel search = new JPanel(new BorderLayout());
    search.add(m_query, BorderLayout.NORTH);
    search.add(new JScrollPane(m_results));
    m_tabs = new JTabbedPane();
    m_tabs.addTab("Contents", new JScrollPane(m_contents));
    m_tabs.addTab("Index", new JScrollPane(m_index));
    m_tabs.addTab("Search", search);
    m_frame = new JFrame("Help");
    m_frame.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, m_tabs,
                                                new JScrollPane(m_browser)));
    m_frame.setSize(700, 500);
  }

  /**
   * A page of a book, shown by its title.
   */
  static class Topic
  {
    String m_title;
    URL m_url;
    String m_text;

    Topic(String title, URL url, String text)
    {
      m_title = title;
      m_url = url;
      m_text = text;
    }

    public String toString()
    {
      return m_title;
    }
  }
}
