/*
 * Holds one selected item and extends Selection with extra data: an int Vxx type (default -1), a
 * Vto type, a target name and type (default empty strings), a VdbIDLSession, and a
 * folder-or-instance flag. Every field is set and read through its own setter and getter. toString
 * adds all these values to the base description.
 */
package oracle.sysman.emSDK.client.guiComponent.selection;

import oracle.sysman.vdb.VdbIDLSession;

/**
 * Represents a selected item and associated information.
 * If associated information is not needed, the control can also support
 * a handle into the selection.
 */
public class EMSelection extends Selection
{
      
  /**
   * Type and ID go to Selection, and every added field keeps its default until a setter runs.
   */
  public EMSelection(String aType, String aID)
  {
    super(aType, aID);
  }

  // Convenience methods
 public void setVxxType(int aVxxType)
  {
     m_vxxType = aVxxType;
  }
  public int getVxxType()
  {
      return m_vxxType;   
  }
   // Convenience methods
 public void setVtoType(String aVtoType)
  {
     m_vtoType = aVtoType;
  }
  public String getVtoType()
  {
      return m_vtoType;   
  }
  // Convenience methods
 public void setTargetName(String aTargetName)
  {
     m_targetName = aTargetName;
  }
  public String getTargetName()
  {
      return m_targetName;   
  }
  // Convenience methods
 public void setTargetType(String aTargetType)
  {
     m_targetType = aTargetType;
  }
  public String getTargetType()
  {
    return m_targetType;
  }
  
  // Convenience methods
 public void setTargetSession(VdbIDLSession aTargetSession)
  {
     m_targetSession = aTargetSession;
  }
  public VdbIDLSession getTargetSession()
  {
    return m_targetSession;
  }

  
  
  public void setNodeTypeFolder()
  {
    m_folderType = true;
  }
  
  public void setNodeTypeInstance()
  {
    m_folderType = false;
  }
  
  public boolean isNodeTypeFolder()
  {
    return m_folderType;
  }
  
  /**
   * This is the negation of the same flag, so exactly one of the two node queries is true; a new
   * selection counts as an instance.
   */
  public boolean isNodeTypeInstance()
  {
    return !m_folderType;
  }
    
  public String toString()
  {
    // On a fresh object this prints "(-1, )" for the ext type, and "null" for an unset session.
    String myString = new StringBuffer("\n\t Ext type  = (").append(getVxxType()).append(", ").append(getVtoType()).append(")")
                          .append("\n\t target    = (").append(getTargetName()).append(", ").append(getTargetType()).append(", ").append(getTargetSession()).append(")")
                          .toString();

    return (super.toString() + myString);   
  }

  boolean m_folderType = false;
  int m_vxxType = -1;
  String m_vtoType = "";
  String m_targetName = "";
  String m_targetType = "";
  VdbIDLSession m_targetSession;
}
