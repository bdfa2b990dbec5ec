package oracle.sysman.vxn;

import java.io.Serializable;

import org.omg.CosNaming.NameComponent;

// An entry of the name tree: its depth, id and kind,
// and the IOR of the bound object, if any.

class VxnName implements Serializable
{
  /**
   * Format is depth | id | kind | NC or IOR, for example "2 | printer | svc | IOR" for a bound
   * entry.
   */
  public String toString()
  {
    String s = new String();

    s = m_depth + " | ";
    s += m_id + " | " + m_kind + " | ";
    s += m_ior == null ? "NC" : "IOR";
    
    return(s);
  }

  // This constructor is used with names that are known
  // to the outside world
  VxnName(int depth, String id, String kind)
  {
    m_depth = depth;
    m_id = id;
    m_kind = kind;
    
    // It's always wise to initialize what's left out
    m_ior = null;
  }
  
  // - This constructor is used with names that are unknown
  // to the outside world and are represented only
  // as a placeholder in the name tree
  static final String EMPTY = "INTERNAL_EMPTY";
  
  /**
   * Both id and kind are EMPTY, so a placeholder matches only a component whose id and kind both
   * equal that string.
   */
  VxnName(int depth)
  {
    m_depth = depth;
    m_id = EMPTY;
    m_kind = EMPTY;
    m_ior = null;
  }
  
  void bind(String ior)
  {
    m_ior = ior;
  }
  
  void unbind()
  {
    m_ior = null;
  }
  
  boolean isBound()
  {
    return(m_ior != null);
  }
  
  boolean matches(NameComponent n)
  {
    // Id and kind must both be equal; a component with a null id or kind never matches.
    return(m_id.equals(n.id) && m_kind.equals(n.kind));
  }
  
  int getDepth()
  {
    return(m_depth);
  }
  
  String getID()
  {
    return(m_id);
  }
  
  String getKind()
  {
    return(m_kind);
  }
  
  String getIOR()
  {
    return(m_ior);
  }
    
  private int m_depth;
  
  private String m_id;
  private String m_kind;
  
  private String m_ior;
}
