package unnamed;

public final class ShortcutRemoveFunction implements LookupFunction {
    private final Shortcut shortcut;

    @Override
    public final Object apply(Object o) {
        Shortcut shortcut = this.shortcut;
        GeneratedMessageLite message = (TileList) o;
        Builder builder = (Builder) message.dynamicMethod(5);
        builder.mergeFrom(message);
        String label = shortcut.key;
        label.getClass();
        if (builder.isBuilt) {
            builder.copyOnWriteInternal();
            builder.isBuilt = false;
        }
        TileList tiles = (TileList) builder.instance;
        TileList defaultInstance = TileList.DEFAULT_INSTANCE;
        tiles.mutableShortcuts().remove(label);
        return (TileList) builder.build();
    }

    public ShortcutRemoveFunction(Shortcut shortcut) {
        this.shortcut = shortcut;
    }
}
