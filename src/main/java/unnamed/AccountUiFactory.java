/*
 * On each get, builds an intent that opens SelectAccountActivity from the provided activity, with
 * the extras of the provided state bundle copied in. Only the activity and state providers are
 * kept; the other four constructor arguments are accepted but not stored.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.apps.tiktok.account.ui.modalselector.SelectAccountActivity;

/** Provides the activity's account UI: the intent that opens the account selector for it. */
public final class AccountUiFactory implements Provider {
  private final Provider activityProvider;
  private final Provider stateProvider;

  public AccountUiFactory(Provider activityProvider, Provider stateProvider, Provider listenerProvider, Provider themeProvider, Provider absentProvider, Provider accountSupportProvider) {
    this.activityProvider = activityProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public Object get() {
    Activity activity = (Activity) activityProvider.get();
    return new Intent(activity, SelectAccountActivity.class).putExtras((Bundle) stateProvider.get());
  }
}
