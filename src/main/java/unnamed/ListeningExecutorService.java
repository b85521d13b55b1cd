/*
 * Wraps an executor. execute passes tasks straight through, and submit runs a Callable there and
 * completes a settable future with its result or exception.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** An executor whose submitted tasks give listenable futures. */
public final class ListeningExecutorService implements Executor {
  private final Executor executor;

  public ListeningExecutorService(Executor executor) {
    this.executor = executor;
  }

  @Override
  public void execute(Runnable command) {
    executor.execute(command);
  }

  public <V> ListenableFuture<V> submit(Callable<V> task) {
    Futures.Settable<V> future = new Futures.Settable<>();
    executor.execute(
        () -> {
          try {
            // Every Throwable, Errors included, is caught and stored in the future, so a failing
            // task completes its future instead of stopping the executor thread.
            future.set(task.call());
          } catch (Throwable t) {
            future.setException(t);
          }
        });
    // The future is returned at once, possibly before the task has even started.
    return future;
  }
}
