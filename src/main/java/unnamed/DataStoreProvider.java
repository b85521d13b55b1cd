/*
 * Creates a fresh DataStore on each a() call by handing an account and a Config to create on the
 * object that managerProvider yields; no instance is kept between calls.
 */
package unnamed;

public final class DataStoreProvider implements Factory {
    private final Provider accountProvider;
    private final Provider managerProvider;
    private final Provider configProvider;

    public DataStoreProvider(Provider accountProvider, Provider managerProvider, Provider configProvider) {
        this.accountProvider = accountProvider;
        this.managerProvider = managerProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object a() {
        Account account = ((ShortcutsCacheProvider) accountProvider).a();
        // The providers are read in this order within one call: account first, then the manager,
        // then the config passed as the argument.
        DataStore dataStore = ((Manager) managerProvider).a().create(account, (Config) configProvider.a());
        gfv.a(dataStore, "Cannot return null from a non-@Nullable @Provides method");
        return dataStore;
    }
}
