/*
 * Looks up one shortcut by key in a TileList's shortcuts map, giving null when no entry has that
 * key.
 */
package unnamed;

import java.util.Collections;

final class ShortcutByKeyFunction implements ResultFunction {
    private final String key;

    @Override
    public final Object apply(Object o) {
        String key = this.key;
        return (Shortcut) Collections.unmodifiableMap(((TileList) o).shortcuts).get(key);
    }

    public ShortcutByKeyFunction(String key) {
        this.key = key;
    }
}
