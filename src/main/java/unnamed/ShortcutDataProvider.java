/*
 * Fetches for a shortcut by first updating the shortcut data source with a ShortcutRemoveFunction,
 * registering that update with the source's change notifier under the key shortcut_data_source,
 * then passing it together with a ShortcutLoadFunction for the same shortcut to fea.a.
 */
package unnamed;

public final class ShortcutDataProvider implements ShortcutFetcher {
    public final SettingDataSourceProvider data;
    public final ListeningExecutorService executor;
    public final SettingDataSourceHolder settings;
    public final WidgetRenderer store;

    public ShortcutDataProvider(SettingDataSourceProvider settingDataSourceProvider, WidgetRenderer widgetRenderer, SettingDataSourceHolder settingDataSourceHolder, ListeningExecutorService taskExecutor) {
        this.data = settingDataSourceProvider;
        this.store = widgetRenderer;
        this.settings = settingDataSourceHolder;
        this.executor = taskExecutor;
    }

    @Override
    public final fth fetch(Shortcut shortcut) {
        // The data source must be a ShortcutDataSource; any other implementation throws
        // ClassCastException.
        ShortcutDataSource dataSource = (ShortcutDataSource) this.data;
        fth update = dataSource.update(new ShortcutRemoveFunction(shortcut));
        dataSource.changeNotifier.a(update, "shortcut_data_source");
        return fea.a(update, new ShortcutLoadFunction(this, shortcut), fsh.INSTANCE);
    }
}
