/*
 * Migration for the settings store, whose shouldMigrate always reports true and whose cleanUp
 * completes at once with null. migrate returns a stored value unchanged when its visible flag is
 * set. Otherwise it logs and returns the defaults given to the constructor, with visible set.
 */
package unnamed;

public final class InitialSettingsMigration implements Migration {
    private final ShortcutSetting settings;
    private static final Logger logger = Logger.forName("com/google/android/apps/accessibility/maui/actionblocks/settings/impl/InitializeSettingsMigration");

    public InitialSettingsMigration(ShortcutSetting settings) {
        this.settings = settings;
    }

    @Override
    public final ListenableFuture cleanUp() {
        return Futures.immediateFuture((Object) null);
    }

    @Override
    public final ListenableFuture migrate(GeneratedMessageLite settingsValue) {
        ShortcutSetting settings = (ShortcutSetting) settingsValue;
        // The incoming value is only checked for visible. When it is not visible, the stored
        // fields are replaced by the constructor's settings instead of being merged.
        if (settings.visible) {
            return Futures.immediateFuture(settings);
        }
        LogRecord logRecord = logger.atInfo();
        logRecord.withInjectedLogSite("com/google/android/apps/accessibility/maui/actionblocks/settings/impl/InitializeSettingsMigration", "migrate", 31, "InitializeSettingsMigration.java");
        logRecord.log("Initializing settings on first run");
        GeneratedMessageLite settingsMessage = this.settings;
        MessageBuilder settingsBuilder = (MessageBuilder) settingsMessage.dynamicMethod(5);
        settingsBuilder.mergeFrom(settingsMessage);
        if (settingsBuilder.isBuilt) {
            settingsBuilder.copyOnWrite();
            settingsBuilder.isBuilt = false;
        }
        ShortcutSetting settingsProto = (ShortcutSetting) settingsBuilder.instance;
        ShortcutSetting defaultInstance = ShortcutSetting.DEFAULT_INSTANCE;
        // Bit 1 of bitField marks visible as present, next to the presence bits
        // DefaultSettingsFactory sets for the other fields.
        settingsProto.bitField |= 1;
        settingsProto.visible = true;
        return Futures.immediateFuture((ShortcutSetting) settingsBuilder.build());
    }

    @Override
    public final ListenableFuture shouldMigrate() {
        return Futures.immediateFuture(Boolean.valueOf(true));
    }
}
