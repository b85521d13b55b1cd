/*
 * Returns the mode unchanged, because it already uses the request numbering.
 */
package unnamed;

/** Maps a command's run mode to its one-based request value. */
public final class ModeCodes {
  private ModeCodes() {}

  public static int toProtoValue(int mode) {
    return mode;
  }
}
