/*
 * Immutable event carrying the Shortcut that CommandEditPeer builds on submit; it rejects a null
 * shortcut and defines equality and hashing on that shortcut alone.
 */
package unnamed;

final class AssistantCommandCompletedEvent extends ShortcutEvent {
    private final Shortcut shortcut;

    public AssistantCommandCompletedEvent(Shortcut shortcut2) {
        if (shortcut2 != null) {
            this.shortcut = shortcut2;
            return;
        }
        throw new NullPointerException("Null shortcut");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equality holds against any ShortcutEvent subclass whose shortcut is equal, not only
        // against this class.
        if (obj instanceof ShortcutEvent) {
            return this.shortcut.equals(((ShortcutEvent) obj).getShortcut());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int m = this.shortcut.hashCode();
        return 1000003 ^ m;
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.shortcut);
        // 41 is the length of the fixed text: 40 characters of prefix plus 1 for the closing
        // brace.
        StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 41);
        sb.append("AssistantCommandCompletedEvent{shortcut=");
        sb.append(valueOf);
        sb.append("}");
        return sb.toString();
    }

    @Override
    public final Shortcut getShortcut() {
        return this.shortcut;
    }
}
