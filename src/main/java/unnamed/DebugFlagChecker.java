/*
 * Reads a flag's system property as a boolean; an unset property counts as false.
 */
package unnamed;

import android.os.SystemProperties;

/** Reads debug flags: a flag is on when its system property is set to true. */
public final class DebugFlagChecker {
  private DebugFlagChecker() {}

  public static boolean isEnabled(DebugFlag flag) {
    return SystemProperties.getBoolean(flag.key, false);
  }
}
