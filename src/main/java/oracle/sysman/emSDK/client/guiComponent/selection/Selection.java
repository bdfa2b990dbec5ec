package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * Represents a selected item and associated information.
 * If associated information is not needed, the control can also support
 * a handle into the selection.
 */
public class Selection
{
  /**
   * Creates a selection data structure.
   * The data field is opaque but should be interpreted by the
   * Selection provider.
   * 
   * @param aType specifies the type 
   * @param aID specifies the object id.  This may not be required for simple
   * model-view case
   */  
  public Selection( String aType, String aID )
  {
    // Data starts null, and type and id are stored as given, null included.
    m_type = aType; m_ID = aID;
  }

  // Conveniences methods
  public void setType( String aType )
  {
    m_type = aType;
  }
  public String getType( )
  {
    return m_type;
  }
 
  public void setID( String aID )
  {
    m_ID = aID;
  }
  public String getID( )
  {
    return m_ID;
  }
 
  public void setData( Object aData)
  {
    m_data =  aData;
  }

  /**
   * Opaque to this class; only the selection provider interprets it.
   */
  public Object getData()
  {
    return m_data;
  }

  /**
   * returns a string indicating the contents of this instance
   */
  public String toString()
  { 
    // The ID and type are each printed on their own indented line after Object.toString.
    String myString = new StringBuffer("\n\t ID        = ").append(getID()).append("\n\t type      = ").append(getType()).toString();

    return (super.toString() + myString);   
  }

  // instance members
  String m_type;
  String m_ID;
  Object m_data;

}
