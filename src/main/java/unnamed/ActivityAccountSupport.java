/*
 * Holds the activity, an optional account UI and a sync object, all fixed at construction.
 * AccountSupportFactory creates a new one on every get.
 */
package unnamed;

import android.app.Activity;
import java.util.Optional;

/** Account support of an activity: the account selector intent, when there is one. */
public final class ActivityAccountSupport {
  public final Activity activity;
  public final Optional<?> accountUi;
  public final Object sync;

  public ActivityAccountSupport(Activity activity, Optional<?> accountUi, Object sync) {
    this.activity = activity;
    this.accountUi = accountUi;
    this.sync = sync;
  }
}
