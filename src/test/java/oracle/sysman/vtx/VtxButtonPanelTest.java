/*
 * Lays VtxButtonPanel out in a real frame and checks the geometry. Every visible button gets the
 * width of the widest one, and the buttons sit 10 pixels apart in an inner row aligned right, with
 * 5 pixels after the last. Hidden buttons take no room and do not widen the others. The frame is
 * shown and validated before any size is read.
 */
package oracle.sysman.vtx;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JFrame;

import oracle.ewt.button.PushButton;

import org.junit.Test;

public class VtxButtonPanelTest
{
  @Test
  public void buttonsGetOneWidthAndLineUpOnTheRight()
  {
    VtxButtonPanel panel = new VtxButtonPanel();
    PushButton ok = panel.add("OK");
    PushButton cancel = panel.add("Cancel with a long label");
    JFrame frame = new JFrame();
    frame.getContentPane().add(panel);
    frame.setSize(500, 100);
    frame.setVisible(true);
    frame.validate();

    assertEquals(cancel.getWidth(), ok.getWidth());
    // Neighbouring buttons start one button width plus the 10-pixel gap apart.
    assertEquals(cancel.getX() - ok.getX(), ok.getWidth() + 10);
    // half a gap is left after the last button
    Container row = cancel.getParent();
    // For example, a row 480 wide with no insets puts the last button's right edge at 475.
    assertEquals(row.getWidth() - row.getInsets().right - 5, cancel.getX() + cancel.getWidth());

    // removeAll on the panel empties the inner row but keeps that row inside the panel.
    panel.removeAll();
    assertEquals(0, row.getComponentCount());
    assertEquals(panel, row.getParent());
    frame.dispose();
  }

  @Test
  public void hiddenButtonsTakeNoRoom()
  {
    VtxButtonPanel panel = new VtxButtonPanel();
    PushButton ok = panel.add("OK");
    PushButton help = panel.add("Help");
    panel.add("A hidden button with a long label").setVisible(false);
    JFrame frame = new JFrame();
    frame.getContentPane().add(panel);
    frame.setSize(500, 100);
    frame.setVisible(true);
    frame.validate();

    // If the hidden button's long label counted, every button would be as wide as it; instead the
    // width is the wider of OK and Help.
    assertEquals(Math.max(ok.getPreferredSize().width, help.getPreferredSize().width), ok.getWidth());
    assertEquals(ok.getWidth(), help.getWidth());
    frame.dispose();
  }
}
