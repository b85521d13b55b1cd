/*
 * Each get returns whatever the activity provider gives, so the activity itself serves wherever
 * the activity context is asked for; nothing is wrapped or cached.
 */
package unnamed;

/** Provides the activity as the activity-scoped context. */
public final class ActivityContextFactory implements Provider {
  private final Provider activityProvider;

  public ActivityContextFactory(Provider activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    return activityProvider.get();
  }
}
