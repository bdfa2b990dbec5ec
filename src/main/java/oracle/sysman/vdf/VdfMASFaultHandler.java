package oracle.sysman.vdf;

/**
 * The interface which defines the VdfMASFaultHandler contract. When VDF encounters
 * MAS exception that cannot be categorized as BadSessionHandle or SessionTimedout
 * this service is called. Datawizards or other consumers of Vdf have to implement
 * they way the want to acknowledge/transform or log the exception and register
 * an implementation of this interface
 *
 * @see VdfDefaultMASFaultHandler
 */

public interface VdfMASFaultHandler
{

  /**
   * Handle the MAS fault. Input is array of Strings. The first string will be the
   * fault key.
   * @param fault MAS fault
   */
  public void handleFault(String[] fault);
}
