/*
 * Returns a provider that makes a new DataSource for the fragment provider's current fragment on
 * every get.
 */
package unnamed;

/** Provides a fragment's data subscriptions. */
public final class DataSourceFactory {
  private DataSourceFactory() {}

  public static Provider create(Provider fragmentProvider, Provider settingsProvider, Provider analyticsProvider) {
    return () -> new DataSource((BaseFragment) fragmentProvider.get());
  }
}
