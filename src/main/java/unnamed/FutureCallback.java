/*
 * Futures.addCallback calls exactly one of the two methods for each future.
 */
package unnamed;

/** Told a future's result or failure. */
public interface FutureCallback<V> {
  void onSuccess(V result);

  void onFailure(Throwable failure);
}
