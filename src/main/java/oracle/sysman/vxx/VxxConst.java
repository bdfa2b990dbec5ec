package oracle.sysman.vxx;

/**
 * Constants shared by the Vxx utilities.
 */
public class VxxConst
{
  /**
   * Separator used when building file paths; java.io.File accepts it on every platform.
   */
  public static final String FILE_SEPARATOR = "/";
}
