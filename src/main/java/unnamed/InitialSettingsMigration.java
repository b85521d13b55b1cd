package unnamed;

/**
 * visible acts as the initialized marker. While it is unset, the injected defaults replace
 * whatever is stored.
 */
public final class InitialSettingsMigration implements dhr {
    private final ShortcutSetting settings;
    private static final fmc logger = fmc.a("com/google/android/apps/accessibility/maui/actionblocks/settings/impl/InitializeSettingsMigration");

    public InitialSettingsMigration(ShortcutSetting settings) {
        this.settings = settings;
    }

    @Override
    public final fth b() {
        return ftc.a((Object) null);
    }

    @Override
    public final fth a(fyz settingsValue) {
        ShortcutSetting settings = (ShortcutSetting) settingsValue;
        // Stored data already marked visible passes through unchanged.
        if (settings.visible) {
            return ftc.a(settings);
        }
        fma logRecord = (fma) logger.e();
        logRecord.a("com/google/android/apps/accessibility/maui/actionblocks/settings/impl/InitializeSettingsMigration", "migrate", 31, "InitializeSettingsMigration.java");
        logRecord.a("Initializing settings on first run");
        fxu settingsMessage = this.settings;
        // The builder is seeded from the injected defaults, not the stored value, so stored fields
        // are discarded.
        fxp settingsBuilder = (fxp) settingsMessage.b(5);
        settingsBuilder.a(settingsMessage);
        if (settingsBuilder.c) {
            settingsBuilder.b();
            settingsBuilder.c = false;
        }
        ShortcutSetting settingsProto = (ShortcutSetting) settingsBuilder.b;
        ShortcutSetting defaultInstance = ShortcutSetting.DEFAULT_INSTANCE;
        // Bit 1 is visible's presence bit. Once it is set, later migrations pass the data through.
        settingsProto.bitField |= 1;
        settingsProto.visible = true;
        return ftc.a((ShortcutSetting) settingsBuilder.h());
    }

    @Override
    public final fth a() {
        return ftc.a(Boolean.valueOf(true));
    }
}
