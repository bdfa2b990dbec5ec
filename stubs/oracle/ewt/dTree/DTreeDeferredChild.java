/*
 * Stand-in for the UI toolkit's deferred tree child (oracle.ewt.dTree.DTreeDeferredChild), which
 * can't be had: a leaf made by a deferring parent for one item of its data source.
 */
package oracle.ewt.dTree;

public class DTreeDeferredChild extends DTreeBaseItem
{
  public DTreeDeferredChild()
  {
  }

  public DTreeDeferringParent getDeferringParent()
  {
    return getDeferring();
  }
}
