/*
 * Maps a TileList to the order value of the shortcut that sorts last under
 * TileListPeer.TILE_ORDER, or to -1 when it has no shortcuts.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShortcutIndexFunction implements ResultFunction {
    public static final ResultFunction INSTANCE = new ShortcutIndexFunction();

    private ShortcutIndexFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        int i;
        TileList tileList = (TileList) obj;
        // Copies the map values into a new list, so sorting leaves the TileList's map untouched.
        List list = new ArrayList(Collections.unmodifiableMap(tileList.shortcuts).values());
        Collections.sort(list, TileListPeer.TILE_ORDER);
        if (!list.isEmpty()) {
            Shortcut shortcut = (Shortcut) list.get(list.size() - 1);
            // Missing icon data falls back to default instances, giving the default order value.
            ShortcutIcon shortcutIcon = shortcut.icon == null ? ShortcutIcon.DEFAULT_INSTANCE : shortcut.icon;
            TileInfo tileInfo = shortcutIcon.icon == null ? TileInfo.DEFAULT_INSTANCE : shortcutIcon.icon;
            i = tileInfo.order;
        } else {
            // Example: an empty shortcut map yields -1.
            i = -1;
        }
        return Integer.valueOf(i);
    }
}
