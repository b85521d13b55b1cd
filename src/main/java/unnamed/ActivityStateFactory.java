/*
 * Turns the activity's start intent into a bundle that callers can change without touching the
 * intent.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

/** Provides the activity's account state: the extras it was started with. */
public final class ActivityStateFactory implements Provider {
  private final Provider activityProvider;

  public ActivityStateFactory(Provider activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Object get() {
    Bundle extras = ((Activity) activityProvider.get()).getIntent().getExtras();
    // Missing extras give an empty bundle, so callers never get null. Otherwise a new bundle
    // holding the extras is returned, which leaves the intent's own bundle unchanged.
    return extras == null ? new Bundle() : new Bundle(extras);
  }
}
