package oracle.sysman.emSDK.client.appComponent;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Image;

import oracle.ewt.EwtComponent;
import oracle.ewt.EwtContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.adminObj.client.GuiObject;
import oracle.sysman.emSDK.client.dataComponent.dataSource.DataSource;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.MultiColumnWidget;
import oracle.sysman.vtx.VtxImageCanvas;

/**
 * This is the base implementation panel for the right side of a tree/detail
 * split pane.  It provides support for showing either a banner image, a 
 * grid panel (using a MultiColumnWidget), or a property panel based on an
 * GuiObject.  It manages the detail display accordingly.
 */
public class TreeDetailPanel extends DetailPanel
{

    /**
     * Creates a TreeDetailPanel.
     */
    public TreeDetailPanel()
    {
        // BorderLayout lets each show method fill CENTER and optionally SOUTH.
        setLayout(new BorderLayout());
    }
    

    /**
     * Shows a component in this panel.
     * @param component The component to show.
     */
    public void showComponent(Component component)
    {
        EwtContainer c = this;
        // Every show method clears the panel first, so only one kind of display is visible at a
        // time.
        c.removeAll();
        
        // A null component leaves the panel empty. showPropertyPanel() relies on this to clear
        // before loading.
        if (component != null)
        {
            c.add(BorderLayout.CENTER, component);
        }        
        // Lays out the replaced children, since the panel may already be showing.
        validate();
    }
    
    
    /**
     * Shows a banner panel with an image in the show area.
     * 
     * @param image The java.awt.Image to display.
     */
    public void showBannerPanel(Image image)
    {
        showBannerPanel(image, null);
    }
    
    
    /**
     * Shows a banner panel with a label in the show area.
     * 
     * @param strText The String text to show.
     */
    public void showBannerPanel(String strText)
    {
        showBannerPanel(null, strText);
    }
    
    
    /**
     * Shows a banner with an optional image and an optional text label
     * below it.  The image is shown using a VtxImageCanvas.
     * 
     * @param image The java.awt.Image to display.
     * @param strText The String text to show.
     */
    public void showBannerPanel(Image image, String strText)
    {
        EwtContainer c = this;
        c.removeAll();
        
        // Either part may be null. With both null the panel is left empty.
        if (image != null)
        {
            VtxImageCanvas canvas = new VtxImageCanvas(image);
            c.add(BorderLayout.CENTER, canvas);
        }
        
        if (strText != null)
        {
            MultiLineLabel label = new MultiLineLabel(
                                                WordWrapper.getTextWrapper(),
                                                strText);
            label.setAlignment(3);
            // SOUTH keeps the label below any image in CENTER.
            c.add(BorderLayout.SOUTH, label);
        }
        
        validate();
    }
    
    
    /**
     * Shows a grid panel with a MultiColumnWidget inside the
     * show area.
     * 
     * @param ds The MultiColumnWidget DataSource.
     */
    public void showGridPanel(DataSource ds)
    {
        // By default, we show the DataSource as a MultiColumnWidget
        showGridPanel(new MultiColumnWidget(ds, this));
    }
    
    
    /**
     * Shows a grid panel with a MultiColumnWidget inside the
     * show area.
     * 
     * @param mcw The MultiColumnWidget to show.
     */
    public void showGridPanel(MultiColumnWidget mcw)
    {
        showComponent(mcw);
    }
    

    /**
     * Shows a property panel with a property sheet based on an GuiObject.
     * This will load the property sheet inline in the current view.
     * 
     * @param obj The GuiObject whose properties are shown.
     */
    public void showPropertyPanel(GuiObject obj)
    {
        EwtContainer c = this;
        
        // Cleared before launching, so the property sheet loaded into this panel is its only
        // content.
        showComponent(null);
        
        // You have to get the application to load the property sheet
        BaseAppComponent app = BaseAppComponent.getBaseAppComponent(this);
        // This panel must sit inside a BaseAppComponent, whose container is handed to launchInView
        // along with this panel as the target.
        obj.launchInView(app.getContainer(), c);
        validate();
    }


    /**
     * Subclasses can override this method to handle a selection
     * changing event from their associated Master.
     */
    protected void handleMasterSelectionChanging(MasterSelectionEvent e)
    {
    }


    /**
     * Subclasses can override this method to handle a selection
     * changed event from their associated Master.
     */
    protected void handleMasterSelectionChanged(MasterSelectionEvent e)
    {
    }

}
