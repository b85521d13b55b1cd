/*
 * Builds a new ActivityExtensions on each get, from the current values of three providers.
 */
package unnamed;

import android.app.Activity;
import java.util.Set;

/** Provides the activity's extensions. */
public final class ExtensionsFactory implements Provider {
  private final Provider activityProvider;
  private final Provider first;
  private final Provider second;

  public ExtensionsFactory(Provider activityProvider, Provider first, Provider second) {
    this.activityProvider = activityProvider;
    this.first = first;
    this.second = second;
  }

  @Override
  public Object get() {
    // The casts fail with ClassCastException if a provider returns something other than an
    // Activity or a Set.
    return new ActivityExtensions((Activity) activityProvider.get(), (Set<?>) first.get(), (Set<?>) second.get());
  }
}
