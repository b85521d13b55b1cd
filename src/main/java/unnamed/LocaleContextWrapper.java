/*
 * Copies the base context's locales into an override configuration. wrap() returns its argument
 * unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/** Keeps the base context's locales in an activity's configuration. */
public final class LocaleContextWrapper {
  private LocaleContextWrapper() {}

  /** The app sets no locale of its own, so the base context serves as it is. */
  public static Context wrap(Context base) {
    return base;
  }

  public static void applyOverride(Context context, Configuration overrideConfiguration) {
    // If either argument is null, the configuration is left untouched.
    if (context != null && overrideConfiguration != null) {
      overrideConfiguration.setLocales(context.getResources().getConfiguration().getLocales());
    }
  }
}
