package oracle.sysman.emSDK.client.appContainer;

import oracle.sysman.emSDK.client.appContainer.contextLibrary.MalformedPropertyException;

/**
 * A launch context that fills itself from system properties.  A stand-alone
 * WebApplication creates the class named by the property
 * oem.LaunchContextClass and makes it its launch context.
 *
 * @see oracle.sysman.emSDK.client.appContainer.contextLibrary.DBContext
 * @see oracle.sysman.emSDK.client.appContainer.contextLibrary.OEMContext
 */
public interface Context
{
  /**
   * @exception LaunchPropertyException if a required property is missing
   * @exception MalformedPropertyException if a property has the wrong form
   */
  public void initFromProperties()
    throws LaunchPropertyException, MalformedPropertyException;
}
