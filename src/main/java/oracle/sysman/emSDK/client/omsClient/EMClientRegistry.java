package oracle.sysman.emSDK.client.omsClient;

import java.util.Vector;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSourceRegistry;
import oracle.sysman.emSDK.common.registry.PaletteApplication;

/**
 * The client's registry: the tree data sources of each application and the
 * tools related to each object type.
 */
public abstract class EMClientRegistry implements TreeDataSourceRegistry
{
    /**
     * The tools that work on objects of the type, or null when there are none.
     */
    public abstract PaletteApplication[] getRelatedTools(String type);

    /**
     * The applications that run on this platform, in their order; null gives
     * null.
     */
    public static PaletteApplication[] filterPlatformApps(PaletteApplication[] apps)
    {
        if (apps == null)
            return null;
        // Both sides are lowercased, so case is ignored: platform "windows" matches os.name
        // "Windows 10".
        String os = System.getProperty("os.name", "").toLowerCase();
        Vector kept = new Vector();
        for (int i = 0; i < apps.length; i++)
        {
            String[] platforms = apps[i].getPlatforms();
            // Null platforms means every platform.
            boolean runs = (platforms == null);
            // This stops at the first prefix match. An empty platforms array keeps the application
            // off every platform.
            for (int j = 0; !runs && j < platforms.length; j++)
                runs = os.startsWith(platforms[j].toLowerCase());
            if (runs)
                kept.addElement(apps[i]);
        }
        PaletteApplication[] result = new PaletteApplication[kept.size()];
        kept.copyInto(result);
        return result;
    }
}
