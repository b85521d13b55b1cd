/*
 * Declares settings access: an Observable of all settings, lookups by Shortcut or key, and resets.
 */
package unnamed;

public interface SettingDataSourceProvider {

    Observable getSettingDataSource();

    ListenableFuture resetSetting(Shortcut shortcut);

    ListenableFuture resetSettingDataSource();

    ListenableFuture getSetting(Shortcut shortcut);

    ListenableFuture getSettingByKey(String key);
}
