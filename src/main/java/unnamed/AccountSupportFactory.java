/*
 * A provider that builds a new ActivityAccountSupport on every get from three other providers: the
 * activity, an optional account UI and a sync object. Nothing is cached, so each call reads all
 * three providers again and casts the first two.
 */
package unnamed;

import android.app.Activity;
import java.util.Optional;

/** Provides the activity's account support. */
public final class AccountSupportFactory implements Provider {
  private final Provider activityProvider;
  private final Provider optionalAccountUiProvider;
  private final Provider syncProvider;

  public AccountSupportFactory(Provider activityProvider, Provider optionalAccountUiProvider, Provider syncProvider) {
    this.activityProvider = activityProvider;
    this.optionalAccountUiProvider = optionalAccountUiProvider;
    this.syncProvider = syncProvider;
  }

  @Override
  public Object get() {
    return new ActivityAccountSupport((Activity) activityProvider.get(), (Optional<?>) optionalAccountUiProvider.get(), syncProvider.get());
  }
}
