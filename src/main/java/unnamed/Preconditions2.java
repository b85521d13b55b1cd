/*
 * Static checks that throw NullPointerException, IllegalArgumentException or IllegalStateException
 * when a condition fails, and return normally otherwise.
 */
package unnamed;

/** Checks of arguments and state that throw at the caller's mistake. */
public final class Preconditions2 {
  private Preconditions2() {}

  /**
   * Returns the value so it can be checked and assigned in one expression.
   */
  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  public static void checkArgument(boolean valid, String message) {
    if (!valid) {
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * Throws with no message.
   */
  public static void checkState(boolean valid) {
    if (!valid) {
      throw new IllegalStateException();
    }
  }

  /** States the caller's role for a method that only that role may call; nothing checks it. */
  public static void checkRole(Object role) {}
}
