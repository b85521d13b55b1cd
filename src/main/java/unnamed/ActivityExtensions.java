/*
 * Bundles an activity with two sets of extensions; it only holds them and has no behaviour of its
 * own.
 */
package unnamed;

import android.app.Activity;
import java.util.Set;

/** The extensions bound to an activity. */
public final class ActivityExtensions {
  public final Activity activity;
  public final Set<?> first;
  public final Set<?> second;

  public ActivityExtensions(Activity activity, Set<?> first, Set<?> second) {
    this.activity = activity;
    this.first = first;
    this.second = second;
  }
}
