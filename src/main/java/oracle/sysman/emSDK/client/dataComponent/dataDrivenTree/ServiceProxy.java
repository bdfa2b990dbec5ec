/*
 * Builds the right-mouse menu entries for a tree node: an edit item and a remove item, then, when
 * the tree's registry lists related tools for the node's type, a separator and a submenu of those
 * tools ordered by display name. The instance method getRMenuCommandItems passes the proxy's tree
 * to the static getStdRMenuCommandItems, which calls getRelatedToolsCommandItems for the tools
 * part. All labels come from the one static message bundle shared by every proxy.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Menu;
import java.text.CollationKey;
import java.text.Collator;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import oracle.sysman.emSDK.client.consoleIntegration.ToolDisplayDriver;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuCommandItem;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.omsClient.EMClientRegistry;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.registry.PaletteApplication;
import oracle.sysman.resources.VtaMsgID;
import oracle.sysman.vtx.VtxSeperator;
import oracle.sysman.vxx.VxxSortVector;

public class ServiceProxy extends TreeProxy
    implements PopupMenuSource
{
    private static MessageBundle m_msgFile  =
        MessageBundle.getMessageBundle("Vta");

    public ServiceProxy(DataDrivenTree tree)
    {
        super(tree);
    }

    public ServiceProxy()
    {
        super();
    }

    /**
     * return a menu that allows the user to launch other tools that deal with a
     * particular object type, sorted by display name.
     */
    public static Vector getRelatedToolsCommandItems(TreeItem node, 
        DataDrivenTree tree)
    {
        Vector itemList = new Vector();
        
        String type = node.getType();

        TreeDataSourceRegistry registry = tree.getDSRegistry();
        // A registry of any other kind, or no tools after platform filtering, yields an empty
        // vector, which tells the caller to add no separator.
        if (registry instanceof EMClientRegistry)
        {
            EMClientRegistry clientRegistry = (EMClientRegistry)registry;
            PaletteApplication[] tools = clientRegistry.getRelatedTools(type);
            tools = EMClientRegistry.filterPlatformApps(tools);
            if (tools != null && tools.length >0 )
            {
                String strTools = m_msgFile.getMessage(VtaMsgID.RELATED_TOOLS_MENU, false);
                Menu relatedTools = new Menu(strTools);
                
                Collator coll = Collator.getInstance();
                CollationKey keys[] = new CollationKey[tools.length];
                Hashtable hDisplayNames = new Hashtable();
                
                for(int i=0; i< tools.length; i++)
                {
                    // The internal name is the fallback label; it is replaced only when the tool's
                    // display class loads and gives a label, and the four caught exceptions just
                    // leave the fallback in place.
                    String displayName = new String(tools[i].getInternalName());
                    try
                    {
                        ToolDisplayDriver info = 
                            (ToolDisplayDriver)Class.forName(tools[i].getDisplayClass()).newInstance();

                        displayName = info.getLabel(tools[i].getInternalName());
                    }
                    catch (IllegalArgumentException ex)
                    { 
                    }
                    catch (ClassNotFoundException ex2)
                    { 
                    }
                    catch (IllegalAccessException ex3)
                    { 
                    }
                    catch (InstantiationException ex4)
                    { 
                   }
                    // keys[i] must stay aligned with tools[i], since both arrays are handed to the
                    // sort together.
                    keys[i] = coll.getCollationKey(displayName);
                    
                    // Labels are stored by internal name rather than by index because the tools
                    // array is reordered by the sort below; a repeated internal name keeps only
                    // the last label.
                    hDisplayNames.put(tools[i].getInternalName(),displayName);
                }
                
                VxxSortVector.quickSortItemsByCollKey(keys, tools);
                
                for (int i=0; i<tools.length; i++)
                {
                    String displayName =
                        (String)hDisplayNames.get(tools[i].getInternalName());
                    PopupMenuCommandItem menuItem = new PopupMenuCommandItem(1403, displayName, type, 2); 
                    menuItem.setCommand(tools[i].getInternalName());
                    relatedTools.add(menuItem);
                }
                itemList.addElement(relatedTools);
                // On success the vector holds exactly one element, the related-tools Menu, which
                // the caller appends after its separator.
                return itemList;
            }
        }
        return itemList;
    }
    
    public static Vector getStdRMenuCommandItems(TreeItem node, 
        DataDrivenTree tree)
    {
        Vector vectorMenuItems = new Vector();
        
        String strMenu = m_msgFile.getMessage(VtaMsgID.EDIT_MENU_ITEM, false);
        vectorMenuItems.addElement(new PopupMenuCommandItem(904, strMenu, node.getType(), 10));
        
        strMenu = m_msgFile.getMessage(VtaMsgID.REMOVE_MENU_ITEM, false);
        vectorMenuItems.addElement(new PopupMenuCommandItem(901, strMenu, node.getType(), 10));
        
        // not all have related tools, Group etc
        Vector vectorTools = getRelatedToolsCommandItems(node, tree);
        // A node type with no related tools, such as a group, gets only the edit and remove items
        // with no trailing separator.
        if (vectorTools.size() > 0)
        {
            vectorMenuItems.addElement(VtxSeperator.getSeperator());
        }
        Enumeration enumTools = vectorTools.elements();
        while(enumTools.hasMoreElements())
            vectorMenuItems.addElement(enumTools.nextElement());
        
        return vectorMenuItems;
    }
    
    public Vector getRMenuCommandItems(TreeItem node)
    {
        return getStdRMenuCommandItems(node, getTree());
    }

}
