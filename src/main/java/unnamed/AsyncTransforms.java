/*
 * Chains futures in two ways: transform starts a function's future once its input is done, and
 * setFrom copies one future's outcome into a settable future.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** Chains futures: a function's future, started once its input is done, gives the result. */
public final class AsyncTransforms {
  private AsyncTransforms() {}

  /** A future of the future that function gives, on executor, for the result of input. */
  public static ListenableFuture transform(ListenableFuture input, AsyncFunction function, Executor executor) {
    // Delegates to Futures.transformAsync; function runs on executor only after input has
    // completed.
    return Futures.transformAsync(input, function::apply, executor);
  }

  /** Completes output as input completes. */
  static void setFrom(Futures.Settable output, ListenableFuture input) {
    // DirectExecutor runs the copy on the thread that completes input. A failure passes on its
    // cause rather than the wrapper, and a cancelled input cancels output without interrupting it.
    input.addListener(
        () -> {
          try {
            output.set(Futures.getDone(input));
          } catch (ExecutionException e) {
            output.setException(e.getCause());
          } catch (CancellationException e) {
            output.cancel(false);
          }
        },
        DirectExecutor.INSTANCE);
  }
}
