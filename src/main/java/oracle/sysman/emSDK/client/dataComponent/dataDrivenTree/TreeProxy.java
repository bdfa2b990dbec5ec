/*
 * Abstract base that holds a DataDrivenTree and calls the overridable init() hook each time a tree
 * is supplied; a final wrapper lets other classes reach the empty, overridable setSelectionInfo
 * hook.
 */
package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;

public abstract class TreeProxy
{
  private DataDrivenTree m_tree;

  public TreeProxy(DataDrivenTree tree)
  {
    m_tree = tree;
    // init() runs after m_tree is set, so an override can use getTree(); the no-argument
    // constructor defers it to setTree.
    init();
  }

  public TreeProxy()
  {
  }

  public void setTree(DataDrivenTree tree)
  {
    m_tree = tree;
    init();
  }

  protected void init() {}

  public DataDrivenTree getTree()
  {
    return m_tree;
  }

  protected void setSelectionInfo(EMSelection selObj, TreeItem pp)
  {
  }

  // helper function for other classes in this package
  public final void setSelectionInfoForDragAndDrop(EMSelection selObj, TreeItem pp)
  {
      setSelectionInfo(selObj, pp);
  }


}
