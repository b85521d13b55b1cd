/*
 * Static helpers for looking up components and sizing maps.
 */
package unnamed;

import android.content.Context;
import java.util.HashMap;

/** Lookups shared by the service. */
public final class CommonUtils {
  private CommonUtils() {}

  /** The application's component as the given entry point. */
  public static Object getEntryPoint(Context applicationContext, Class<?> entryPoint) {
    return entryPoint.cast(((FragmentContextMarker) applicationContext).generatedComponent());
  }

  /**
   * A capacity of size*4/3+1 keeps size entries under the 0.75 load factor. For a size of 6 the
   * capacity is 9, and 9 × 0.75 = 6.75.
   */
  public static HashMap newHashMapWithCapacity(int size) {
    return new HashMap<>(size * 4 / 3 + 1);
  }
}
