/*
 * Factory that makes a new, unshared ComponentContext for the activity on each call.
 */
package unnamed;

import android.app.Activity;

/** Creates the component context of an activity. */
public final class ComponentContexts {
  private ComponentContexts() {}

  public static ComponentContext of(Activity activity) {
    return new ComponentContext(activity);
  }
}
