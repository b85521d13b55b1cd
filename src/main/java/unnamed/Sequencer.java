/*
 * Chains each submitted task onto the previous task's output future, so tasks run strictly in
 * submission order on the given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

/** Runs async tasks one after another: each starts once the one before is done, failed or not. */
public final class Sequencer {
  /**
   * Starts out completed, so the first task runs as soon as it is submitted.
   */
  private ListenableFuture last = Futures.immediateFuture(null);

  public static Sequencer create() {
    return new Sequencer();
  }

  public synchronized ListenableFuture submitAsync(AsyncCallable callable, Executor executor) {
    Futures.Settable output = new Futures.Settable();
    // Waiting on the previous output rather than its value means each task runs even if the one
    // before failed.
    last.addListener(
        () -> {
          try {
            AsyncTransforms.setFrom(output, callable.call());
          } catch (Throwable t) {
            // A synchronous throw from call fails only this output; the next task still runs.
            output.setException(t);
          }
        },
        executor);
    // Updated inside the synchronized method, so concurrent submits chain in a single order.
    last = output;
    return output;
  }
}
