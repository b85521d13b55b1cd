/*
 * Checks a list of futures one after another and watches only one at a time: each input's listener
 * decides whether to stop or to attach to the next input. The first failure, cancellation or
 * accepted value completes the shared result and records its index in failureIndex. collect must
 * be called once to start the chain; cancelRest is meant for after the result is done.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/**
 * Waits on futures in order and takes the first that fails, is cancelled or has a result the
 * checker accepts; a rejected result moves on to the next (null when none is left).
 */
final class AggregateFuture {
  final List<ListenableFuture> futures;
  final ResultChecker checker;
  final Executor executor;
  /** The index of the input the result was taken from, -1 until then. */
  int failureIndex = -1;
  private final Futures.Settable<Object> result = new Futures.Settable<>();

  AggregateFuture(List<ListenableFuture> futures, ResultChecker checker, Executor executor) {
    this.futures = futures;
    this.checker = checker;
    this.executor = executor;
  }

  ListenableFuture collect() {
    await(0);
    return result;
  }

  private void await(int index) {
    // Past the last input, for example with an empty list or with every value rejected, the result
    // is null rather than a failure.
    if (index == futures.size()) {
      result.set(null);
      return;
    }
    ListenableFuture future = futures.get(index);
    future.addListener(
        () -> {
          try {
            Object value = Futures.getDone(future);
            if (!checker.check(value)) {
              // A rejected value moves the watch on. With inputs [a, b], rejecting a's value
              // attaches a listener to b, and failureIndex stays -1 until b decides.
              await(index + 1);
              return;
            }
            failureIndex = index;
            result.set(value);
          } catch (ExecutionException e) {
            failureIndex = index;
            // The cause is passed on rather than the ExecutionException wrapper, so the result
            // fails with the input's own exception.
            result.setException(e.getCause());
          } catch (CancellationException e) {
            failureIndex = index;
            result.cancel(false);
          }
        },
        executor);
  }

  /** Cancels the inputs still running once the result is taken. */
  void cancelRest() {
    for (ListenableFuture future : futures) {
      future.cancel(false);
    }
  }
}
