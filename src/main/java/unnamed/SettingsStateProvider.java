package unnamed;

/**
 * Returns the data store's current value wrapped by eea.a.
 */
final class SettingsStateProvider implements eeb {
    private final SettingDataSourceHolder settingsStore;

    @Override
    public final eea a() {
        return eea.a(this.settingsStore.dataStore.getData());
    }

        public SettingsStateProvider(SettingDataSourceHolder settingsStore) {
            this.settingsStore = settingsStore;
        }
    }
