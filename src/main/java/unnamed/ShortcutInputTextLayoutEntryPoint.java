/*
 * Gives ShortcutInputTextLayout access to the peer that carries its behaviour.
 */
package unnamed;

/** Entry point of the view component for ShortcutInputTextLayout. */
public interface ShortcutInputTextLayoutEntryPoint {
  ShortcutInputTextLayoutPeer getShortcutInputTextLayoutPeer();
}
