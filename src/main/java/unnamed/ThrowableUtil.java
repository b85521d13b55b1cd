/*
 * Static helper for suppressed throwables.
 */
package unnamed;

/** Attaches a close failure to the throwable that is already propagating. */
public final class ThrowableUtil {
  private ThrowableUtil() {}

  public static void addSuppressed(Throwable thrown, Throwable suppressed) {
    // Throwable.addSuppressed throws when handed the throwable itself, so that case is skipped.
    if (thrown != suppressed) {
      thrown.addSuppressed(suppressed);
    }
  }
}
