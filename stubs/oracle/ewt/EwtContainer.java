/*
 * Stand-in for the UI toolkit's container (oracle.ewt.EwtContainer), which can't be had: a
 * component meant to hold others.
 */
package oracle.ewt;

public class EwtContainer extends EwtComponent
{
  public EwtContainer()
  {
  }
}
