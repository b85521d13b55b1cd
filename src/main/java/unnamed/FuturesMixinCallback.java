/*
 * Each listen brings onPending, then, once the future ends, one of onSuccess or onFailure.
 */
package unnamed;

/** Told, with the parameter given to FuturesMixin.listen, that a future is pending, succeeded or failed. */
public interface FuturesMixinCallback<P, R> {
  void onPending(P param);

  void onSuccess(P param, R result);

  void onFailure(P param, Throwable failure);
}
