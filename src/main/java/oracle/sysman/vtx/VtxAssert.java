package oracle.sysman.vtx;

/** Checks of conditions the code relies on; a failed check throws
 * IllegalStateException.
 */
public class VtxAssert
{
    /** Fails unless the condition holds.
     * @param condition the condition that must be true
     */
    public static void notFalse(boolean condition)
    {
        // The exception is unchecked, so callers need no throws clause, and the check always runs,
        // unlike a Java assert statement.
        if (!condition)
            throw new IllegalStateException("VtxAssert: condition is false");
    }

    /** Fails if the object is null.
     * @param object the object that must be set
     */
    public static void notNull(Object object)
    {
        if (object == null)
            throw new IllegalStateException("VtxAssert: object is null");
    }
}
