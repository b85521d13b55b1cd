/*
 * Puts a new Settable between callers and input.
 */
package unnamed;

/** Wrappers of futures. */
public final class FutureWrappers {
  private FutureWrappers() {}

  /** A future with input's result; cancelling it leaves input running. */
  public static ListenableFuture nonCancellationPropagating(ListenableFuture input) {
    // Cancelling output calls Settable.cancel, which only marks output as done.
    Futures.Settable output = new Futures.Settable();
    AsyncTransforms.setFrom(output, input);
    return output;
  }
}
