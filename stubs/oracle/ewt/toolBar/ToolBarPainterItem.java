/*
 * Stand-in for the UI toolkit's painted tool bar item (oracle.ewt.toolBar.ToolBarPainterItem),
 * which can't be had: a button showing an image (greyed when disabled), raised under the mouse and
 * sunk while pressed or on; its help text is its tool tip when the tool bar shows item tips.
 */
package oracle.ewt.toolBar;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.ToolTipManager;
import javax.swing.border.Border;

import oracle.ewt.graphics.ImageSet;
import oracle.ewt.graphics.SynthesizingImageSet;

public abstract class ToolBarPainterItem extends ToolBarItem
{
  private static final Border RAISED = BorderFactory.createRaisedBevelBorder();
  private static final Border LOWERED = BorderFactory.createLoweredBevelBorder();

  private ImageIcon m_normal;
  private ImageIcon m_disabled;
  private boolean m_rollover;
  private boolean m_pressed;
  String m_helpText;

  protected ToolBarPainterItem()
  {
    ToolTipManager.sharedInstance().registerComponent(this);
    addMouseListener(new MouseAdapter()
    {
      public void mouseEntered(MouseEvent e)
      {
        m_rollover = true;
        repaint();
        fire(ToolBarEvent.ITEM_ENTERED);
      }

      public void mouseExited(MouseEvent e)
      {
        m_rollover = false;
        m_pressed = false;
        repaint();
        fire(ToolBarEvent.ITEM_EXITED);
      }

      public void mousePressed(MouseEvent e)
      {
        m_pressed = isEnabled();
        repaint();
      }

      public void mouseReleased(MouseEvent e)
      {
        boolean clicked = m_pressed && contains(e.getPoint());
        m_pressed = false;
        repaint();
        if (clicked)
          activated();
      }
    });
  }

  void activated()
  {
    fire(ToolBarEvent.ITEM_ACTIVATED);
  }

  boolean isOn()
  {
    return false;
  }

  public void setHelpText(String text)
  {
    m_helpText = text;
  }

  public void setIcon(Image icon)
  {
    setImageSet(new SynthesizingImageSet(icon));
  }

  public void setImageSet(ImageSet images)
  {
    m_normal = new ImageIcon(images.getImage(ImageSet.NORMAL));
    m_disabled = new ImageIcon(images.getImage(ImageSet.DISABLED));
    revalidate();
    repaint();
  }

  public String getToolTipText(MouseEvent e)
  {
    Object tip = (getParent() instanceof ToolBar) ? ((ToolBar)getParent()).getToolTipValue() : null;
    return (tip instanceof ToolBarToolTip) ? ((ToolBarToolTip)tip).getTip(this) : null;
  }

  public Dimension getPreferredSize()
  {
    return (m_normal == null) ? new Dimension(22, 22)
      : new Dimension(m_normal.getIconWidth() + 6, m_normal.getIconHeight() + 6);
  }

  protected void paintComponent(Graphics g)
  {
    ImageIcon icon = isEnabled() ? m_normal : m_disabled;
    if (icon != null)
      icon.paintIcon(this, g, (getWidth() - icon.getIconWidth()) / 2,
                     (getHeight() - icon.getIconHeight()) / 2);
    if (m_pressed || isOn())
      LOWERED.paintBorder(this, g, 0, 0, getWidth(), getHeight());
    else if (m_rollover && isEnabled())
      RAISED.paintBorder(this, g, 0, 0, getWidth(), getHeight());
  }
}
