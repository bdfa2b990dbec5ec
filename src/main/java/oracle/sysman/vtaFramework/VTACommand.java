package oracle.sysman.vtaFramework;

/** This class contains commands to be switched between the Java GUI
 * classes and the EM Environment
 */

public class VTACommand
{

    /** Menu command value for help->contents */
    public static final int HELP_CONTENTS            = 101;

    /** Menu command value: invoke help search */
    public static final int HELP_SEARCH              = 102;

    /** Menu command value for help->using help */
    public static final int USING_HELP               = 103;

    /** Menu command value for help->about */
    public static final int ABOUT                    = 104;

    /** Menu command value for help->quick tour */
    public static final int QUICK_TOUR               = 105;

}
