/*
 * The four notifications of an activity's account loading: started, loaded with a result, failed
 * with a throwable, and asked to retry.
 */
package unnamed;

/** Told when the account of an activity is loaded, failed, or asked again. */
public interface AccountCallback {
  void onAccountError(Throwable throwable);

  void onAccountLoaded(AccountResult result);

  void onRetry();

  void onStart();
}
