/*
 * Implements a CORBA naming context servant that holds only an integer cursor into the naming
 * service's name tree and passes every operation, together with that cursor, to one static
 * VxnNamingService. A static vector records every live context, so that when the service inserts
 * or removes entries it can shift their cursors with incCursorsFromIndex and decCursorsFromIndex.
 * getNewContext reuses a live context that already sits at the requested index. destroy sets the
 * cursor to -1, after which checkMe makes the other checked operations fail with CannotProceed.
 * setNamingService must run before the first context is built, because the constructor calls the
 * service's ORB.
 */
package oracle.sysman.vxn;

import java.util.Enumeration;
import java.util.Vector;

import org.omg.CosNaming.BindingIteratorHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming.NameComponent;
import org.omg.CosNaming.NamingContext;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming._NamingContextImplBase;

// The Naming Context is just an interface that provides
// the real service that you and I have come to know and love.

public class VxnNamingContext extends _NamingContextImplBase
{
  public void bind(NameComponent[] n, org.omg.CORBA.Object obj)
    throws NotFound, CannotProceed, InvalidName, AlreadyBound
  {
    // checkMe runs before checkName, so a destroyed context reports CannotProceed even for an
    // empty name.
    checkMe();
    checkName(n);
    
    try  {
      // The last argument is the only difference from rebind, which passes true.
      m_ns.bind(n, obj, m_cursor, false);
    }
    catch(VxnCannotProceedException e) {
      // The service's own exception becomes the CORBA one, carrying this context and the
      // unresolved rest of the name.
      throw newCP(e);
    }
  }
  
  public void rebind(NameComponent[] n, org.omg.CORBA.Object obj)
    throws NotFound, CannotProceed, InvalidName
  {
    checkMe();
    checkName(n);
    
    try {
      m_ns.bind(n, obj, m_cursor, true);
    }
    catch(VxnCannotProceedException e) {
      throw newCP(e);
    }
    catch(AlreadyBound e) {
      // It's never thrown here
    }
  }
  
  public void bind_context(NameComponent[] n, NamingContext nc)
    throws NotFound, CannotProceed, InvalidName, AlreadyBound
  {
    checkMe();
    checkName(n);
  }
  
  public void rebind_context(NameComponent[] n, NamingContext nc)
    throws NotFound, CannotProceed, InvalidName
  {
    checkMe();
    checkName(n);
  }
  
  public org.omg.CORBA.Object resolve(NameComponent[] n)
    throws NotFound, CannotProceed, InvalidName
  {
    checkMe();
    checkName(n);
    
    org.omg.CORBA.Object obj = null;
    
    try {
      obj = m_ns.resolve(n, m_cursor);
    }
    catch(VxnCannotProceedException e) {
      throw newCP(e);
    }
    
    return(obj);
  }
  
  public void unbind(NameComponent[] n)
    throws NotFound, CannotProceed, InvalidName
  {
    checkMe();
    checkName(n);
    
    try {
      m_ns.unbind(n, m_cursor);
    }
    catch(VxnCannotProceedException e) {
      throw newCP(e);
    }
  }
  
  public NamingContext new_context()
  {
    return(m_ns.newContext(m_cursor));
  }
  
  public NamingContext bind_new_context(NameComponent[] n)
    throws NotFound, AlreadyBound, CannotProceed, InvalidName
  {
    checkMe();
    checkName(n);
    
    NamingContext nc = null;
    
    try {
      nc = m_ns.bindNewContext(n, m_cursor);
    }
    catch(VxnCannotProceedException e) {
      throw newCP(e);
    }
    
    return(nc);
  }
  
  public void destroy()
    throws NotEmpty
  {
    try {
      // NotEmpty is thrown before the disconnect, so a context that cannot be destroyed stays
      // connected and live.
      m_ns.destroyContext(m_cursor);
    }
    catch(NotEmpty e) {
      throw e;
    }
    
    m_ns.getORB().disconnect(this);
    
    // After this, we'll become useless to the outside
    m_liveContexts.removeElement(this);
    // -1 marks the context as destroyed for checkMe.
    m_cursor = -1;
  }
  
