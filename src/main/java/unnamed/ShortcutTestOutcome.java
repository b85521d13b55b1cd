/*
 * Carries a single ActionResult, supplied by the implementing class.
 */
package unnamed;

/** Event telling how testing a block's command went. */
abstract class ShortcutTestOutcome implements Event {
  public abstract ActionResult testResult();
}
