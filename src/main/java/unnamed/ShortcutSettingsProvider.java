package unnamed;

/** Provides the source of the shortcut settings. */
public interface ShortcutSettingsProvider {
    /**
     * Returns the data source through which shortcut settings are read.
     */
    SettingDataSourceProvider getShortcutSettings();
}
