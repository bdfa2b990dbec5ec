/*
 * Stand-in for the UI toolkit's lightweight component (oracle.ewt.lwAWT.LWComponent), which can't
 * be had: a Swing component that paints its set background, a fill and a border painter, and
 * carries a tool tip value, a mnemonic and a help book and topic. Buttons, labels and check boxes
 * wrap a Swing delegate that fills them.
 */
package oracle.ewt.lwAWT;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.SwingConstants;

import oracle.ewt.painter.BorderPainter;
import oracle.ewt.painter.Painter;
import oracle.ewt.util.WindowUtils;

public class LWComponent extends JComponent
{
  /**
   * Horizontal alignments by the toolkit's codes: 0 left, 1 centre, 2 right, 3 leading.
   */
  private static final int[] ALIGNMENTS =
    { SwingConstants.LEFT, SwingConstants.CENTER, SwingConstants.RIGHT, SwingConstants.LEADING };

  private BorderPainter m_borderPainter;
  private Painter m_fill;
  private Object m_toolTipValue;
  private Object m_helpBook;
  private String m_helpTopic;
  private int m_mnemonicIndex = -1;
  private JComponent m_delegate;

  public LWComponent()
  {
  }

  /**
   * Wraps a Swing component that fills this one; its mnemonic follows its text.
   */
  protected LWComponent(JComponent delegate)
  {
    setLayout(new BorderLayout());
    m_delegate = delegate;
    add(delegate);
    delegate.addPropertyChangeListener("text", new PropertyChangeListener()
    {
      public void propertyChange(PropertyChangeEvent e)
      {
        applyMnemonic();
      }
    });
  }

  public void setBorderPainter(BorderPainter painter)
  {
    m_borderPainter = painter;
    revalidate();
    repaint();
  }

  public void setFill(Painter fill)
  {
    m_fill = fill;
    repaint();
  }

  public Insets getInsets()
  {
    Insets i = super.getInsets();
    if (m_borderPainter == null)
      return i;
    Insets b = m_borderPainter.getInsets(null);
    return new Insets(i.top + b.top, i.left + b.left, i.bottom + b.bottom, i.right + b.right);
  }

  protected void paintComponent(Graphics g)
  {
    if (isBackgroundSet())
    {
      g.setColor(getBackground());
      g.fillRect(0, 0, getWidth(), getHeight());
    }
    if (m_fill != null)
      m_fill.paint(null, g, 0, 0, getWidth(), getHeight());
    if (m_borderPainter != null)
      m_borderPainter.paint(null, g, 0, 0, getWidth(), getHeight());
  }

  /**
   * A child added while this shows is laid out at once, as a lightweight container does.
   */
  protected void addImpl(Component comp, Object constraints, int index)
  {
    super.addImpl(comp, constraints, index);
    if (isShowing())
      getTopLevelAncestor().validate();
  }

  /**
   * The emptied area is painted again, as a lightweight container does when its children go.
   */
  public void removeAll()
  {
    super.removeAll();
    repaint();
  }

  public void paintImmediate()
  {
    paintImmediately(0, 0, getWidth(), getHeight());
  }

  public void setFont(Font f)
  {
    super.setFont(f);
    if (m_delegate != null)
      m_delegate.setFont(f);
  }

  public void setForeground(Color c)
  {
    super.setForeground(c);
    if (m_delegate != null)
      m_delegate.setForeground(c);
  }

  public void setEnabled(boolean enabled)
  {
    super.setEnabled(enabled);
    if (m_delegate != null)
      m_delegate.setEnabled(enabled);
  }

  public void setAlignment(int alignment)
  {
    if (m_delegate instanceof JLabel)
      ((JLabel)m_delegate).setHorizontalAlignment(ALIGNMENTS[alignment]);
  }

  /**
   * The index is into the label as it will be shown, without its marker; it is applied again
   * whenever the text changes.
   */
  public void setMnemonicIndex(int index)
  {
    m_mnemonicIndex = index;
    applyMnemonic();
  }

  private void applyMnemonic()
  {
    String text = (m_delegate instanceof AbstractButton) ? ((AbstractButton)m_delegate).getText()
                : (m_delegate instanceof JLabel) ? ((JLabel)m_delegate).getText() : null;
    if (text == null)
      return;
    int index = (m_mnemonicIndex < text.length()) ? m_mnemonicIndex : -1;
    char c = (index < 0) ? 0 : text.charAt(index);
    if (m_delegate instanceof AbstractButton)
    {
      ((AbstractButton)m_delegate).setMnemonic(c);
      ((AbstractButton)m_delegate).setDisplayedMnemonicIndex(index);
    }
    else
    {
      ((JLabel)m_delegate).setDisplayedMnemonic(c);
      ((JLabel)m_delegate).setDisplayedMnemonicIndex(index);
    }
  }

  /**
   * The value is a tip client that the components using it ask, as a tool bar's items do.
   */
  public void setToolTipValue(Object value)
  {
    m_toolTipValue = value;
  }

  public Object getToolTipValue()
  {
    return m_toolTipValue;
  }

  public Object getHelpBook()
  {
    return m_helpBook;
  }

  public void setHelpBook(Object book)
  {
    m_helpBook = book;
  }

  public String getHelpTopic()
  {
    return m_helpTopic;
  }

  public void setHelpTopic(String topic)
  {
    m_helpTopic = topic;
  }

  /**
   * Shows the topic of this component, or of the nearest enclosing one that has a topic,
   * through the help provider of its frame.
   */
  public void showHelp()
  {
    Component c = this;
    while (c != null && !(c instanceof LWComponent && ((LWComponent)c).m_helpTopic != null))
      c = c.getParent();
    Frame f = WindowUtils.parentFrame(this);
    if (c != null && f instanceof BufferedFrame && ((BufferedFrame)f).m_helpProvider != null)
      ((BufferedFrame)f).m_helpProvider.showHelp(((LWComponent)c).m_helpBook,
                                                 ((LWComponent)c).m_helpTopic);
  }
}
