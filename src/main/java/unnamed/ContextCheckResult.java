/*
 * Holds one boolean that says whether a macro may run now.
 */
package unnamed;

/** Whether a macro can run on the current screen. */
public final class ContextCheckResult {
  public final boolean canRun;

  public ContextCheckResult(boolean canRun) {
    this.canRun = canRun;
  }
}
