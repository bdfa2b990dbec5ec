/*
 * Stand-in for the UI toolkit's cell input handler (oracle.ewt.grid.CellInputHandler), which can't
 * be had: what a grid cell does with the user's input; cells with no handler, or the null
 * handler, can't be edited.
 */
package oracle.ewt.grid;

public interface CellInputHandler
{
}
