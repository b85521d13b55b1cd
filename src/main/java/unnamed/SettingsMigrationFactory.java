package unnamed;

/**
 * Builds a new migration around settingsProvider's defaults on every get() call.
 */
public final class SettingsMigrationFactory implements Provider {
    private final Provider settingsProvider;

    public SettingsMigrationFactory(Provider settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final InitialSettingsMigration get() {
        ShortcutSetting settings = (ShortcutSetting) this.settingsProvider.get();
        return new InitialSettingsMigration(settings);
    }
}
