package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import oracle.ewt.EwtContainer;
import oracle.ewt.splitter.Splitter;
import oracle.sysman.emSDK.client.appContainer.WebApplication;

/**
 * A SplitAppComponent is the base class that should be used to
 * support applications that contain a master-detail relationship.  Generally,
 * these panels will be utilized when there is data stored in multiple places
 * within the application, but which relate intrinsically.  For example,
 * a navigation tree that contains information or a data source, and a property
 * sheet that shows details of a topic within the tree.
 * 
 * The SplitAppComponent class provides a standard initialization/layout
 * for the master-detail appearance that is common to most applications.
 * There is a vertical split that contains a master panel on the left and
 * a detail panel on the right.
 */
public class SplitAppComponent extends BaseAppComponent
{

    /**
     * Creates a SplitAppComponent.
     */
    public SplitAppComponent(WebApplication w)
    {
        super(w);
    }
    
    
    /**
     * Gets the left panel for the split.
     */
    public Component getLeftPanel()
    {
        // The left panel is the child at index 0 of its container. This holds only after
        // initClient() and a setLeftPanel() call.
        Container c = getLeftContainer();
        return c.getComponent(0);
    }
    
    
    /**
     * Sets the left panel for the split.
     */
    public void setLeftPanel(Component leftPanel)
    {
        Container c = getLeftContainer();
        // Clearing first keeps exactly one child at index 0, which getLeftPanel() relies on.
        c.removeAll();
        c.add(BorderLayout.CENTER, leftPanel);
    }
    
    
    /**
     * Gets the right panel for the split.
     */
    public Component getRightPanel()
    {
        Container c = getRightContainer();
        return c.getComponent(0);
    }
    
    
    /**
     * Sets the right panel for the split.
     */
    public void setRightPanel(Component rightPanel)
    {
        Container c = getRightContainer();
        c.removeAll();
        // Clearing first keeps exactly one child at index 0, which getRightPanel() relies on.
        c.add(BorderLayout.CENTER, rightPanel);
    }
    

    /**
     * This determines whether the split should be vertical (true) or
     * horizontal (false) and is used when creating the spliter.
     */
    protected boolean isSplitterVertical()
    {
        return true;
    }
    
    
    /**
     * Returns the Splitter for the application.
     */
    protected Splitter getSplitter()
    {
        // initClient() adds the splitter as the only child, so index 0 is the splitter.
        Component c = getComponent(0);
        return (Splitter)c;
    }
    
    
    /**
     * Returns the Container for the left panel of the splitter.
     */
    private Container getLeftContainer()
    {
        Splitter splitter = getSplitter();
        // Children 0 and 1 of the splitter are taken to be the left and right containers passed to
        // its constructor.
        Component c = splitter.getComponent(0);
        return (Container)c;
    }
    
    
    /**
     * Returns the Container for the right panel of the splitter.
     */
    private Container getRightContainer()
    {
        Splitter splitter = getSplitter();
        Component c = splitter.getComponent(1);
        return (Container)c;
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
        
        EwtContainer leftContainer = new EwtContainer();
        EwtContainer rightContainer = new EwtContainer();

        // The flag passed is the negation of isSplitterVertical(). A true result gives the left
        // and right layout described for this class.
        Splitter splitter = new Splitter(leftContainer,
                                         rightContainer,
                                         !isSplitterVertical());
        setLayout(new BorderLayout());
        add(BorderLayout.CENTER, splitter);

        // Uses the container's size at init time. If it has not been laid out yet, the position
        // comes out as 0.
        Dimension dim = this.getContainer().getSize();
        int pos = 0;
        
        if (isSplitterVertical())
        {
            // Integer division, so a 900 pixel wide container puts the split at 300. A horizontal
            // split in a 600 pixel high container goes to 300, half the height.
            pos = dim.width / 3;
        }
        else
        {
            pos = dim.height / 2;
        }
        splitter.setSplitterPosition(pos);
        
        // Only layouts are set here. Panels are added later through setLeftPanel() and
        // setRightPanel().
        buildLHS(leftContainer);
        buildRHS(rightContainer);
    }


    /**
     * Builds the initial LHS of the splitter.  This just sets
     * the layout; you can add components after the container is initialized.
     * 
     * @param leftContainer The container from the split.
     */
    private void buildLHS(EwtContainer leftContainer)
    {
        java.awt.Container container = leftContainer;
        container.setLayout(new BorderLayout());
    }
    
    
    /**
     * Builds the initial RHS of the splitter.  This just sets
     * the layout; you can add components after the container is initialized.
     * 
     * @param rightContainer The container from the split.
     */
    private void buildRHS(EwtContainer rightContainer)
    {
        java.awt.Container container = rightContainer;
        container.setLayout(new BorderLayout());
    }
    
}
