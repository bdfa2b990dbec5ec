/*
 * Stand-in for the help system's book (oracle.help.Book), which can't be had: a folder of HTML
 * pages found as resources of a class. A topic is a page of the folder, named with or without
 * ".htm" or ".html"; the page named by the base name opens the book, and the book's pages are
 * those reached by links from it.
 */
package oracle.help;

import java.io.InputStream;
import java.net.URL;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Book
{
  private static final Pattern LINK = Pattern.compile("href\\s*=\\s*\"([^\"#:?]+)", Pattern.CASE_INSENSITIVE);
  private static final Pattern TITLE = Pattern.compile("<title>(.*?)</title>", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);

  private Class m_base;
  private String m_dir;
  private String m_baseName;
  private String m_title;
  boolean m_visible = true;

  Book(Class base, String dir, String baseName, String title)
  {
    m_base = base;
    m_dir = dir;
    m_baseName = baseName;
    m_title = title;
  }

  public String getBaseName()
  {
    return m_baseName;
  }

  public String getTitle()
  {
    return m_title;
  }

  /**
   * Returns the page of the topic, or null when the book has none.
   */
  URL getPage(String topic)
  {
    String[] names = { topic + ".htm", topic + ".html", topic };
    for (int i = 0; i < names.length; i++)
    {
      URL url = m_base.getResource(m_dir + "/" + names[i]);
      if (url != null)
        return url;
    }
    return null;
  }

  /**
   * Returns the pages of the book as topics, the opening page first.
   */
  Vector getTopics()
  {
    Vector topics = new Vector();
    Vector urls = new Vector();
    URL start = getPage(m_baseName);
    if (start != null)
      urls.addElement(start);
    String folder = (start == null) ? "" : start.toString().substring(0, start.toString().lastIndexOf('/') + 1);
    for (int i = 0; i < urls.size(); i++)
    {
      URL url = (URL)urls.elementAt(i);
      String text = read(url);
      Matcher title = TITLE.matcher(text);
      topics.addElement(new Help.Topic(title.find() ? title.group(1).trim() : url.getFile(), url, text));
      for (Matcher link = LINK.matcher(text); link.find(); )
      {
        try
        {
          URL target = new URL(url, link.group(1));
          if (target.toString().startsWith(folder) && !urls.contains(target) && read(target).length() > 0)
            urls.addElement(target);
        }
        catch (java.net.MalformedURLException e)
        {
        }
      }
    }
    return topics;
  }

  static String read(URL url)
  {
    try
    {
      InputStream in = url.openStream();
      try
      {
        return new String(in.readAllBytes(), "UTF-8");
      }
      finally
      {
        in.close();
      }
    }
    catch (java.io.IOException e)
    {
      return "";
    }
  }
}
