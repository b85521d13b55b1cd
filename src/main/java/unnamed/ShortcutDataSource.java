package unnamed;

public final class ShortcutDataSource implements SettingDataSourceProvider {
    private final Scheduler scheduler;
    public final FutureTracker tracker;
    public final DataSource dataSource;
    private final CacheFactory cacheFactory;

    public ShortcutDataSource(Scheduler scheduler, CacheFactory cacheFactory, FutureTracker tracker, DataSource dataSource) {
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
        ListenableFuture future = resetSetting(shortcut);
        tracker.track(future, "shortcut_data_source");
        return future;
    }

    @Override
    public final ListenableFuture getSettingByKey(String key) {
        return FutureChains.transform(dataSource.get(), FunctionWrappers.of(new ShortcutByKeyFunction(key)), scheduler);
    }

    @Override
    public final ListenableFuture resetSettingDataSource() {
        return dataSource.get();
    }

    @Override
    public final CachedProducer getSettingDataSource() {
        return cacheFactory.create(new ShortcutsSourceProvider(this), "shortcut_data_source");
    }

    public final ListenableFuture update(LookupFunction function) {
        ListenableFuture future = dataSource.transform(input -> function.apply(input), scheduler);
        tracker.track(future, "shortcut_data_source");
        return future;
    }
}
