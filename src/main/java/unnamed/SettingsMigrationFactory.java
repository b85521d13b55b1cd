package unnamed;

/**
 * Builds a new migration around settingsProvider's defaults on every a() call.
 */
public final class SettingsMigrationFactory implements gca {
    private final gdo settingsProvider;

    public SettingsMigrationFactory(gdo settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final InitialSettingsMigration a() {
        ShortcutSetting settings = (ShortcutSetting) this.settingsProvider.a();
        return new InitialSettingsMigration(settings);
    }
}
