/*
 * Stand-in for the UI toolkit's combo box (oracle.ewt.comboBox.ComboBox), which can't be had:
 * Swing's combo box, whose removeAll removes its items and select chooses one by index.
 */
package oracle.ewt.comboBox;

import javax.swing.JComboBox;

public class ComboBox extends JComboBox<Object>
{
  public ComboBox()
  {
  }

  public void select(int index)
  {
    setSelectedIndex(index);
  }

  public void removeAll()
  {
    removeAllItems();
  }
}
