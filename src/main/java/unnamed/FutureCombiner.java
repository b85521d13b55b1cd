package unnamed;

import java.util.concurrent.ExecutionException;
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
    Futures.Settable<Object> output = new Futures.Settable<>();
    Runnable last = () -> {
      try {
        for (ListenableFuture<?> future : futures) {
          Futures.getDone(future);
        }
        ListenableFuture<?> result = callable.call();
        result.addListener(() -> {
          try {
            output.set(Futures.getDone(result));
          } catch (Throwable t) {
            output.setException(t instanceof ExecutionException ? t.getCause() : t);
          }
        }, DirectExecutor.INSTANCE);
      } catch (Throwable t) {
        output.setException(t instanceof ExecutionException ? t.getCause() : t);
      }
    };
    int[] pending = {futures.length};
    for (ListenableFuture<?> future : futures) {
      future.addListener(() -> {
        synchronized (pending) {
          if (--pending[0] > 0) {
            return;
          }
        }
        executor.execute(last);
      }, DirectExecutor.INSTANCE);
    }
    return output;
  }
}
