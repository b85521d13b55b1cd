/*
 * Each get returns whatever the analytics provider gives, so the presenter is that same
 * event-logger object rather than a new one.
 */
package unnamed;

/** Provides the activity's presenter: the app's event logger. */
public final class ActivityPresenterFactory implements Provider {
  private final Provider analyticsProvider;

  public ActivityPresenterFactory(Provider activityContextProvider, Provider analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Object get() {
    return analyticsProvider.get();
  }
}
