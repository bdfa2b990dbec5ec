package oracle.sysman.vxx;

/**
 * An object that VxxAuxFinalizer finalizes on its own thread. The objects waiting for it are
 * chained through their own links.
 */
public interface VxxAuxFinalizeable
{
  /**
   * Does the finalization work; runs on the VxxAuxFinalizer thread.
   */
  public void doFinalization();

  /**
   * Each object carries the link to the next one waiting, so no separate list is kept.
   */
  public VxxAuxFinalizeable getNextFinalizeable();

  public void setNextFinalizeable(VxxAuxFinalizeable finalizable);
}
