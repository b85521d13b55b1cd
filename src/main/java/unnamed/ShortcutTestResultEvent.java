/*
 * Immutable value event wrapping a non-null ActionResult. Equality and hashing depend only on that
 * result, and equals matches any ShortcutTestOutcome whose result is equal.
 */
package unnamed;

/**
 * Event fired when a test action has completed.
 *
 * <p>This event contains an {@link ActionResult}.
 */
final class ShortcutTestResultEvent extends ShortcutTestOutcome {
  private final ActionResult testResult;

  public ShortcutTestResultEvent(ActionResult testResult) {
    // Null is rejected here so equals and hashCode can dereference testResult without checks.
    if (testResult == null) {
      throw new NullPointerException("Null testResult");
    }
    this.testResult = testResult;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShortcutTestOutcome) {
      ShortcutTestOutcome other = (ShortcutTestOutcome) o;
      return testResult.equals(other.testResult());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Equal results give equal hashes, which keeps hashCode consistent with equals.
    return testResult.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    return "ShortcutTestResultEvent{testResult=" + testResult + "}";
  }

  @Override
  public final ActionResult testResult() {
    return testResult;
  }
}
