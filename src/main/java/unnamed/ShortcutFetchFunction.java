/*
 * Given a Void input, looks up the shortcut's id in the renderer's store and passes that lookup,
 * with a ConfigWidgetUpdater for the id and shortcut, to fea.a.
 */
package unnamed;

public final class ShortcutFetchFunction implements frk {
    private final ShortcutDataProvider provider;
    private final Shortcut shortcut;

    public ShortcutFetchFunction(ShortcutDataProvider shortcutDataProvider, Shortcut shortcut2) {
        this.provider = shortcutDataProvider;
        this.shortcut = shortcut2;
    }

    @Override
    public final fth a(Object obj) {
        ShortcutDataProvider shortcutDataProvider = this.provider;
        Shortcut shortcut2 = this.shortcut;
        Void voidR = (Void) obj;
        // The store must be a WidgetRendererImpl; otherwise this cast throws ClassCastException.
        WidgetRendererImpl widgetRendererImpl = (WidgetRendererImpl) shortcutDataProvider.store;
        String str = shortcut2.id;
        fth a = widgetRendererImpl.store.a(str);
        ConfigWidgetUpdater configWidgetUpdater = new ConfigWidgetUpdater(widgetRendererImpl, str, shortcut2);
        return fea.a(a, configWidgetUpdater, fsh.INSTANCE);
    }
}
