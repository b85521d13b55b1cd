/*
 * Holds the activity's context, its start extras, its account UI intent, its presenter and its
 * lifecycle listeners. It answers account callbacks with the app's single default account. In add,
 * only AccountCallback configs have any effect; every other config is ignored.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import java.util.List;

/** The activity's context, account state and UI, logger and lifecycle listeners. */
public final class ActivityController {
  public final Context context;
  public final Bundle state;
  public final Intent accountUi;
  public final Object presenter;
  public final List<?> listeners;

  public ActivityController(Context context, Bundle state, Intent accountUi, Object presenter, List<?> listeners) {
    this.context = context;
    this.state = state;
    this.accountUi = accountUi;
    this.presenter = presenter;
    this.listeners = listeners;
  }

  /**
   * Takes an account config or callback. Accounts are an outside host here: a callback is handed
   * the app's one account once the activity's onCreate is over.
   */
  public void add(Object config) {
    if (config instanceof AccountCallback) {
      AccountCallback callback = (AccountCallback) config;
      // Posting to a main-looper Handler defers the callback until the current main-thread
      // message, such as onCreate, has returned. The callback therefore never runs inside add
      // itself.
      new Handler(Looper.getMainLooper()).post(() -> callback.onAccountLoaded(new AccountResult(Account.DEFAULT_INSTANCE)));
    }
  }
}
