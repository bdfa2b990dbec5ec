/*
 * Stand-in for the UI toolkit's null input handler (oracle.ewt.grid.NullInputHandler), which can't
 * be had: the handler of read-only cells.
 */
package oracle.ewt.grid;

public class NullInputHandler implements CellInputHandler
{
  private static final NullInputHandler s_handler = new NullInputHandler();

  private NullInputHandler()
  {
  }

  public static CellInputHandler getCellInputHandler()
  {
    return s_handler;
  }
}
