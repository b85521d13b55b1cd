/*
 * Holds the system property key that DebugFlagChecker reads.
 */
package unnamed;

/** A debug switch, read from the system property of its key. */
public final class DebugFlag {
  final String key;

  public DebugFlag(String key) {
    this.key = key;
  }
}
