package oracle.sysman.vxn;

import org.omg.CosNaming.Binding;
import org.omg.CosNaming.BindingHolder;
import org.omg.CosNaming.BindingListHolder;
import org.omg.CosNaming._BindingIteratorImplBase;

// Iterators have knowledge of their parent context.
// An iterator's cursor starts at the given index and
// moves on as the name service hands bindings
// to the caller.
public class VxnBindingIterator extends _BindingIteratorImplBase
{
  public boolean next_one(BindingHolder b)
  {
    BindingListHolder bl = new BindingListHolder();
    
    // -1 means nothing is left to hand out, and getBindings returns the next cursor, so each call
    // moves it forward.
    if (m_curIndex != -1) {
      m_curIndex = m_ns.getBindings(m_parentIndex, m_curIndex, 1, bl);
  
      Binding[] list = bl.value;
      b.value = list[0];
    }
    else{
      b.value = null;
    }
    
    return(b.value != null);
  }
  
  public boolean next_n(int how_many, BindingListHolder bl)
  {
    if(m_curIndex != -1) {
      m_curIndex = m_ns.getBindings(m_parentIndex, m_curIndex, how_many, bl);
    }
    else{
      Binding[] list = new Binding[0];
      bl.value = list;
    }
    
    return(bl.value.length > 0);
  }
  
  /**
   * Once disconnected, the ORB no longer routes calls to this iterator.
   */
  public void destroy()
  {
    // This will disconnect the BindingIterator from the ORB
    m_ns.getORB().disconnect(this);
  }
  
  /**
   * All iterators share one service, and the constructor uses it, so set it before creating any
   * iterator.
   */
  static void setNamingService(VxnNamingService ns) {
    m_ns = ns;
  }
  
  VxnBindingIterator(int parentIndex, int curIndex)
  {
    m_parentIndex = parentIndex;
    m_curIndex = curIndex;
    
    // We have a new object reference on which we know
    // nothing yet
    m_ns.getORB().connect(this);
  }
  
  private int m_parentIndex;
  private int m_curIndex;
  
  private static VxnNamingService m_ns;
}
