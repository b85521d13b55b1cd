/*
 * Returns a copy of a TileList with the shortcut put under its key, replacing any entry that
 * already has that key.
 */
package unnamed;

final class ShortcutPutFunction implements ResultFunction {
    private final Shortcut shortcut;

    @Override
    public final Object apply(Object o) {
        Shortcut shortcut = this.shortcut;
        GeneratedMessageLite message = (TileList) o;
        // dynamicMethod(5) yields a builder from the default instance; mergeFrom then copies the
        // current list into it.
        MessageBuilder builder = (MessageBuilder) message.dynamicMethod(5);
        builder.mergeFrom(message);
        String label = shortcut.key;
        // A null key throws NullPointerException here, before the map is touched.
        label.getClass();
        shortcut.getClass();
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        TileList tiles = (TileList) builder.instance;
        TileList defaultInstance = TileList.DEFAULT_INSTANCE;
        tiles.mutableShortcutsMap().put(label, shortcut);
        return (TileList) builder.build();
    }

    public ShortcutPutFunction(Shortcut shortcut) {
        this.shortcut = shortcut;
    }
}
