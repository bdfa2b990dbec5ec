/*
 * Holds the resize settings for one table column: its index, a minimum width and a positive
 * weight. The constructors chain, so the three-argument form calls the two-argument form, which
 * calls the one-argument form, and every weight passes through setWeight. A minimum or weight that
 * is not given keeps its default of 56 or 1.
 */
package oracle.sysman.emSDK.client.dataComponent.multiColumnWidget;

class ResizeColumnInfo
{

    public static final int MIN_COL_WIDTH = 56;
    public static final int DEFAULT_WEIGHT = 1;

    public ResizeColumnInfo(int col)
    {        
        m_col = col;         
    }    

    public ResizeColumnInfo(int col,
                           int weight)
    {
        this(col);
        setWeight(weight);
    }

    public ResizeColumnInfo(int col, 
                           int min,
                           int weight)
    {
        this(col, weight);
        setMin(min);
    }

    public int getCol()
    {
        return m_col;
    }

    public int getMin()
    {
        return m_min;
    }

    public void setMin(int min)
    {
        m_min = min;
    }

    public int getWeight()
    {
        return m_weight;
    }
    
    public void setWeight(int weight)
    {
        // A weight of zero or less is rejected before it is stored, so the weight held here stays
        // positive; for example setWeight(0) throws an IllegalArgumentException whose message is
        // "0".
        if(weight <= 0)
            throw new IllegalArgumentException(new Integer(weight).toString());

        m_weight = weight;
    } 
    
        

    private int m_col = -1;  // must be set
    private int m_min = MIN_COL_WIDTH;
    private int m_weight = DEFAULT_WEIGHT;

}
