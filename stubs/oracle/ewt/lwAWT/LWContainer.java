/*
 * Stand-in for the UI toolkit's lightweight container (oracle.ewt.lwAWT.LWContainer), which can't
 * be had: a lightweight component meant to hold others.
 */
package oracle.ewt.lwAWT;

public class LWContainer extends LWComponent
{
  public LWContainer()
  {
  }
}
