/*
 * Holds a null check that returns its argument for inline use, and an unwrap that walks chains of
 * context wrappers.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** Checks on fragments and their contexts. */
public final class FragmentPreconditions {
  private FragmentPreconditions() {}

  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  /** The context under all wrappers: the activity for a fragment's context. */
  public static Context unwrap(Context context) {
    // Stops at an Activity, even though an Activity is itself a ContextWrapper, or at a null base;
    // wrapper around wrapper around activity takes two steps.
    while (context instanceof ContextWrapper && ((ContextWrapper) context).getBaseContext() != null
        && !(context instanceof android.app.Activity)) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    return context;
  }
}
