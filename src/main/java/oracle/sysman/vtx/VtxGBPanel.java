package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.LayoutManager;

import oracle.ewt.EwtContainer;

/** A panel laid out by a GridBagLayout, with add methods that take the
 * grid bag constraints as arguments.
 */
public class VtxGBPanel extends EwtContainer
{
    /** Creates a panel with a GridBagLayout
     */
    public VtxGBPanel()
    {
        this(new GridBagLayout());
    }

    /** Creates a panel with the given layout
     * @param layout the layout manager, a GridBagLayout for the add methods below
     */
    public VtxGBPanel(LayoutManager layout)
    {
        super();
        // The constraints that the add methods pass only apply under a GridBagLayout.
        setLayout(layout);
    }

    /** Adds a component with the given grid bag constraints and no internal padding.
     */
    public void add(Component component, int gridx, int gridy,
                    int gridwidth, int gridheight, int fill, int anchor,
                    double weightx, double weighty,
                    int top, int left, int bottom, int right)
    {
        // ipadx and ipady are zero, so the component keeps its own size inside its cell.
        add(component, gridx, gridy, gridwidth, gridheight, fill, anchor,
            weightx, weighty, top, left, bottom, right, 0, 0);
    }

    /** Adds a component with the given grid bag constraints.
     * @param top the top inset; left, bottom and right likewise
     * @param ipadx the internal padding added to the component's width; ipady to its height
     */
    public void add(Component component, int gridx, int gridy,
                    int gridwidth, int gridheight, int fill, int anchor,
                    double weightx, double weighty,
                    int top, int left, int bottom, int right,
                    int ipadx, int ipady)
    {
        // GridBagConstraints takes the weights first, then anchor, then fill, which is not this
        // method's order; swapping anchor and fill here would still compile.
        GridBagConstraints c = new GridBagConstraints(gridx, gridy,
                gridwidth, gridheight, weightx, weighty, anchor, fill,
                new Insets(top, left, bottom, right), ipadx, ipady);
        add(component, c);
    }
}
