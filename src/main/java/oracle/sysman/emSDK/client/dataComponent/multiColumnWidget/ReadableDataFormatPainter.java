package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

/**
 * Gives the readable text of a column's cell data, for extracts and tool tips of an
 * ExtractableSpreadTable.
 */
public interface ReadableDataFormatPainter
{
    /**
     * @param data the cell's data
     * @return the data as text a reader understands
     */
    public String getReadableData(Object data);
}
