/*
 * Throws NullPointerException on null, optionally with a message. Otherwise it returns the value,
 * so a check can sit inside an expression.
 */
package unnamed;

/** Null checks of the component graph. */
public final class NullChecks {
  private NullChecks() {}

  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  public static <T> T checkNotNull(T value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }
}
