/*
 * Immutable value event carrying a shortcut and whether it was changed; equality, hashing and the
 * string form are all derived from both fields.
 */
package unnamed;

/** Event for when the user requests to save their changes to a shortcut. */
final class ShortcutSaveRequestedEvent extends ShortcutSaveEvent {
  private final Shortcut shortcut;
  private final boolean isChanged;

  public ShortcutSaveRequestedEvent(Shortcut shortcut, boolean isChanged) {
    // A null shortcut is rejected up front, so equals and hashCode can dereference it freely.
    if (shortcut == null) {
      throw new NullPointerException("Null shortcut");
    }
    this.shortcut = shortcut;
    this.isChanged = isChanged;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any ShortcutSaveEvent and compares through its accessors, so the concrete subclass
    // doesn't matter.
    if (o instanceof ShortcutSaveEvent) {
      ShortcutSaveEvent other = (ShortcutSaveEvent) o;
      if (shortcut.equals(other.shortcut()) && isChanged == other.isChanged()) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hash = shortcut.hashCode();
    // The shortcut hash is XORed with 1000003 and multiplied by it, then XORed with 1231 or 1237,
    // the Boolean.hashCode values for true and false.
    int result = (hash ^ 1000003) * 1000003;
    return (isChanged ? 1231 : 1237) ^ result;
  }

  @Override
  public final String toString() {
    return "ShortcutSaveRequestedEvent{shortcut=" + shortcut + ", isChanged=" + isChanged + "}";
  }

  @Override
  public final Shortcut shortcut() {
    return shortcut;
  }

  @Override
  public final boolean isChanged() {
    return isChanged;
  }
}
