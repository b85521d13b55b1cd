/*
 * Immutable holder of a future, created only through of. Observable.load hands out its future.
 */
package unnamed;

/** A value being loaded: the future of an Observable's current value. */
public final class PendingValue {
  public final ListenableFuture<?> future;

  private PendingValue(ListenableFuture<?> future) {
    this.future = future;
  }

  public static PendingValue of(ListenableFuture<?> future) {
    return new PendingValue(future);
  }
}
