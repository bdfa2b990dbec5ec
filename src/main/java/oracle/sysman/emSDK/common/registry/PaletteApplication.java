package oracle.sysman.emSDK.common.registry;

/**
 * A tool of the console palette: its internal name, the class that gives
 * its display label, and the platforms it runs on.
 */
public class PaletteApplication
{
    private String m_internalName;
    private String m_displayClass;
    /**
     * Null means every platform; an empty array matches none in filterPlatformApps.
     */
    private String[] m_platforms;

    /**
     * @param platforms the starts of the os.name values the tool runs on;
     *        null for every platform
     */
    public PaletteApplication(String internalName, String displayClass, String[] platforms)
    {
        m_internalName = internalName;
        m_displayClass = displayClass;
        // Held as given, and getPlatforms returns this same array, so later changes to it change
        // the platforms.
        m_platforms = platforms;
    }

    public String getInternalName()
    {
        return m_internalName;
    }

    public String getDisplayClass()
    {
        return m_displayClass;
    }

    public String[] getPlatforms()
    {
        return m_platforms;
    }
}
