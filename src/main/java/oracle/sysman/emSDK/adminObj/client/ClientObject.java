package oracle.sysman.emSDK.adminObj.client;

import java.util.Enumeration;

import oracle.ewt.event.ListenerManager;
import oracle.sysman.emSDK.adminObj.server.DataSourceUpdateException;
import oracle.sysman.emSDK.adminObj.server.Factory;
import oracle.sysman.emSDK.adminObj.server.InitFailureException;
import oracle.sysman.emSDK.adminObj.server.InsufficientInitException;
import oracle.sysman.emSDK.adminObj.server.ServerObject;
import oracle.sysman.emSDK.adminObj.server.ValidateException;
import oracle.sysman.vxx.VxxAuxFinalizeable;
import oracle.sysman.vxx.VxxAuxFinalizer;

import org.omg.CORBA.NO_IMPLEMENT;

/**
 * Server and client object interactions.
 * 
 * This class wraps a server object, forwards commands to it and notifies
 * registered object listeners when the object is created, modified or
 * removed.
 */
public abstract class ClientObject implements VxxAuxFinalizeable
{
  /**
   * The server object is released through the factory on cleanup. While both fields are set,
   * finalize queues this object for deferred finalization.
   */
  private ServerObject   m_srvObj;
  private Factory        m_factory;
  private ListenerManager m_listenerManager;
  /**
   * Next entry in the finalizer's chain. It is stored here and only read back through
   * getNextFinalizeable.
   */
  private VxxAuxFinalizeable m_nextFinalizeable;  // linked list management

  /**
   * Release dependent objects (if any).
   *
   * The server object needs to be released and all other dependent objects
   * need to be released.  Overriding classes must release dependencies
   * before calling this method.
   * 
   */
  public void doCleanUp()
  {
    // A server that throws NO_IMPLEMENT on release is ignored, so the reference below is still
    // cleared.
    try
    {
      if (m_factory != null)
        if (m_srvObj != null)
          m_factory.releaseObject(m_srvObj);
    }  
    catch (NO_IMPLEMENT t) { }
    // Cleared in every case. Afterwards the forwarding methods do nothing and finalize no longer
    // queues this object.
    m_srvObj = null;
  }

  /**
   * ClientObject object finalization.
   * 
   * For internal use and by overriding methods.
   * Implement Vxx aux finalization requirements.
   * Note:  The server object needs to be released.  Overriding classes
   * must release dependencies before calling this method.
   */
  public void doFinalization()
  {
    doCleanUp();
  }

  public void setNextFinalizeable(VxxAuxFinalizeable finalizable)
  {
    m_nextFinalizeable = finalizable;
  }

  public VxxAuxFinalizeable getNextFinalizeable()
  {
    return m_nextFinalizeable;
  }

  protected void finalize() throws Throwable
  {
    // Only an object still holding both a factory and a server object is queued. The release
    // itself then runs later through doFinalization and doCleanUp.
    if (m_factory != null)
      if (m_srvObj != null)
        VxxAuxFinalizer.addFinalizeable(this);
  }
  
  /**
   * Get the type of object represented by this ClientObject -- eg, the type of
   * a related data source.
   *
   * Returns an empty string here.
   *
   */
  public String getType()
  {
    return "";
  }

  /**
   * Commit the data currently held in the object.
   *
   * A commit may occur as part of creating or a modifying existing instance.
   * The arg denotes whether the server object is about to be used again.
   *
   * Exceptions are thrown if there is a problem with a field value or an
   * error occurs while talking to a data source.
   */
  public void commit(boolean bReinitToReuse)
  throws
    ValidateException,
    InsufficientInitException,
    DataSourceUpdateException
  {
    if (m_srvObj == null)
      return;
    // Read before the commit, so the event matches the state the commit started from.
    boolean create = isCreating();
    m_srvObj.commit(bReinitToReuse);
    // Listeners hear of the commit only after the server commit returns. If it throws, no event
    // fires.
    if (create)
      objectCreated();
    else
      objectModified();
  }

  /**
   * Delete this object.
   *
   * Exceptions are thrown if an error occurs while talking to the data
   * source.
   */
  public void remove() throws DataSourceUpdateException
  {
    if (m_srvObj == null)
      return;
    m_srvObj.remove();
    // The removed event fires only after the server remove succeeds.
    objectRemoved();
  }

