/*
 * Stand-in for the UI toolkit's alert (oracle.ewt.alert.Alert), which can't be had: a modal Swing
 * dialog with an icon by alert type (0 error, 1 warning, 2 information), a message, an optional
 * extra component, user buttons on the left and a set of system buttons on the right (0 none,
 * 1 OK, 2 OK and Cancel, 3 Yes and No, 4 Yes, No and Cancel). runAlert shows it until a system
 * button is pressed and returns that button's place in the set from 1, so Cancel or No gives 2;
 * a dialog closed from its frame gives 0.
 */
package oracle.ewt.alert;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

public class Alert extends JDialog
{
  private static final String[] ICONS =
    { "OptionPane.errorIcon", "OptionPane.warningIcon", "OptionPane.informationIcon" };
  private static final String[][] BUTTONS =
    { {}, { "ok" }, { "ok", "cancel" }, { "yes", "no" }, { "yes", "no", "cancel" } };

  private JTextArea m_message = new JTextArea();
  private JPanel m_extra = new JPanel(new BorderLayout());
  private JPanel m_userButtons = new JPanel(new FlowLayout(FlowLayout.LEFT));
  private JButton[] m_buttons;
  private int m_result;

  public Alert(Frame parent, int alertType, int buttons)
  {
    this(parent, "", alertType, buttons);
  }

  public Alert(Frame parent, String message, int alertType, int buttons)
  {
    super(parent, true);
    init(message, alertType, buttons);
  }

  public Alert(Dialog parent, String message, int alertType, int buttons)
  {
    super(parent, true);
    init(message, alertType, buttons);
  }

  private void init(String message, int alertType, int buttons)
  {
    m_message.setEditable(false);
    m_message.setOpaque(false);
    m_message.setFocusable(false);
    m_message.setFont(UIManager.getFont("Label.font"));
    setMessage(message);

    JPanel center = new JPanel(new BorderLayout(0, 10));
    center.add(m_message, BorderLayout.NORTH);
    center.add(m_extra, BorderLayout.CENTER);

    JPanel systemButtons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    m_buttons = new JButton[BUTTONS[buttons].length];
    for (int i = 0; i < m_buttons.length; i++)
    {
      final int result = i + 1;
      m_buttons[i] = new JButton(UIManager.getString("OptionPane." + BUTTONS[buttons][i] + "ButtonText"));
      m_buttons[i].addActionListener(new ActionListener()
      {
        public void actionPerformed(ActionEvent e)
        {
          m_result = result;
          setVisible(false);
        }
      });
      systemButtons.add(m_buttons[i]);
    }
    JPanel south = new JPanel(new BorderLayout());
    south.add(m_userButtons, BorderLayout.WEST);
    south.add(systemButtons, BorderLayout.EAST);

    JPanel content = new JPanel(new BorderLayout(10, 10));
    content.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
    content.add(new JLabel(UIManager.getIcon(ICONS[alertType])), BorderLayout.WEST);
    content.add(center, BorderLayout.CENTER);
    content.add(south, BorderLayout.SOUTH);
    setContentPane(content);
    setDefaultButton(1);
  }

  public void setMessage(String message)
  {
    m_message.setText(message);
  }

  /**
   * Makes the system button at this place in the set (from 1) the one Enter presses.
   */
  public void setDefaultButton(int button)
  {
    if (button >= 1 && button <= m_buttons.length)
      getRootPane().setDefaultButton(m_buttons[button - 1]);
  }

  public void setExtraComponent(Component c)
  {
    m_extra.removeAll();
    m_extra.add(c);
  }

  public void addUserButton(Component button)
  {
    m_userButtons.add(button);
  }

  public int runAlert()
  {
    m_result = 0;
    pack();
    setLocationRelativeTo(getOwner());
    setVisible(true);
    return m_result;
  }
}
