package unnamed;

/**
 * Loads the {@link Shortcut} with the given id from the {@link ShortcutSettings}.
 */
final class ShortcutByIdFunction implements AsyncFunction<SettingDataSourceProvider, Shortcut> {
    private final String shortcutId;

    /** Initializes the {@link ShortcutByIdFunction} */
    public ShortcutByIdFunction(String shortcutId) {
        this.shortcutId = shortcutId;
    }

    @Override
    public final ListenableFuture<Shortcut> apply(SettingDataSourceProvider shortcutSettings) {
        return shortcutSettings.getSettingByKey(shortcutId);
    }
}
