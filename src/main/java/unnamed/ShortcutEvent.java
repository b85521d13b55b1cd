/*
 * Abstract Event whose one member returns the Shortcut it carries.
 */
package unnamed;

public abstract class ShortcutEvent implements Event {
    public abstract Shortcut getShortcut();
}
