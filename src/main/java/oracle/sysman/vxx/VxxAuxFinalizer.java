package oracle.sysman.vxx;

/**
 * A background daemon thread which runs doFinalization() on the
 * VxxAuxFinalizeable objects handed to it.
 */
public class VxxAuxFinalizer extends Thread
{
  /**
   * The VxxAuxFinalizer thread.
   */
  static VxxAuxFinalizer theFinalizer = new VxxAuxFinalizer();

  static
  {
    // Start the finalizer thread when the class is loaded.
    theFinalizer.start();
  }

  /**
   * The anchor for the linked list of finalizable objects waiting to be
   * processed.
   */
  static VxxAuxFinalizeable theFinalQueue;

  private VxxAuxFinalizer()
  {
    super( "VxxAux-Finalizer" );
    // NORM_PRIORITY + 4 is 9, one below MAX_PRIORITY, so queued work is scheduled ahead of
    // normal-priority threads where the platform honours priorities.
    setPriority( NORM_PRIORITY + 4 );
    // Daemon, so this never-ending loop does not keep the JVM alive; entries still queued at exit
    // may never run.
    setDaemon( true );
  }

  /**
   * The run method of the VxxAuxFinalizer thread. This thread waits patiently
   * for objects to be placed on the finalQueue, and then processes each entry by
   * calling its doFinalization() method.
   */
  public void run()
  {
    VxxAuxFinalizeable q;
    for ( ;; )
    {
      // Reset the finalQueue to null, but keep a cursor on the queue for
      // further processing outside the lock, so that addFinalizeable(), which
      // synchronizes on the finalizer, is not blocked while the entries run.
      synchronized ( this )
      {
        while ( theFinalQueue == null )
        {
          try
          {
            // wait() releases the monitor so addFinalizeable can push; the enclosing while
            // re-checks the queue after spurious wakeups.
            wait();
          }
          catch ( InterruptedException e )
          {
            // It's unclear why this would be interrupted. Just ignore it.
          }
        }
        q = theFinalQueue;
        theFinalQueue = null;
      }

      // Call doFinalization() on all the objects in q.
      while ( q != null )
      {
        try
        {
          q.doFinalization();
        }
        catch ( Throwable t )
        {
          // Don't let one failing entry stop the thread, but at least output
          // something.
          t.printStackTrace();
        }
        // The link is read after doFinalization, so an entry must not change its own link while it
        // is being finalized.
        q = q.getNextFinalizeable();
      }
    }
  }

  /**
   * Add the given VxxAuxFinalizeable to the VxxAuxFinalizer's list of objects to
   * be processed.
   */
  public static void addFinalizeable( VxxAuxFinalizeable finalizable )
  {
    synchronized ( theFinalizer )
    {
      // Pushes at the head, so a batch runs newest first. The link lives in the object itself, so
      // an object must not be added again while it is still queued.
      finalizable.setNextFinalizeable( theFinalQueue );
      theFinalQueue = finalizable;
      theFinalizer.notify();
    }
  }
}
