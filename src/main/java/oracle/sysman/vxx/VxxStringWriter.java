package oracle.sysman.vxx;

import java.io.StringWriter;

/**
 * A StringWriter whose text is read back with toString().
 */
public class VxxStringWriter extends StringWriter
{
  /**
   * @param synchronize whether writes are locked; a StringWriter always locks on itself, so
   *                    both values give the same writer
   */
  public VxxStringWriter(boolean synchronize)
  {
    super();
  }
}
