/*
 * Holds what a help-and-feedback launch needs: the context, the account, a provider of the
 * launcher client and the futures mixin. The constructor registers one callback with that mixin,
 * so futures later run through the mixin with this callback report to it. Only failures do
 * anything: they are logged with their throwable. Success and pending are ignored.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

/** Launches help and feedback from a fragment, logging a failed launch. */
public final class HelpAndFeedbackLauncher {
  public final Context context;
  public final android.accounts.Account account;
  /** Gives the {@link HelpLauncherClient}. */
  public final Provider clientProvider;
  public final FuturesMixin futures;
  public final FuturesMixinCallback<Object, Object> launchCallback = new LaunchCallback();

  public HelpAndFeedbackLauncher(Context context, android.accounts.Account account,
      Provider clientProvider, FuturesMixin futures) {
    this.context = context;
    this.account = account;
    this.clientProvider = clientProvider;
    this.futures = futures;
    // Registering in the constructor means the callback is known to the mixin before any launch
    // can start.
    futures.register(launchCallback);
  }

  private static final class LaunchCallback implements FuturesMixinCallback<Object, Object> {
    @Override
    public void onFailure(Object param, Throwable t) {
      Log.e("HelpAndFeedbackLauncher", "Launching help and feedback failed", t);
    }

    @Override
    public void onSuccess(Object param, Object result) {}

    @Override
    public void onPending(Object param) {}
  }
}
