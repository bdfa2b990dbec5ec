package oracle.sysman.vxn;

import org.omg.CosNaming.NameComponent;

// Raised when the naming tree cannot be walked from a context;
// rest is the part of the name that was left.
public class VxnCannotProceedException extends Exception
{
  public VxnCannotProceedException(NameComponent[] rest) {
    this.rest = rest;
  }

  /**
   * The constructor keeps the caller's array itself and makes no copy of it.
   */
  public NameComponent[] rest;
}
