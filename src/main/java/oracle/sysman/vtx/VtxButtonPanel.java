package oracle.sysman.vtx;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.border.SeparatorBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.separator.InsetSeparatorPainter;

/** A VtxButtonPanel is a panel which can contain multiple push buttons, it
 * includes a VtxButtonRowLayout layout manager with a default narrow button
 * gap space.
 */
public class VtxButtonPanel extends EwtContainer
{
    private EwtContainer buttonPanel;
    /**
     * The same margin object is also passed into the separator border below.
     */
    private MarginBorder margin = new MarginBorder(5, 0, 5, 0);
    private SeparatorBorder separator =
              new SeparatorBorder(2,
                    InsetSeparatorPainter.getSeparatorPainter(),
                    0, margin);

    /**
     * Right is the default justification. The constructor applies it to the row layout.
     */
    private VtxOrientation horizJustify = VtxOrientation.RIGHT;
    private boolean showSeparator = true;

    /** Creates a new button panel
    */
    public VtxButtonPanel()
    {
        super();
        buttonPanel = new EwtContainer();
        // Buttons live in this inner container. The outer panel only holds it in BorderLayout's
        // center, so it fills the panel.
        buttonPanel.setLayout(new VtxButtonRowLayout(horizJustify,
                                                     VtxOrientation.CENTER));
        // This installs the border through the same path a later call would use.
        setShowSeparator(true);
        setLayout(new BorderLayout());
        add("Center", buttonPanel);

    }

    /** Set whether a separator line is drawn as the panel's border
     * @param showSep whether a separator is drawn
     */
    public void setShowSeparator(boolean showSep)
    {
        this.showSeparator = showSep;
        if (showSeparator)
            setBorder(separator);
        else
            setBorder(margin);
    }

    /** Set the horizontal justification of the contents of the
     * button panel.
     * @param hJust horizontal justification
     */
    public void setHorizontalJustify(VtxOrientation hJust)
    {
        this.horizJustify = hJust;
        // A new layout object replaces the old one, so the gap reverts to the layout's default of
        // 10.
        buttonPanel.setLayout(new VtxButtonRowLayout(horizJustify,
                                                     VtxOrientation.CENTER));
    }

    /** Get the horizontal justification of the contents of the
     * button panel.
     * @return horizontal justification
     */
    public VtxOrientation getHorizontalJustify()
    {
       return horizJustify;
    }

    /** {@inheritDoc} */
    public Component add(Component component)
    {
        // Single-component adds go to the inner panel. The constructor's add("Center",
        // buttonPanel) uses the two-argument form, so it still reaches the outer panel.
        return buttonPanel.add(component);
    }

    /** Add a new push button.
     * @param buttonLabel the button's label
     * @return The newly added button
    */
    public PushButton add(String buttonLabel)
    {
       // This add takes a String label and is distinct from AWT's add(String, Component).
       PushButton addMe = new PushButton(buttonLabel);
       add(addMe);
       return addMe;
    }

    /** Remove all buttons from the button panel
    */
    public void removeAll()
    {
        // Only the buttons are cleared. The inner panel stays attached to the outer one, so later
        // adds still work.
        buttonPanel.removeAll();
    }
}
