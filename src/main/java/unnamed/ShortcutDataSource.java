/*
 * Reads and edits a stored TileList of shortcuts through a DataStore. Edits go through update,
 * which hands a put or remove function to the store on the scheduler and registers the resulting
 * future with the tracker under one tag. Reads return the whole stored list, pick one shortcut by
 * key on the scheduler, or expose the store as an Observable built by cacheFactory from a
 * ShortcutsSourceProvider.
 */
package unnamed;

public final class ShortcutDataSource implements SettingDataSourceProvider, UserPreferences {
    private final ListeningExecutorService scheduler;
    public final Tracker tracker;
    public final DataStore dataSource;
    private final Observables cacheFactory;

    public ShortcutDataSource(ListeningExecutorService scheduler, Observables cacheFactory, Tracker tracker, DataStore dataSource) {
        this.scheduler = scheduler;
        this.tracker = tracker;
        this.dataSource = dataSource;
        this.cacheFactory = cacheFactory;
    }

    @Override
    public final ListenableFuture resetSetting(Shortcut shortcut) {
        ListenableFuture future = update(new ShortcutPutFunction(shortcut));
        tracker.track(future, "shortcut_data_source");
        return future;
    }

    @Override
    public final ListenableFuture getSetting(Shortcut shortcut) {
        // Delegates to resetSetting, so the same put runs and its future is tracked there as well
        // as here.
        ListenableFuture future = resetSetting(shortcut);
        tracker.track(future, "shortcut_data_source");
        return future;
    }

    @Override
    public final ListenableFuture getSettingByKey(String key) {
        // The lookup runs on the scheduler once the read completes; a key with no entry gives a
        // future completing with null.
        return Futures.transform(dataSource.getData(), new ShortcutByKeyFunction(key), scheduler);
    }

    @Override
    public final ListenableFuture resetSettingDataSource() {
        return dataSource.getData();
    }

    @Override
    public final Observable getSettingDataSource() {
        return cacheFactory.create(new ShortcutsSourceProvider(this), "shortcut_data_source");
    }

    /** Deletes the shortcut from the store; the delete callbacks take a Void result. */
    @Override
    public final ListenableFuture getKeyFor(Shortcut shortcut) {
        return Futures.transform(update(new ShortcutRemoveFunction(shortcut)), result -> null, DirectExecutor.INSTANCE);
    }

    public final ListenableFuture update(ResultFunction function) {
        ListenableFuture future = dataSource.updateData(function, scheduler);
        tracker.track(future, "shortcut_data_source");
        return future;
    }
}
