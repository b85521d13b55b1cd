/*
 * Event whose single accessor returns the chosen template's ShortcutUsageStats.
 */
package unnamed;

/** A template chosen in the template list. */
abstract class TemplateEvent implements Event {
  public abstract ShortcutUsageStats template();
}
