/*
 * A single static check for the lockout screen that compares the clock and the installed version
 * code against limits.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/** Decides whether the app is locked out. */
public final class PresentationChecker {
  private PresentationChecker() {}

  /**
   * Locked out when the installed version is below minVersion or the time is past expiresAtMillis;
   * 0 sets no limit.
   */
  public static boolean a(long minVersion, long expiresAtMillis, Context context) {
    // Expiry is checked first. For example, expiresAtMillis 1000 with the clock at 1001 locks the
    // app out regardless of version.
    if (expiresAtMillis > 0 && System.currentTimeMillis() > expiresAtMillis) {
      return true;
    }
    try {
      long version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
      // minVersion 5 with installed version 4 locks the app out; minVersion 0 never does.
      return minVersion > 0 && version < minVersion;
    } catch (PackageManager.NameNotFoundException e) {
      // If the package cannot be found, the version check counts as passed.
      return false;
    }
  }
}
