package oracle.sysman.vtx;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;

/**
 * Provide some utility method for Widnows handling. Methods in this class
 * are most likely deal with a task to obtain specific windows of a given
 * component.
 */
public class VtxWindowsUtil
{

	/**
	 * Return <code>BufferedFrame</code> of current component.
	 * @param component java.awt.Component
	 * @return the BufferedFrame instance
	 */
	public static BufferedFrame getFrame(Component component)
	{
		// The component itself is checked first, then each ancestor. Returns null when none is a
		// BufferedFrame.
		Component c = component;
		if (c instanceof BufferedFrame)
		{
			return (BufferedFrame) c;
		}
		while (true)
		{
			if ((c = c.getParent()) == null)
			{
				return null;
			}
			if (c instanceof BufferedFrame)
			{
				return (BufferedFrame) c;
			}
		}
	}

	/**
	 * Return <code>BufferedApplet</code> of current component if any. This
	 * method keep looking for upper parents until it finds the
	 * <code>BufferedApplet</code> or return null if reaches at top parent.
	 * @param component java.awt.Component
	 * @return the BufferedApplet instance if found; otherwise return null
	 */
	public static BufferedApplet getApplet(Component component)
	{
		// Same walk as getFrame, but looking for a BufferedApplet.
		Component c = component;
		if (c instanceof BufferedApplet)
		{
			return (BufferedApplet) c;
		}
		while (true)
		{
			if ((c = c.getParent()) == null)
			{
				return null;
			}
			if (c instanceof BufferedApplet)
			{
				return (BufferedApplet) c;
			}
		}
	}

	/**
	 * Wait for the image to be prepared.
	 * @param component java.awt.Component
	 * @param image the Image object
	 */
	public static void waitForImage(Component component, Image image)
	{
		MediaTracker tracker = new MediaTracker(component);

		try
		{
			tracker.addImage(image, 0);
			// Blocks the calling thread until the image finishes loading or fails. A new tracker
			// is made per call, so ID 0 covers only this image.
			tracker.waitForID(0);
		}
		catch (InterruptedException e)
		{VtxAssert.notNull(null);
		}
	}

	/**
	 * Wallpaper the component with a specified image.
	 * @param component the component to wallpaper
	 * @param g the graphics context
	 * @param image the image to wallpaper with
	 */
	public static void wallPaper(Component component, Graphics g, Image image)
	{
		Dimension compsize = component.getSize();
		int x = 0;
		int y = 0;

		waitForImage(component, image);
		int this_width = image.getWidth(component);
		int this_height = image.getHeight(component);

		// A size of -1 means the image size is still unknown after waiting.
		VtxAssert.notFalse(this_width != -1 && this_height != -1);

		// Tiles column by column: y resets for each new column. Example:
		// 250x100 component with a 100x40 image draws at x 0, 100, 200 and y 0, 40, 80. That is 9
		// draws, and edge tiles are clipped.
		while (x < compsize.width)
		{
			while (y < compsize.height)
			{
				g.drawImage(image, x, y, component);
				y += this_height;
			}
			y = 0;
			x += this_width;
		}
	}

	/**
	 * Create an image from two images overlayed one on top of another.
	 * @param c Component object
	 * @param image1 The first Image instance
	 * @param image2 the second Image instance
	 * @return Image instance that was created
	 */

	public static Image overlayImages(Component c, Image image1, Image image2)
	{
		return overlayImages(c, image1, image2, 0, 0, Color.white);
	}

	/**
	 * Create an image from two images overlayed one on top of another.
	 * @param c Component object
	 * @param image1 The first Image instance
	 * @param image2 the second Image instance
	 * @param x Offset in x at which the second image would be placed
	 * @param y Offset in y at which the second image would be placed
	 * @return Image instance that was created
	 */
	public static Image overlayImages(Component c, Image image1, Image image2, int x, int y)
	{
		return overlayImages(c, image1, image2, x, y, Color.white);
	}

	/**
	 * Create an image from two images overlayed one on top of another.
	 * @param c Component object
	 * @param image1 The first Image instance
	 * @param image2 the second Image instance
	 * @param background Color instance
	 * @return Image instance that was created
	 */
	public static Image overlayImages(Component c, Image image1, Image image2, Color background)
	{
		return overlayImages(c, image1, image2, 0, 0, background);
	}

