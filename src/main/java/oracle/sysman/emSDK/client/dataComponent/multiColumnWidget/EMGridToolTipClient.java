package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import oracle.ewt.grid.Grid;
import oracle.ewt.grid.GridToolTipClient;

/**
 * A GridToolTipClient that works with an ExtractableSpreadTable's
 * ReadableDataFormatPainters.
 */
class EMGridToolTipClient extends GridToolTipClient
{


    /**
     *     Constructor
     *     @param   table   The SpreadTable with which this GridToolTipClient will work.
     */
    EMGridToolTipClient(ExtractableSpreadTable table)
    {
        m_table = table;
    }

    protected Object getCellToolTipValue(Grid grid, int colIndex, int rowIndex)
    {
        String val = m_table.getCellValue(colIndex, rowIndex);
        // "?" is what getCellValue gives for a non-String cell with no painter. Such cells fall
        // back to the grid's own tool tip.
        if (val.equalsIgnoreCase("?"))
            return super.getCellToolTipValue(grid, colIndex, rowIndex);
        return val;
    }

    private ExtractableSpreadTable m_table;
}
