/*
 * Stand-in for the management server's admin object, which can't be had here: a name and a table
 * of values that are stored in, reverted from and removed from its MemoryFactory.
 */
package oracle.sysman.emSDK.adminObj.server;

import java.util.Hashtable;

public class MemoryServerObject implements ServerObject
{
  private MemoryFactory m_factory;
  private String m_storedName;
  private String m_name;
  private Hashtable m_values = new Hashtable();
  private String m_removeWarning = "";

  MemoryServerObject(MemoryFactory factory)
  {
    m_factory = factory;
  }

  public Object getValue(String key)
  {
    return m_values.get(key);
  }

  public void setValue(String key, Object value)
  {
    m_values.put(key, value);
  }

  public void setRemoveWarning(String warning)
  {
    m_removeWarning = warning;
  }

  public String getRemoveWarning()
  {
    return m_removeWarning;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  public boolean isCreating()
  {
    return m_storedName == null;
  }

  public void initialize(int initFlags) throws InitFailureException
  {
    Hashtable values = m_factory.getStored(m_name);
    if (values == null)
      throw new InitFailureException(m_name + " is not stored.");
    m_storedName = m_name;
    m_values = values;
  }

  public void commit(boolean bReinitToReuse)
  throws
    ValidateException,
    InsufficientInitException,
    DataSourceUpdateException
  {
    if (m_name == null || m_name.length() == 0)
      throw new InsufficientInitException("A name is needed.");
    m_factory.store(m_storedName, m_name, m_values);
    m_storedName = m_name;
  }

  public void revert()
  {
    m_name = m_storedName;
    Hashtable values = m_factory.getStored(m_storedName);
    m_values = (values == null) ? new Hashtable() : values;
  }

  public void remove() throws DataSourceUpdateException
  {
    m_factory.delete(m_storedName);
    m_storedName = null;
  }

  public boolean sameDataSourceObject(ServerObject obj)
  {
    return obj instanceof MemoryServerObject && m_storedName != null
      && ((MemoryServerObject)obj).m_factory == m_factory
      && m_storedName.equals(((MemoryServerObject)obj).m_storedName);
  }
}