  /**
   * list runs without checkMe, so it forwards whatever the cursor holds.
   */
  public void list(int how_many, BindingListHolder bl, BindingIteratorHolder bi)
  {
    m_ns.list(how_many, bl, bi, m_cursor);
  }

  // The static branch off here allows maintenance
  // of a vector of live named contexts.  This is
  // key as they are the only objects outside
  // the naming service itself who hold cursors.
  static VxnNamingContext getNewContext(int index)
  {
    VxnNamingContext nc = null;
    
    VxnNamingContext newNC = null;
    Enumeration e = m_liveContexts.elements();
    // This is a linear search; finding a context here means the same servant is returned for an
    // index that is already live, rather than a second one.
    while(e.hasMoreElements()) {
      nc = (VxnNamingContext) e.nextElement();
      if (nc.m_cursor == index) {
        newNC = nc;
        break;
      }
    }
    
    // If no live context holds this cursor,
    // create a new one for it.
    if (newNC == null) {
      newNC = new VxnNamingContext(index);
    }
    
    return(newNC);
  }
  
  static void setNamingService(VxnNamingService ns) {
    m_ns = ns;
  }
  
  /**
   * Called when an entry is inserted at index: every live cursor at or after it moves down by one.
   * For example, with cursors 3 and 5 and an insert at 4, 5 becomes 6 and 3 stays.
   */
  static void incCursorsFromIndex(int index)
  {
    Enumeration e = m_liveContexts.elements();
    while(e.hasMoreElements()) {
      VxnNamingContext vnc = (VxnNamingContext) e.nextElement();
      if (vnc.m_cursor >= index) {
        vnc.m_cursor++;
      }
    }
  }
  
  /**
   * Called when an entry at index is removed: only cursors strictly after it shift back. For
   * example, with a removal at 4, a cursor at 5 becomes 4 and a cursor at 4 stays.
   */
  static void decCursorsFromIndex(int index)
  {
    Enumeration e = m_liveContexts.elements();
    while(e.hasMoreElements()) {
      VxnNamingContext vnc = (VxnNamingContext) e.nextElement();
      if (vnc.m_cursor > index) {
        vnc.m_cursor--;
      }
    }
  }
  
  static void dump()
  {
    System.out.println("Live naming contexts: " + m_liveContexts.size());
    
    Enumeration e = m_liveContexts.elements();
    while(e.hasMoreElements()) {
      VxnNamingContext vnc = (VxnNamingContext) e.nextElement();
      System.out.println("Context " + vnc.m_ncNum + " has cursor at " + vnc.m_cursor);
    }
  }
    
  private VxnNamingContext(int index)
  {
    m_cursor = index;
    // Registering before connecting means the new context already receives cursor shifts by the
    // time it is reachable through the ORB.
    m_liveContexts.addElement(this);
    
    // Each context takes the next value of the shared counter, so the numbers shown by dump are
    // unique within the VM.
    m_ncNum = m_count++;
    
    // We have a new object reference on which we know
    // nothing yet
    m_ns.getORB().connect(this);
  }
  
  private void checkMe()
    throws CannotProceed
  {
    if (m_cursor == -1) {
      // The rest of the name is empty because the failure lies in the context itself, not in any
      // part of the name.
      throw new CannotProceed(this, new NameComponent[0]);
    }
  }
  
  private void checkName(NameComponent[] n)
    throws InvalidName
  {
    // A zero-length name is rejected before it reaches the service.
    if (n.length == 0) {
      throw new InvalidName();
    }
  }
  
  private CannotProceed newCP(VxnCannotProceedException e)
  {
    return(new CannotProceed(this, e.rest));
  }

  // Counter numbering the contexts for dump()
  private int m_ncNum;
  private static int m_count = 0;
  
  /**
   * Index into the service's tree, or -1 after destroy.
   */
  private int m_cursor;
  
  // VxnNamingContexts of this VM that are live
  private static Vector m_liveContexts = new Vector();
  
  /**
   * Shared by all contexts and set once through setNamingService.
   */
  private static VxnNamingService m_ns;
}
