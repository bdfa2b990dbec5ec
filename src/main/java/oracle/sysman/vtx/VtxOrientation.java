package oracle.sysman.vtx;

/** The alignments a layout can give its components: LEFT, CENTER or
 * RIGHT horizontally, TOP, CENTER or BOTTOM vertically. Each is a single
 * instance, so they are compared with ==.
 */
public class VtxOrientation
{
    public static final VtxOrientation LEFT = new VtxOrientation();
    public static final VtxOrientation CENTER = new VtxOrientation();
    public static final VtxOrientation RIGHT = new VtxOrientation();
    public static final VtxOrientation TOP = new VtxOrientation();
    public static final VtxOrientation BOTTOM = new VtxOrientation();

    /**
     * Private, so the five constants are the only instances and == compares them exactly.
     */
    private VtxOrientation()
    {
    }
}
