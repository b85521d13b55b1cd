package unnamed;

public final class SettingsCacheFactory implements gca {
            private final gdo migrationProvider;

            public SettingsCacheFactory(gdo migrationProvider) {
               this.migrationProvider = migrationProvider;
            }

    @Override
            public final eww a() {
               // migrationProvider must be a SettingsMigrationFactory, or the cast fails.
               InitialSettingsMigration migration = ((SettingsMigrationFactory)this.migrationProvider).a();
               ewv builder = eww.g();
               builder.a = "SettingsCache";
               // DEFAULT_INSTANCE is the starting value. The migration then fills in defaults
               // while visible is unset.
               builder.a(ShortcutSetting.DEFAULT_INSTANCE);
               builder.a(migration);
               eww cache = builder.a();
              gfv.a(cache, "Cannot return null from a non-@Nullable @Provides method");
               return cache;
            }
         }
