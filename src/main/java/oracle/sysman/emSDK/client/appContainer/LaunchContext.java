package oracle.sysman.emSDK.client.appContainer;

import java.awt.Frame;

import oracle.sysman.emSDK.client.omsClient.Client;

/**
 * Holds the launch context for Web applications.
 *
 */
public class LaunchContext
{
  // credentials and Client
  public Object credentials;        // credentials for the agent
  public String selectionType;
  public String selectionIdentifier;
  public String targetType;         // target type: ptype
  public String targetIdentifier;   // target instance id
  public Client client;             // retrieving data from the agent
  public Frame  frame;              // frame where the application should run
  public Object data;               // application specific data

  public
  String toString()
  {
    // Only the selection and target fields are printed; credentials, client, frame and data are
    // left out.
    StringBuffer out = new StringBuffer();
    out.append("LAUNCH_CONTEXT: \n");
    out.append("\t" + selectionType + "\n");
    out.append("\t" + selectionIdentifier + "\n");
    out.append("\t" + targetType + "\n");
    out.append("\t" + targetIdentifier + "\n");
    return out.toString();
  }
}
