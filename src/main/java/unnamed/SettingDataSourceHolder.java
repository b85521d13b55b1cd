/*
 * Wraps one DataStore of ShortcutSetting messages. Reads go out as an Observable built from
 * SettingsStateProvider under the key setting_data_source. Each write runs a mutation through
 * updateData on scheduler, then registers the resulting future with tracker under that same key.
 */
package unnamed;

public final class SettingDataSourceHolder {
    public final ListeningExecutorService scheduler;
    public final Tracker tracker;
    public final DataStore dataStore;
    private final Observables observables;

    public SettingDataSourceHolder(ListeningExecutorService scheduler, Observables observables, Tracker tracker, DataStore dataStore) {
        this.scheduler = scheduler;
        this.tracker = tracker;
        this.dataStore = dataStore;
        this.observables = observables;
    }

    public final Observable getSettingDataSource() {
        return observables.create(new SettingsStateProvider(this), "setting_data_source");
    }

    public final ListenableFuture resetSettingDataSource() {
        ListenableFuture future = dataStore.updateData(new ResetHiddenMutation(), scheduler);
        tracker.track(future, "setting_data_source");
        return future;
    }

    public final ListenableFuture loadSettingDataSource(int order) {
        // Writes order − 1 into the stored setting; for example, loadSettingDataSource(3) stores
        // 2.
        ListenableFuture future = dataStore.updateData(new DecrementOrderMutation(order), scheduler);
        tracker.track(future, "setting_data_source");
        return future;
    }
}
