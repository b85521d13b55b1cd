/*
 * Keeps the input futures and chains a callable after allAsList of them.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.Executor;

/** Runs a computation once all of some futures are done; it fails if one of them failed. */
public final class FutureCombiner {
  private final ListenableFuture<?>[] futures;

  private FutureCombiner(ListenableFuture<?>[] futures) {
    this.futures = futures;
  }

  public static FutureCombiner allOf(ListenableFuture<?>... futures) {
    return new FutureCombiner(futures);
  }

  /** The future of callable's future, called on executor when every input succeeded. */
  public ListenableFuture<Object> callAsync(AsyncCallable<?> callable, Executor executor) {
    // The inputs' results are dropped. The callable runs only after every input succeeds; with no
    // inputs, it runs as soon as executor takes the task.
    return Futures.transformAsync(Futures.allAsList(Arrays.asList(futures)), results -> callable.call(), executor);
  }
}
