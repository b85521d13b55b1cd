/*
 * Throws IllegalStateException with the given message when a condition is false.
 */
package unnamed;

/** State checks. */
public final class Checks {
  private Checks() {}

  public static void checkState(boolean state, String message) {
    if (!state) {
      throw new IllegalStateException(message);
    }
  }
}
