/*
 * Wraps one future; fromUpdate maps its value to null and keeps its failures.
 */
package unnamed;

/** The future whose outcome FuturesMixin delivers. */
public final class FutureInput {
  final ListenableFuture<?> future;

  private FutureInput(ListenableFuture<?> future) {
    this.future = future;
  }

  public static FutureInput of(ListenableFuture<?> future) {
    return new FutureInput(future);
  }

  /** The outcome of a data store update, its stored value dropped. */
  public static FutureInput fromUpdate(ListenableFuture<?> update) {
    // Runnable::run does the mapping on whichever thread completes update; a failed update fails
    // the new future with the same cause.
    return new FutureInput(Futures.transform(update, value -> null, Runnable::run));
  }
}
