/*
 * Reaches the component through the application context, so every context of the app finds the
 * same component.
 */
package unnamed;

import android.content.Context;

/** Finds the application component behind a context, as the entry point type a caller asks for. */
public final class EntryPointLookup {
  private EntryPointLookup() {}

  /** Throws IllegalStateException when the context's application holds no component. */
  public static <T> T get(Context context, Class<T> type) {
    Context application = context.getApplicationContext();
    if (!(application instanceof FragmentContextMarker)) {
      throw new IllegalStateException("Given context has no component: " + application);
    }
    // Class.cast throws ClassCastException when the component does not implement the requested
    // type.
    return type.cast(((FragmentContextMarker) application).generatedComponent());
  }
}
