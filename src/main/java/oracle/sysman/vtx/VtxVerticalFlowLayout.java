package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;

/** Flow layout that lays out the visible components of a container in a
    column, top to bottom, each at its preferred size.  Components are
    aligned horizontally by the flow layout's alignment and separated by its
    vertical gap; the horizontal gap is kept on both sides.
 */
public class VtxVerticalFlowLayout extends FlowLayout
{
    /** Creates a centered vertical flow layout with the default gaps (5) */
    public VtxVerticalFlowLayout()
    {
	super();
    }

    /**
     * @param target Container to do preferredLayoutSize on
     * @return preferred layout dimension
     */
    public Dimension preferredLayoutSize(Container target)
    {
	return layoutSize(target, false);
    }

    /**
     * @param target Container to do minimumLayoutSize on
     * @return minimum layout dimension
     */
    public Dimension minimumLayoutSize(Container target)
    {
	return layoutSize(target, true);
    }

    /**
     * @param target Container to do layoutContainer on
     */
    public void layoutContainer(Container target)
    {
	Insets insets = target.getInsets();
	// The width left between the insets and one horizontal gap on each side; it is negative in a
	// container too narrow for them.
	int width = target.getSize().width - insets.left - insets.right - 2 * getHgap();
	int top = insets.top + getVgap();

	for (int i = 0 ; i < target.getComponentCount() ; i++)
	{
	    Component comp = target.getComponent(i);
	    if (comp.isVisible())
	    {
		Dimension d = comp.getPreferredSize();
		int left = insets.left + getHgap();
		// Centered: half the spare width goes on the left. For example, a width of 100 and a
		// component 60 wide give left + 20.
		if (getAlignment() == CENTER)
		    left += (width - d.width) / 2;
		else if (getAlignment() == RIGHT || getAlignment() == TRAILING)
		    left += width - d.width;
		// LEFT, LEADING and any other alignment stay at the left gap. A component wider than the
		// space sticks out on the right, or on the left when right-aligned.
		comp.setBounds(left, top, d.width, d.height);
		top += d.height + getVgap();
	    }
	}
    }

    /** The widest component's width and the sum of the heights, with the gaps and insets.
     */
    private Dimension layoutSize(Container target, boolean minimum)
    {
	Insets insets = target.getInsets();
	int width = 0;
	// Starts with the gap above the first component; each component then adds its height and the
	// gap below it. For example, heights 20 and 30 with a gap of 5 give 65.
	int height = getVgap();

	for (int i = 0 ; i < target.getComponentCount() ; i++)
	{
	    Component comp = target.getComponent(i);
	    if (comp.isVisible())
	    {
		Dimension d = minimum ? comp.getMinimumSize() : comp.getPreferredSize();
		width = Math.max(width, d.width);
		height += d.height + getVgap();
	    }
	}
	return new Dimension(insets.left + insets.right + width + 2 * getHgap(),
			     insets.top + insets.bottom + height);
    }
}
