/*
 * Stateless static helpers; format turns alternating name and value arguments into a map for ICU
 * MessageFormat's named placeholders.
 */
package unnamed;

import android.content.Context;
import android.icu.text.MessageFormat;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

/** String helpers: named-argument formatting of string resources and small text checks. */
public final class Strings {
  private Strings() {}

  /** Throws unless called on the main thread; fragments are built there. */
  public static void ensureMainThread() {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      throw new IllegalStateException("Must be called on the main thread");
    }
  }

  /** Formats the string resource with named arguments given as name, value pairs. */
  public static String format(Context context, int resId, Object... namesAndValues) {
    Map<String, Object> args = new HashMap<>();
    // The condition i + 1 < length stops before an unpaired last item, so ("n", 3, "x") yields
    // only n=3. A repeated name keeps its last value, and a name that is not a String fails the
    // cast.
    for (int i = 0; i + 1 < namesAndValues.length; i += 2) {
      args.put((String) namesAndValues[i], namesAndValues[i + 1]);
    }
    return new MessageFormat(context.getString(resId)).format(args);
  }

  /** Whether the text is empty or only whitespace. */
  public static boolean isBlank(String text) {
    // text must not be null; "  " gives true.
    return text.trim().isEmpty();
  }

  /** Returns null for null or empty text, else the text. */
  public static String nullIfEmpty(String text) {
    return text == null || text.isEmpty() ? null : text;
  }
}
