/*
 * Value event carrying the shortcut to save and a changed flag; implementations supply both.
 */
package unnamed;

/** Asks the block editor to save the shortcut; isChanged tells whether the user changed it. */
abstract class ShortcutSaveEvent implements Event {
  public abstract Shortcut shortcut();

  public abstract boolean isChanged();
}
