package unnamed;

final class ShortcutPutFunction implements LookupFunction {
    private final Shortcut shortcut;

    @Override
    public final Object apply(Object o) {
        Shortcut shortcut = this.shortcut;
        GeneratedMessageLite message = (TileList) o;
        Builder builder = (Builder) message.dynamicMethod(5);
        builder.mergeFrom(message);
        String label = shortcut.key;
        label.getClass();
        shortcut.getClass();
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        TileList tiles = (TileList) builder.instance;
        TileList defaultInstance = TileList.DEFAULT_INSTANCE;
        tiles.mutableShortcuts().put(label, shortcut);
        return (TileList) builder.build();
    }

    public ShortcutPutFunction(Shortcut shortcut) {
        this.shortcut = shortcut;
    }
}
