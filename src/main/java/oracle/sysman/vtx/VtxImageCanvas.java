package oracle.sysman.vtx;

import java.awt.Graphics;
import java.awt.Image;

import oracle.ewt.EwtContainer;
import oracle.ewt.imageCanvas.ImageCanvas;

/** VtxImageCanvas is a canvas that displays an image, horizontally
    centered in the canvas. It is vertically offset 10 pixels from
    the top.
 */
public class VtxImageCanvas extends ImageCanvas 
{

   /** Creates a new image canvas from the given image
	* @param image image to be used in the canvas
	*/
    public VtxImageCanvas(Image image)
    {
        super(image);
    }
 
   /** {@inheritDoc} */
    protected void paintCanvasInterior(Graphics g)
    {
        Image _image = getImage();
        if (_image != null)
        {
           int wd = _image.getWidth(this);
		   // The parent must be an EwtContainer, or this cast throws ClassCastException.
		   int drawWd = ((EwtContainer)getParent()).getCanvasSize().width;
		   
           // The image is centered horizontally, 10 pixels down. For example, canvas width 300 and
           // image width 100 give x = 100. A wider image gives a negative x and is clipped on both
           // sides.
           g.drawImage(_image, (drawWd - wd)/2, 10, this);
        }
        
    }	
}
