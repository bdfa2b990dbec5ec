package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import java.awt.Image;

/**
 * <b><code>TreeItemData</code></b> is a data container class for
 * DTree item label and icon.
 *
 */
public class TreeItemData
{
  /**
   * label
   */
  private String _label;
  
  /**
   * icon
   */
  private Image _icon;


  /**
   * This is the constructor.
   *
   * @param  label  the tree item label
   * @param  icon   the tree item icon
   */
  public TreeItemData(String label, Image icon)
  {
      // Both values are fixed at construction and may be null. TreeParentNode reads them from its
      // parent's child data.
      _label = label;
      _icon = icon;
  }


  /**
   * @return  the tree item label
   */
  public String getLabel() { return _label; }

  /**
   * @return  the tree item icon
   */
  public Image getIcon() { return _icon; }
}
