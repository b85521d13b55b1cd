/*
 * Creates a new DataStore named "SettingsCache" on each get call, seeded with the ShortcutSetting
 * defaults and using the given executor and the migration from migrationProvider.
 */
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class SettingsCacheFactory implements Provider {
            private final Provider migrationProvider;
            private final Context context;
            private final Executor executor;

            public SettingsCacheFactory(Provider migrationProvider, Context context, Executor executor) {
               this.migrationProvider = migrationProvider;
               this.context = context;
               this.executor = executor;
            }

    @Override
            public final DataStore get() {
               // migrationProvider must be a SettingsMigrationFactory, or the cast throws
               // ClassCastException.
               InitialSettingsMigration migration = ((SettingsMigrationFactory)this.migrationProvider).get();
               return new DataStore(context, "SettingsCache", ShortcutSetting.DEFAULT_INSTANCE, migration, executor);
            }
         }