  /**
   * Revert the server object.
   */
  public void revert()
  {
    if (m_srvObj == null)
      return;
    m_srvObj.revert();
  }

  public boolean isCreating()
  {
    if (m_srvObj == null)
      return false;
    return m_srvObj.isCreating();
  }

  public boolean sameDataSourceObject(ClientObject obj)
  {
    if (m_srvObj == null)
      return false;
    // obj must not be null. Its server object may be null and is passed on as is.
    return m_srvObj.sameDataSourceObject(obj.m_srvObj);
  }

  public void addObjectListener(ObjectListener listener)
  {
    // The manager is created on the first add. A remove before any add does nothing.
    if (m_listenerManager == null)
    {
      m_listenerManager = new ListenerManager();
    }
    m_listenerManager.addListener(listener);
  }

  public void removeObjectListener(ObjectListener listener)
  {
    if (m_listenerManager != null)
    {
      m_listenerManager.removeListener(listener);
    }
  }

//--PROTECTED METHODS----------------------------------------------

  protected ClientObject()
  {
  }

  protected ClientObject(Factory factory)
  {
    m_factory = factory;
  }

  protected void setFactory(Factory factory) { m_factory = factory; }

  protected Factory getFactory() { return m_factory; }

  /**
   * This only replaces the reference. The previously held server object is not released.
   */
  protected void setServerObj(ServerObject srvObj) { m_srvObj = srvObj; }
  protected ServerObject getServerObj()           { return m_srvObj; }

  /**
   * Whether the object may be modified; always true here.
   */
  protected boolean isModifiable() { return true; }

  /**
   * Warning to be shown before a remove; empty if there is none.
   */
  //-- PACKAGE SCOPED
  String getRemoveWarning()
  {
     if (m_srvObj == null)
       return "";
     return m_srvObj.getRemoveWarning();
  }

  private void objectCreated()
  {
    if (m_listenerManager == null)
      return;
    Enumeration e = m_listenerManager.getListeners();
    if (e == null)
      return;
    // One event instance is shared by every listener, in the order getListeners returns them.
    ObjectEvent event = new ObjectEvent(this, ObjectEvent.OBJECT_CREATED);

    while (e.hasMoreElements())
    {
      ObjectListener listener = (ObjectListener) e.nextElement();
      listener.objectCreated(event);
    }
  }

  private void objectModified()
  {
    if (m_listenerManager == null)
      return;
    Enumeration e = m_listenerManager.getListeners();
    if (e == null)
      return;
    ObjectEvent event = new ObjectEvent(this, ObjectEvent.OBJECT_MODIFIED);

    while (e.hasMoreElements())
    {
      ObjectListener listener = (ObjectListener) e.nextElement();
      listener.objectModified(event);
    }
  }

  private void objectRemoved()
  {
    if (m_listenerManager == null)
      return;
    Enumeration e = m_listenerManager.getListeners();
    if (e == null)
      return;
    ObjectEvent event = new ObjectEvent(this, ObjectEvent.OBJECT_REMOVED);

    while (e.hasMoreElements())
    {
      ObjectListener listener = (ObjectListener) e.nextElement();
      listener.objectRemoved(event);
    }
  }
  /**
   * Sets the name of the ClientObject being used to represent
   * the ServerObject.
   * @param name The new name to use for this ClientObject.
   */
  public void setName(String name)
  {
    if (m_srvObj == null)
      return;
    m_srvObj.setName(name);
  }
  /**
   * Gets the name of the ClientObject.
   * @return The name of this ClientObject.
   */
  public String getName()
  {
    // Returns null when no server object is held.
    if (m_srvObj == null)
      return null;
    return m_srvObj.getName();
  }
  /**
   * Initializes the encapsulated ServerObject.
   * @param initFlags Flags passed on to the ServerObject.
   */
  public void initialize(int initFlags) throws InitFailureException
  {
    if (m_srvObj == null)
      return;
    // Without a server object, initialization is skipped silently and nothing is thrown.
    m_srvObj.initialize(initFlags);
  }
}
