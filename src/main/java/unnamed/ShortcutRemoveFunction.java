/*
 * Returns a copy of a TileList without the entry stored under the shortcut's key.
 */
package unnamed;

public final class ShortcutRemoveFunction implements ResultFunction {
    private final Shortcut shortcut;

    @Override
    public final Object apply(Object o) {
        Shortcut shortcut = this.shortcut;
        GeneratedMessageLite message = (TileList) o;
        MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
        builder.mergeFrom(message);
        String label = shortcut.key;
        label.getClass();
        // A builder that was already built is copied first, so the removal does not change the
        // instance build returned earlier.
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        TileList tiles = (TileList) builder.instance;
        TileList defaultInstance = TileList.DEFAULT_INSTANCE;
        // If no entry has this key, the map and the built list stay unchanged.
        tiles.mutableShortcutsMap().remove(label);
        return (TileList) builder.build();
    }

    public ShortcutRemoveFunction(Shortcut shortcut) {
        this.shortcut = shortcut;
    }
}
