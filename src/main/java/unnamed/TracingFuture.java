/*
 * A pure forwarding wrapper: listeners, cancellation, status and both forms of get all act on
 * delegate, so completing or cancelling either one is the same as the other.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** A future handed on within a trace section: it forwards to delegate. */
public final class TracingFuture implements ListenableFuture {
  public final ListenableFuture delegate;

  public TracingFuture(ListenableFuture delegate) {
    this.delegate = delegate;
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    delegate.addListener(listener, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    // Cancelling the wrapper cancels the shared delegate, so other holders of it see the
    // cancellation too.
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public Object get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    // The timeout applies to the delegate, and its TimeoutException is passed through.
    return delegate.get(timeout, unit);
  }
}
