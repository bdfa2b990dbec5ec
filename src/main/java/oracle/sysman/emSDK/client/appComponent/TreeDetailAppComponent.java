package oracle.sysman.emSDK.client.appComponent;

import oracle.sysman.emSDK.client.appContainer.WebApplication;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

/**
 * This class provides standard initialization and functionality for a
 * master/detail panel, in which the master displays a ScrollBox with
 * a navigation tree inside of it, and the detail displays a layout
 * panel with occupies all of the available space in an application
 * and switches between differnet types of child panels (e.g.
 * banner, grid, or properties).
 * 
 * This class also handles basic services between the master and
 * detail panels, such as setting a detail banner based on
 * the current selection in the tree, displaying a grid or
 * property sheet, etc.
 * 
 */
public class TreeDetailAppComponent extends MasterDetailAppComponent
{

    public TreeDetailAppComponent(WebApplication w)
    {
        super(w);
    }
    

    /**
     * Sets the tree master panel and hooks the tree up to the
     * application services.
     */
    public void setMaster(TreeMasterPanel master)
    {
        // Tree services need a non-null command adapter, so this must run after init() has created
        // it. A call through a MasterPanel-typed reference runs the base overload and attaches no
        // tree services.
        super.setMaster(master);
        setTreeServices();
    }


    /**
     * Sets the tree detail panel.
     */
    public void setDetail(TreeDetailPanel detail)
    {
        // Either overload makes the detail the single master listener.
        super.setDetail(detail);
    }


    /**
     * @return The master panel as a TreeMasterPanel.
     */
    public TreeMasterPanel getTreeMaster()
    {
        return (TreeMasterPanel)getMaster();
    }
    

    /**
     * @return The detail panel as a TreeDetailPanel.
     */
    public TreeDetailPanel getTreeDetail()
    {
        return (TreeDetailPanel)getDetail();
    }
    

    /**
     * @return The tree of the master panel.
     */
    public DataDrivenTree getTree()
    {
        TreeMasterPanel master = getTreeMaster();
        return master.getTree();
    }
    

    /**
     * Sets the services for the tree.
     */
    private void setTreeServices()
    {
        getTree().setCommandAdapter(getCommandAdapter());
        // The container acts as the tree's image loader, so tree images resolve the same way as
        // getImage().
        getTree().setImageLoader(getContainer());
        getTree().setAppComponent(this);
        getTree().setApplicationName(getApplicationName());
    }
    
    
    /* ------------------------------------------------------------- *
     *  Initialization/layout
     * ------------------------------------------------------------- */
    
    /**
     * Creates the client area.
     */
    protected void initClient()
    {
        super.initClient();
        
        // Runs inside init() after the splitter exists and the adapter is created, so setMaster()
        // can attach the command adapter.
        setMaster(new TreeMasterPanel());
        setDetail(new TreeDetailPanel());
    }

    
}
