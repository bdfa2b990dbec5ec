package oracle.sysman.emSDK.client.consoleIntegration;

/**
 * Tells how a console tool is shown. A tool names its driver class, which
 * needs a public no-argument constructor.
 */
public abstract class ToolDisplayDriver
{
    /**
     * The label shown for the tool with the internal name.
     *
     * @exception IllegalArgumentException if the driver does not know the tool
     */
    public abstract String getLabel(String internalName);
}
