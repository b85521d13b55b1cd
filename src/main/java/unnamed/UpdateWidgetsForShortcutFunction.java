package unnamed;

final class UpdateWidgetsForShortcutFunction implements frk {

    private final ShortcutWidgetHandler shortcutWidgetHandler;
    private final String shortcutId;

    public UpdateWidgetsForShortcutFunction(ShortcutWidgetHandler handler, String s) {
        shortcutWidgetHandler = handler;
        shortcutId = s;
    }

    @Override
    public final fth a(Object obj) {
        ShortcutWidgetHandler handler = shortcutWidgetHandler;
        String s = shortcutId;
        return FutureTransforms.transform(handler.settingsStore.getSettingByKey(s),
                new UpdateShortcutDataFunction(handler), fsh.INSTANCE);
    }
}
