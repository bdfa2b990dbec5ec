package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

import java.util.Hashtable;

import oracle.ewt.dataSource.OneDDataSource;
import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.table.SpreadTable;

/**
 * <p>This is a SpreadTable that supports extraction of its data through
 * an ExtractDialog.</p>
 */
public class ExtractableSpreadTable extends SpreadTable
{
    private final int PADDING = 6;

    /**
     * Constructor; all arguments passed through to SpreadTable.
     *
     * @param gridDataSource TwoDDataSource for the underlying Grid.
     * @param columnHeaderDataSource OneDDataSource for the
     * underlying column header.
     * @param rowHeaderDataSource OneDDataSource for the
     * underlying row header.
     */
    public ExtractableSpreadTable(TwoDDataSource gridDataSource,
                                  OneDDataSource columnHeaderDataSource,
                                  OneDDataSource rowHeaderDataSource)
    {
        super(gridDataSource, columnHeaderDataSource, rowHeaderDataSource);
    }

    /**
     * user has initiated extraction.  Bring up the options dibox.
     */
    public void doExtract(BufferedFrame parent)
    {
        // A new dialog is made on every call. Defaults are only passed on when they are set, so a
        // null value leaves the dialog's own default in place.
        ExtractDialog optionsDibox = new ExtractDialog( parent, this);
        if (m_fileNameDefault != null)
            optionsDibox.setFileNameDefault(m_fileNameDefault);
        if (m_HTMLTitle != null)
            optionsDibox.setHTMLTitle(m_HTMLTitle);
        if (m_diboxTitle != null)
            optionsDibox.setTitle(m_diboxTitle);
        optionsDibox.setVisible(true);
    }

    /**
     * set the default file name for extraction.
     */
    public void setFileNameDefault(String fileName)
    {
        m_fileNameDefault = fileName;
    }

    /**
     * set the HTML title for extraction.
     */
    public void setHTMLTitle(String title)
    {
        m_HTMLTitle = title;
    }

    /**
     * set the extract dibox title.
     */
    public void setExtractDiboxTitle(String title)
    {
        m_diboxTitle = title;
    }

    /**
     * set the DataFormatPainter for the contents of a given column.
     *
     * @param columnIndex the index of the column.
     * @param dh the DataFormatPainter for the column.
     */
    public void setReadableDataFormatPainter(int columnIndex, ReadableDataFormatPainter dh)
    {
        // The tool tip client is only replaced when the first painter is registered, which makes
        // tool tips come from getCellValue. Later painters reuse that client.
        if (m_helpers.size() < 1) {
            getGrid().setToolTipValue(null); // Kludge
            getGrid().setToolTipValue(new EMGridToolTipClient(this));
        }
        // Painters are keyed by the column index as a String. Registering a second painter for the
        // same column replaces the first.
        m_helpers.put(String.valueOf(columnIndex), dh);
    }

    /**
     * Get the contents of a cell. If the cell is in a column associated
     * with a ReadableDataFormatPainter then the value returned from it is returned.
     * Otherwise, a String cell is returned as is and any other cell as "?".
     *
     * @param colIndex the index of the column from which to extract value.
     * @param rowIndex the index of the row from which to extract value.
     */
    String getCellValue(int colIndex, int rowIndex)
    {
        // get the data
        Object value = getGrid().getDataSource().getData(colIndex, rowIndex);

        // look for a helper to interpret it for us.
        ReadableDataFormatPainter helper =
            (ReadableDataFormatPainter)m_helpers.get(String.valueOf(colIndex));

        // use helper? otherwise try to interpret what we got.
        if (helper != null) return helper.getReadableData(value);
        // A painter takes priority, even for String values. "?" marks a value that cannot be shown
        // as text.
        if (value instanceof String) return (String)value;
        return "?";
    }

    // filename, may be null
    String m_fileNameDefault;
    // HTML title, may be null
    String m_HTMLTitle;
    // dibox title, may be null
    String m_diboxTitle;
    static private String extractIntoDirectory = null;
    // Hashtable of helpers for columns that have them
    private Hashtable m_helpers = new Hashtable();

}; // class ExtractableSpreadTable