	/**
	 * Create an image from two images overlayed one on top of another.
	 * @param c Component object
	 * @param image1 The first Image instance
	 * @param image2 the second Image instance
	 * @param x Offset in x at which the second image would be placed
	 * @param y Offset in y at which the second image would be placed
	 * @param background Color instance
	 * @return Image instance that was created
	 */
	public static Image overlayImages(
		Component c,
		Image image1,
		Image image2,
		int x,
		int y,
		Color background)
	{
		if (image1 != null)
			waitForImage(c, image1);
		if (image2 != null)
			waitForImage(c, image2);

		int image1_width = (image1 == null) ? 0 : image1.getWidth(c);
		int image2_width = (image2 == null) ? 0 : image2.getWidth(c);
		// The result covers both images. A null image counts as 0x0. Example: 32x32 base with a
		// 16x16 overlay at (20,20) gives 36x36.
		int img_width = Math.max(image1_width, image2_width + x);

		int image1_height = (image1 == null) ? 0 : image1.getHeight(c);
		int image2_height = (image2 == null) ? 0 : image2.getHeight(c);
		int img_height = Math.max(image1_height, image2_height + y);

		Dimension d = new Dimension(img_width, img_height);
		Graphics g;
		Image bgImage = createOffscreenImage(c, d);

		// Happens when the size is not positive (for example both images null with zero offsets)
		// or the component cannot create an image.
		if (bgImage == null)
			return null;
		g = bgImage.getGraphics();
		g.setColor(background);
		g.fillRect(0, 0, d.width, d.height);
		if (image1 != null)
			g.drawImage(image1, 0, 0, c);
		if (image2 != null)
			g.drawImage(image2, x, y, c);
		g.dispose();
		return bgImage;
	}

	/**
	 * Create an offscreen image.
	 * @param c Component object
	 * @param size Dimension instance
	 * @return Image instance that was created
	 */
	public static Image createOffscreenImage(Component c, Dimension size)
	{
		Image image = null;

		// Zero or negative sizes are skipped. Component.createImage can also return null when the
		// component is not displayable.
		if (size.width > 0 && size.height > 0)
		{
			image = c.createImage(size.width, size.height);
		}
		if (image != null)
			waitForImage(c, image);
		return image;
	}

	/**
	 * Set component cursor to the one specified by <b>cursor</b> parameter.
	 * The <b>cursor</b> parameter is defined in the Cursor object which has a
	 * number of predefined constants. If the <b>cursor</b> is set to 
	 * <b>DEFAULT_CURSOR</b> then it will use Cursor.getDefaultCursor() as 
	 * the cursor, other wise, use Cursor.getPredefinedCursor(cursor).
	 * @param cursor Cursor ID defined in Cursor object
	 * @param component Component object
	 * @return the old cursor
	 */
	public static Cursor setCursor(int cursor, Component component)
	{
		Cursor myCursor = null;

		// DEFAULT_CURSOR is special-cased to Cursor.getDefaultCursor(); any other ID goes through
		// getPredefinedCursor.
		if (cursor == Cursor.DEFAULT_CURSOR)
		{
			myCursor = Cursor.getDefaultCursor();
		}
		else
		{
			myCursor = Cursor.getPredefinedCursor(cursor);
		}
		
		// The cursor goes on the enclosing dialog or top-level ancestor and all its children, not
		// only on this component.
		Component topComp = VtxWindowsUtil.getCursorComponent(component);
   	return VtxWindowsUtil.setTheCursor(myCursor, topComp);
	}

	/**
	 * Set component cursor to the one specified by <b>cursor</b> parameter.
	 * @param cursor Cursor instance
	 * @param component Component object
	 * @return the old cursor
	 */
	public static Cursor setCursor(Cursor cursor, Component component)
	{
		// A null cursor changes nothing and returns null.
		if (cursor == null)
		{
			return null;
		}
		Component topComp = VtxWindowsUtil.getCursorComponent(component);
   	return VtxWindowsUtil.setTheCursor(cursor, topComp);
	}
	
	/**
	 * Helper method to find the component you want to set the cursor on.
	 * 
	 * Returns the component itself or its nearest ancestor if that is a
	 * <code>BufferedDialog</code>; otherwise returns the top-most ancestor.
	 * @param component Component object
	 * @return the component you want to set the cursor on
	 */	
	private static Component getCursorComponent(Component component)
	{
		if (component == null)
		{
			return null;
		}

		Component c;
		
		/* A dialog is its own cursor component */		
		if (component instanceof BufferedDialog)
		{
			return component;
		}

		/* Move up the Chain looking for first BufferedDialog instance */
		c = component;
		// Stops at the nearest BufferedDialog ancestor. If there is none, c ends as the root of
		// the hierarchy.
		while (true)
		{
			Component parent;
			if ((parent = c.getParent()) == null)
			{
				/* Reached the top without finding a dialog */
				break;
			}
			if (parent instanceof BufferedDialog)
			{
				/* Return the BufferedDialog */
				return parent;
			}
			c = parent;
		}
		
		return c;
	}	
	
	/**
	 * Helper method to set the cursor on a component and its children. 
	 * @param cursor Cursor object
	 * @param c Component object
	 * @return old cursor
	 */	
	private static Cursor setTheCursor(Cursor cursor, Component c)
	{
		if (c == null)
		{
			return null;
		}
		// Only this top component's previous cursor is returned. Cursors set on its children are
		// overwritten without being reported.
		Cursor oldCursor = c.getCursor();
		c.setCursor(cursor);
		if (c instanceof Container)
		{
			// Recurses through every descendant, so nested containers get the same cursor too.
			Component[] clist = ((Container) c).getComponents();
			for (int i = 0; i < clist.length; i++)
			{
				setTheCursor(cursor, clist[i]);
			}
			return oldCursor;
		}
		return oldCursor;
	}

}
