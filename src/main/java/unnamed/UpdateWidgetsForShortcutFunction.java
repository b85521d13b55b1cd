/*
 * Ignores its input and loads the setting stored under the shortcut id, then passes it to
 * UpdateShortcutDataFunction. The returned future completes when that second step does.
 */
package unnamed;

final class UpdateWidgetsForShortcutFunction implements ResultFunction {

    private final ShortcutWidgetHandler shortcutWidgetHandler;
    private final String shortcutId;

    public UpdateWidgetsForShortcutFunction(ShortcutWidgetHandler handler, String s) {
        shortcutWidgetHandler = handler;
        shortcutId = s;
    }

    @Override
    public final Object apply(Object obj) {
        ShortcutWidgetHandler handler = shortcutWidgetHandler;
        String s = shortcutId;
        return Futures.transformAsync(handler.settingsStore.getSettingByKey(s),
                new UpdateShortcutDataFunction(handler), DirectExecutor.INSTANCE);
    }
}
