/*
 * Starts work that completes later and returns its future; it may throw instead of returning.
 */
package unnamed;

/** Starts an asynchronous computation. */
public interface AsyncCallable<V> {
  ListenableFuture<V> call() throws Exception;
}
