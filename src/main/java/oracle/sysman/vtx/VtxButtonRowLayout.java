package oracle.sysman.vtx;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/** Layout manager for a panel with multiple button components.
    All visible buttons are given the same size and laid out in a row.

    <P>Use this layout by adding a component to a parent
    container, and setting the parent's layout manager to
    <code>VtxButtonRowLayout</code>.</P>


 */
public class VtxButtonRowLayout implements LayoutManager
{
    /** Default gap between buttons */
    private static int _defaultGap = 10;

    // spacing between buttons
    private int gap;
    
    // How the buttons are aligned vertically and horizontally
    private VtxOrientation verticalOrientation;
    private VtxOrientation horizontalOrientation;

    /** Creates new button panel layout with the default button gap (10)
    * <P>
     */
    public VtxButtonRowLayout()
    {
	// Center alignment on both axes, with the default gap of 10.
	this(VtxOrientation.CENTER, VtxOrientation.CENTER, _defaultGap);
    }

    /** Creates new button panel layout with a given button gap
     * @param gap gap to set inter-button spacing to
     */
    public VtxButtonRowLayout(int gap)
    {
	this(VtxOrientation.CENTER, VtxOrientation.CENTER, gap);
    }

    /** Creates new button panel layout with the given horizontal and
     * vertical orientation and the default button gap (10).
     * @param horizontalOrient VtxOrientation.LEFT, CENTER or RIGHT
     * @param verticalOrient VtxOrientation.TOP, CENTER or BOTTOM
     */
    public VtxButtonRowLayout(VtxOrientation horizontalOrient,
			      VtxOrientation verticalOrient)
    {
	this(horizontalOrient, verticalOrient, _defaultGap);
    }

    /** Creates new button panel layout with the given given horizontal and
     * vertical orientation and the given button gap.
     * @param horizontalOrient VtxOrientation.LEFT, CENTER or RIGHT
     * @param verticalOrient VtxOrientation.TOP, CENTER or BOTTOM
     * @param gap gap to set inter-button spacing to
     */
    public VtxButtonRowLayout(VtxOrientation horizontalOrient,
			      VtxOrientation verticalOrient,
			      int gap)
    {
	// The gap must be non-negative. Horizontal alignment must be LEFT, CENTER or RIGHT, and
	// vertical alignment TOP, CENTER or BOTTOM.
	boolean validArgs =
	    ((gap >= 0) &&
	     (horizontalOrient == VtxOrientation.LEFT ||
	      horizontalOrient == VtxOrientation.CENTER ||
	      horizontalOrient == VtxOrientation.RIGHT) &&
	     (verticalOrient == VtxOrientation.TOP ||
	      verticalOrient == VtxOrientation.CENTER ||
	      verticalOrient == VtxOrientation.BOTTOM));

	 VtxAssert.notFalse(validArgs);

	this.gap = gap;
	this.verticalOrientation = verticalOrient;
	this.horizontalOrientation = horizontalOrient;

    }

    /** Not used by this layout. */
    public void addLayoutComponent(String name, Component comp) {}

    /** Not used by this layout. */
    public void removeLayoutComponent(Component comp) {}

    /**
     * @param target Container to do preferredLayoutSize on
     * @return preferred layout dimension
     */
    public Dimension preferredLayoutSize(Container target) {
	return layoutSize(target, false);
    }

    /**
     * @param target Container to do minimumLayoutSize on
     * @return minimum layout dimension
     */
    public Dimension minimumLayoutSize(Container target) {
	return layoutSize(target, true);
    }

    /**
     * @param target Container to do layoutContainer on
     */
    public void layoutContainer(Container target)
    {
	Insets insets = target.getInsets();
	int top = insets.top;
	int left = insets.left;

	int numComp = target.getComponentCount();
	int numVisibleComp = 0;
	Dimension targetSize = target.getSize();

	for (int i = 0 ; i < numComp ; i++) {
	    Component comp = target.getComponent(i);
	    if (comp.isVisible())
		numVisibleComp++;
	}

	Dimension dim = layoutSize(target, false);

	// Button size comes from the computed preferred size, not from the target's actual size, so
	// buttons keep their width when the target is resized. For example, with two visible buttons,
	// a widest button of 80, a gap of 10 and no insets, dim.width is 180 and buttonWidth is (180 -
	// 20) / 2 = 80.
	int buttonWidth =  numVisibleComp == 0 ?
	   0 :
	   (dim.width - insets.left - insets.right - numVisibleComp * gap) /
	    numVisibleComp;

	// total width taken by the visible buttons including their gaps
	int totButtonWidth =  (buttonWidth + gap) * numVisibleComp;

	int buttonHeight = dim.height - insets.top - insets.bottom;

	// If the target is narrower than the row, the offset goes negative and buttons extend past the
	// left inset.
	if (this.horizontalOrientation == VtxOrientation.CENTER)
	{
	    // Center buttons in target horizontally
	    left += (targetSize.width - insets.left - insets.right -
	             totButtonWidth) /
		    2;
	}
	else if (this.horizontalOrientation == VtxOrientation.RIGHT)
	{
	    // Right justify buttons in target
	    left += targetSize.width - insets.left - insets.right -
		    totButtonWidth;
	}

       // Half a gap comes before the first button. Together with the gap after each button, this
       // leaves half a gap at the far end as well.
       left += gap / 2;

       if (this.verticalOrientation == VtxOrientation.CENTER)
       {
	    // Center buttons in target vertically
	    top += (targetSize.height - insets.top - insets.bottom -
		    buttonHeight) /
		  2;
       }
       else if (this.verticalOrientation == VtxOrientation.BOTTOM)
       {
	   // Align buttons to bottom of target
	   top += targetSize.height - insets.top - insets.bottom -
		  buttonHeight;
       }

	// Hidden components are skipped and keep their previous bounds.
	for (int i = 0 ; i < numComp ; i++)
	{
	    Component comp = target.getComponent(i);

	    if (comp.isVisible())
	    {
		comp.setBounds(left, top, buttonWidth, buttonHeight);
	        left += buttonWidth + gap;
           }
	}
    }

    /** Calculate layout size by finding max visible comp width and
     * height, and multiplying the width (plus gap) by the number of visible components.
     */
    private Dimension layoutSize(Container parent, boolean minimum)
    {
	Insets insets = parent.getInsets();

	int n = parent.getComponentCount();
	int numVisibleComp = 0;

	int maxW = 0;
	int maxH = 0;

	for(int i = 0 ; i < n ; i++)
	{
	    Component c = parent.getComponent(i);
	    if (!c.isVisible())
		continue;
	    numVisibleComp++;
	    // The same sizing serves both minimum and preferred layout, switched by the flag.
	    Dimension d = minimum ? c.getMinimumSize() : c.getPreferredSize();
	    maxW = Math.max(maxW, d.width);
	    maxH = Math.max(maxH, d.height);
	 }

	// Every visible component reserves its widest width plus one gap. For example, three visible
	// components with a widest width of 80 and a gap of 10 give 270 plus insets.
	int width =  insets.left + insets.right + (maxW + gap) * numVisibleComp;
	int height =  insets.top + insets.bottom + maxH;

	return new Dimension(width, height);
    }
}
