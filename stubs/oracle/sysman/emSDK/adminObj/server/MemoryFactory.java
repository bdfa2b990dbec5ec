/*
 * Stand-in for the management server's admin object factory, which can't be had here: keeps the
 * stored objects in memory, each a name with a table of values, checks values against the rules
 * set for their keys.
 */
package oracle.sysman.emSDK.adminObj.server;

import java.util.Enumeration;
import java.util.Hashtable;

public class MemoryFactory implements Factory
{
  private Hashtable m_store = new Hashtable();
  private Hashtable m_rules = new Hashtable();

  /**
   * A new object, not yet stored.
   */
  public MemoryServerObject createObject()
  {
    return new MemoryServerObject(this);
  }

  /**
   * The stored object of this name.
   */
  public MemoryServerObject getObject(String name) throws InitFailureException
  {
    MemoryServerObject obj = createObject();
    obj.setName(name);
    obj.initialize(0);
    return obj;
  }

  /**
   * An object held in memory has nothing to give back; the garbage collector frees it.
   */
  public void releaseObject(ServerObject obj)
  {
  }

  /**
   * Values stored under key must match the regular expression.
   */
  public void setRule(String key, String regex)
  {
    m_rules.put(key, regex);
  }

  /**
   * A copy of the values stored under the name, or null.
   */
  public synchronized Hashtable getStored(String name)
  {
    Hashtable values = (name == null) ? null : (Hashtable)m_store.get(name);
    return (values == null) ? null : (Hashtable)values.clone();
  }

  synchronized void store(String oldName, String name, Hashtable values)
    throws ValidateException, DataSourceUpdateException
  {
    for (Enumeration e = m_rules.keys(); e.hasMoreElements(); )
    {
      String key = (String)e.nextElement();
      Object value = values.get(key);
      if (value == null || !value.toString().matches((String)m_rules.get(key)))
        throw new ValidateException("The value of " + key + " is not valid: " + value);
    }
    if (!name.equals(oldName) && m_store.containsKey(name))
      throw new DataSourceUpdateException(name + " already exists.");
    if (oldName != null)
      m_store.remove(oldName);
    m_store.put(name, values.clone());
  }

  synchronized void delete(String name) throws DataSourceUpdateException
  {
    if (name == null || m_store.remove(name) == null)
      throw new DataSourceUpdateException(name + " is not stored.");
  }
}
