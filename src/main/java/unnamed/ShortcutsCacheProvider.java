/*
 * Builds the DataStore behind the shortcuts cache. It is named ShortcutsCache, defaults to
 * TileList.DEFAULT_INSTANCE, runs on the given executor and takes its migration from the
 * component.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class ShortcutsCacheProvider implements Provider {
    private final Provider component;
    private final Context context;
    private final Executor executor;

    public ShortcutsCacheProvider(Provider component, Context context, Executor executor) {
        this.component = component;
        this.context = context;
        this.executor = executor;
    }

    @Override
    public final DataStore get() {
        InitializeShortcutsMigration migration = ((InitializeShortcutsMigrationFactory) component).get();
        // Each call constructs a new store.
        return new DataStore(context, "ShortcutsCache", TileList.DEFAULT_INSTANCE, migration, executor);
    }
}
