/*
 * Implements a small listenable future and the combinators built on it. Settable keeps its state
 * under its own monitor: complete records the outcome once, wakes blocked getters, then runs the
 * queued listeners. Each combinator makes a new Settable and adds a listener to its input. That
 * listener reads the outcome with getDone and copies it over, unwrapping ExecutionException to its
 * cause.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

/** Futures made, read and transformed on java.util.concurrent. */
public final class Futures {
  private Futures() {}

  /** A future completed by set, setException or cancel; listeners run once it is done. */
  public static class Settable<V> implements ListenableFuture<V> {
    /**
     * Pending listeners, each already wrapped to hand off to its executor; emptied on completion.
     */
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private boolean cancelled;
    private V value;
    private Throwable failure;

    public boolean set(V value) {
      return complete(value, null, false);
    }

    public boolean setException(Throwable failure) {
      return complete(null, failure, false);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      return complete(null, null, true);
    }

    /**
     * Only the first completion counts: later set, setException or cancel calls return false and
     * change nothing.
     */
    private boolean complete(V value, Throwable failure, boolean cancelled) {
      List<Runnable> toRun;
      synchronized (this) {
        if (done) {
          return false;
        }
        this.value = value;
        this.failure = failure;
        this.cancelled = cancelled;
        done = true;
        notifyAll();
        // Listeners are copied and the list cleared under the lock, then run outside it, so each
        // runs once and a listener may call back into this future.
        toRun = new ArrayList<>(listeners);
        listeners.clear();
      }
      for (Runnable listener : toRun) {
        listener.run();
      }
      return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
      // Added under the lock if the future is not done; if it is done already, the lock is
      // released and the task runs right here, through its executor.
      Runnable task = () -> executor.execute(listener);
      synchronized (this) {
        if (!done) {
          listeners.add(task);
          return;
        }
      }
      task.run();
    }

    @Override
    public synchronized boolean isDone() {
      return done;
    }

    @Override
    public synchronized boolean isCancelled() {
      return cancelled;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
      while (!done) {
        wait();
      }
      return result();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit)
        throws InterruptedException, ExecutionException, TimeoutException {
      // With a timeout of 2 seconds, end is now plus 2,000,000,000 ns, and each wake recomputes
      // left, so a spurious wake never extends the wait.
      long end = System.nanoTime() + unit.toNanos(timeout);
      while (!done) {
        long left = end - System.nanoTime();
        if (left <= 0) {
          throw new TimeoutException();
        }
        TimeUnit.NANOSECONDS.timedWait(this, left);
      }
      return result();
    }

    private V result() throws ExecutionException {
      // Cancellation is checked before failure, and a successful null value is returned as null.
      if (cancelled) {
        throw new CancellationException();
      }
      if (failure != null) {
        throw new ExecutionException(failure);
      }
      return value;
    }
  }

  public static <V> ListenableFuture<V> immediateFuture(V value) {
    Settable<V> future = new Settable<>();
    future.set(value);
    return future;
  }

  public static <V> ListenableFuture<V> immediateFailedFuture(Throwable failure) {
    Settable<V> future = new Settable<>();
    future.setException(failure);
    return future;
  }

  /** The result of a future that is done, waiting through interrupts. */
  public static <V> V getDone(Future<V> future) throws ExecutionException {
    // Precondition: the future is done, so get does not block; an interrupt only makes it retry,
    // and the interrupt flag is restored in finally.
    if (!future.isDone()) {
      throw new IllegalStateException("Future was expected to be done: " + future);
    }
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  /** A future of function applied, on executor, to the result of input. */
  public static ListenableFuture<Object> transform(
      ListenableFuture<?> input, ResultFunction function, Executor executor) {
    Settable<Object> output = new Settable<>();
    input.addListener(
        () -> {
          try {
            // A failed input fails output with the original cause, a cancelled input cancels
            // output, and an exception from function fails output.
            output.set(function.apply(getDone(input)));
          } catch (ExecutionException e) {
            output.setException(e.getCause());
          } catch (CancellationException e) {
            output.cancel(false);
          } catch (Throwable t) {
            output.setException(t);
          }
        },
        executor);
    return output;
  }

  /** A future of the inputs' results, in their order; it fails when one of them fails. */
  public static ListenableFuture<List<Object>> allAsList(List<? extends ListenableFuture<?>> inputs) {
    Settable<List<Object>> output = new Settable<>();
    AtomicInteger left = new AtomicInteger(inputs.size());
    // With no inputs, output is set to an empty list here and the loop adds no listener.
    if (inputs.isEmpty()) {
      output.set(new ArrayList<>());
    }
    for (ListenableFuture<?> input : inputs) {
      input.addListener(
          () -> {
            try {
              // Checked first, so any failed or cancelled input ends output at once; a failing
              // input never counts down, so the gather below never runs.
              getDone(input);
              // Three inputs count 3, 2, 1, 0; the listener that reaches 0 reads every result in
              // input order, not in finishing order.
              if (left.decrementAndGet() == 0) {
                List<Object> values = new ArrayList<>();
                for (ListenableFuture<?> done : inputs) {
                  values.add(getDone(done));
                }
                output.set(values);
              }
            } catch (ExecutionException e) {
              output.setException(e.getCause());
            } catch (CancellationException e) {
              output.cancel(false);
            }
          },
          DirectExecutor.INSTANCE);
    }
    return output;
  }

  /** Tells callback, on executor, the result or failure of future once it is done. */
  @SuppressWarnings("unchecked")
  public static void addCallback(ListenableFuture<?> future, FutureCallback callback, Executor executor) {
    future.addListener(
        () -> {
          Object value;
          try {
            // The RuntimeException catch also takes CancellationException, so a cancelled future
            // reaches onFailure, not onSuccess.
            value = getDone(future);
          } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
          } catch (RuntimeException e) {
            callback.onFailure(e);
            return;
          }
          callback.onSuccess(value);
        },
        executor);
  }

  /** A future of the result of the future that function, on executor, makes from input's result. */
  public static ListenableFuture<Object> transformAsync(
      ListenableFuture<?> input, ResultFunction function, Executor executor) {
    Settable<Object> output = new Settable<>();
    addCallback(
        transform(input, function, executor),
        new FutureCallback<Object>() {
          @Override
          public void onSuccess(Object value) {
            // A returned future gets this same callback, so nested futures are unwrapped level by
            // level until a plain value comes back; a failure at any level fails output.
            if (value instanceof ListenableFuture) {
              addCallback((ListenableFuture<?>) value, this, DirectExecutor.INSTANCE);
            } else {
              output.set(value);
            }
          }

          @Override
          public void onFailure(Throwable failure) {
            output.setException(failure);
          }
        },
        DirectExecutor.INSTANCE);
    return output;
  }
}
