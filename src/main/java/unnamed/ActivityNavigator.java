/*
 * Holds the activity from which an account selector navigates, and does nothing else.
 */
package unnamed;

import android.app.Activity;

/** The activity an account selector navigates from. */
public final class ActivityNavigator {
  public final Activity activity;

  public ActivityNavigator(Activity activity) {
    this.activity = activity;
  }
}
