/*
 * Seeds a TileList with a fixed map of shortcuts the first time it is migrated. shouldMigrate
 * answers true on every call, so migrate runs every time, and the initialized flag it sets is what
 * limits the seeding to one run. Later runs hand back the same message unchanged. cleanUp has
 * nothing to undo and completes at once with null.
 */
package unnamed;

import java.util.Map;

public final class InitializeShortcutsMigration implements Migration {
    private static final Logger LOGGER = Logger.forName("com/google/android/apps/accessibility/maui/actionblocks/shortcuts/impl/InitializeShortcutsMigration");

    private final Map initialShortcuts;

    public InitializeShortcutsMigration(Map initialShortcuts) {
        this.initialShortcuts = initialShortcuts;
    }

    @Override
    public final ListenableFuture cleanUp() {
        return Futures.immediateFuture((Object) null);
    }

    @Override
    public final ListenableFuture migrate(GeneratedMessageLite message) {
        ListenableFuture future;
        TileList shortcuts = (TileList) message;
        if (!shortcuts.initialized) {
            LogRecord logRecord = LOGGER.atInfo();
            logRecord.withInjectedLogSite("com/google/android/apps/accessibility/maui/actionblocks/shortcuts/impl/InitializeShortcutsMigration", "migrate", 33, "InitializeShortcutsMigration.java");
            logRecord.log("Initializing %d shortcuts on first run", this.initialShortcuts.size());
            MessageBuilder builder = (MessageBuilder) shortcuts.dynamicMethod(5);
            builder.mergeFrom(shortcuts);
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            TileList list = (TileList) builder.instance;
            TileList defaultInstance = TileList.DEFAULT_INSTANCE;
            // Bit 1 of bitField is set together with initialized, so the flag is recorded as
            // written.
            list.bitField |= 1;
            list.initialized = true;
            Map initial = this.initialShortcuts;
            // The seeded entries are added to whatever shortcuts the copy already holds, not in
            // place of them.
            list.mutableShortcutsMap().putAll(initial);
            future = Futures.immediateFuture((TileList) builder.build());
        } else {
            future = Futures.immediateFuture(shortcuts);
        }
        return future;
    }

    @Override
    public final ListenableFuture shouldMigrate() {
        return Futures.immediateFuture((Object) true);
    }
}
