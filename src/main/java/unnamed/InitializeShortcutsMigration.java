package unnamed;

import java.util.Map;

public final class InitializeShortcutsMigration implements Migration {
    private static final fmc LOGGER = fmc.a("com/google/android/apps/accessibility/maui/actionblocks/shortcuts/impl/InitializeShortcutsMigration");

    private final Map initialShortcuts;

    public InitializeShortcutsMigration(Map initialShortcuts) {
        this.initialShortcuts = initialShortcuts;
    }

    @Override
    public final ListenableFuture cleanUp() {
        return ftc.a((Object) null);
    }

    @Override
    public final ListenableFuture migrate(fyz message) {
        ListenableFuture future;
        TileList shortcuts = (TileList) message;
        if (!shortcuts.initialized) {
            fma logRecord = (fma) LOGGER.e();
            logRecord.a("com/google/android/apps/accessibility/maui/actionblocks/shortcuts/impl/InitializeShortcutsMigration", "migrate", 33, "InitializeShortcutsMigration.java");
            logRecord.a("Initializing %d shortcuts on first run", this.initialShortcuts.size());
            fxp builder = (fxp) shortcuts.b(5);
            builder.a(shortcuts);
            if (builder.c) {
                builder.b();
                builder.c = false;
            }
            TileList list = (TileList) builder.b;
            TileList defaultInstance = TileList.DEFAULT_INSTANCE;
            list.bitField |= 1;
            list.initialized = true;
            Map initial = this.initialShortcuts;
            list.mutableShortcutsMap().putAll(initial);
            future = ftc.a((TileList) builder.h());
        } else {
            future = ftc.a(shortcuts);
        }
        return future;
    }

    @Override
    public final ListenableFuture shouldMigrate() {
        return ftc.a((Object) true);
    }
}
