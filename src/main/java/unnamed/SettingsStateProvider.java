package unnamed;

/**
 * Returns the data store's current value wrapped by PendingValue.of.
 */
final class SettingsStateProvider implements ValueSource {
    private final SettingDataSourceHolder settingsStore;

    @Override
    public final PendingValue current() {
        return PendingValue.of(this.settingsStore.dataStore.getData());
    }

        public SettingsStateProvider(SettingDataSourceHolder settingsStore) {
            this.settingsStore = settingsStore;
        }
    }
