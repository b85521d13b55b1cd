/*
 * Ignores its input and returns, as an already completed future, whatever SyncTask put in the
 * shared reference, so it must run after that task.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The accounts the sync dropped, once the store holds the synced ones. */
final class SyncResultFunction implements AsyncFunction {
  private final AtomicReference dropped;

  SyncResultFunction(AtomicReference dropped) {
    this.dropped = dropped;
  }

  @Override
  public ListenableFuture apply(Object input) {
    return Futures.immediateFuture(dropped.get());
  }
}
