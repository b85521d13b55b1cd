/*
 * Builds the settings manager by passing the cache from cacheFactoryProvider and the config from
 * configProvider to the factory obtained from managerFactoryProvider.
 */
package unnamed;

public final class SettingsManagerFactory implements gca {
    private final gdo cacheFactoryProvider;
    private final gdo managerFactoryProvider;
    private final gdo configProvider;

    public SettingsManagerFactory(gdo cacheFactoryProvider, gdo managerFactoryProvider, gdo configProvider) {
        this.cacheFactoryProvider = cacheFactoryProvider;
        this.managerFactoryProvider = managerFactoryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object a() {
        eww cache = ((SettingsCacheFactory) this.cacheFactoryProvider).a();
        diq manager = ((eas) this.managerFactoryProvider).a().a(cache, (dgo) this.configProvider.a());
        // A null manager fails this check with the given message instead of being returned.
        gfv.a(manager, "Cannot return null from a non-@Nullable @Provides method");
        return manager;
    }
}
