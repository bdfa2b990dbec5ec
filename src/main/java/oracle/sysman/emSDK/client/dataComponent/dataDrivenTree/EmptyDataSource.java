package oracle.sysman.emSDK.client.dataComponent.dataDrivenTree;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;

/**
 * empty data source to be used as default when creating a new tree
 */
public class EmptyDataSource
    extends TreeDataSource
{
    /**
     * A source with zero items, so no item is ever created, and set, clear and refresh do nothing.
     */
    public EmptyDataSource( DataDrivenTree tree )
    {
        super(tree);
    }

    protected int internal_getItemCount()
    {
        return 0;
    }

    protected DTreeItem internal_createItem( DTreeDeferringParent parent, int index )
    {
        return null;
    }

    protected Object internal_getData( int index )
    {
        return null;
    }

    protected void internal_setData( int index, Object data )
    {
        // empty
    }

    protected void internal_clearData()
    {
        // empty
    }

    protected void internal_refreshData()
    {
        // empty
    }
}
