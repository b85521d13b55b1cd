/*
 * Supplies the fixed empty Shortcuts value, after calling the wrapped component's get and
 * discarding its result.
 */
package unnamed;

public final class EmptyShortcutsProvider implements Factory {
    private final Provider component;

    public EmptyShortcutsProvider(Provider component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        ((ShortcutsComponent) this.component).get();
        Shortcuts shortcuts = EmptyValues.EMPTY;
        Preconditions.checkNotNull(shortcuts, "Cannot return null from a non-@Nullable @Provides method");
        return shortcuts;
    }
}
