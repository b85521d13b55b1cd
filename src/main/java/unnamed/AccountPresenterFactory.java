/*
 * Returns a provider that builds a new AccountPresenter on every get. It casts each inner
 * provider's value to a Fragment and to a logger at that moment.
 */
package unnamed;

import android.app.Fragment;

/** Provides a fragment's account presenter. */
public final class AccountPresenterFactory {
  private AccountPresenterFactory() {}

  public static Provider create(Provider fragmentProvider, Provider analyticsProvider) {
    return () -> new AccountPresenter((Fragment) fragmentProvider.get(), (ActionBlocksLogger) analyticsProvider.get());
  }
}
