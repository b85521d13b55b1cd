/*
 * Shifts one-based mode arguments down by one for storage.
 */
package unnamed;

/** Converts the one-based enum arguments to the zero-based numbers stored in messages and back. */
public final class ModeMapper {
  public static int forNumber(int mode) {
    return mode - 1;
  }

  /** The one-based number of a stored value, or 0 when it is no enum number. */
  public static int numberOrZero(int stored) {
    // A negative stored value gives 0; otherwise 0 gives 1 and 2 gives 3, which reverses
    // forNumber.
    return stored < 0 ? 0 : stored + 1;
  }
}
