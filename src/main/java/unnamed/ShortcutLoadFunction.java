/*
 * Given a Void input, looks up the shortcut's id in the renderer's store and passes that lookup,
 * with a RemoveWidgetsFunction for the renderer, to fea.a; ShortcutDataProvider.fetch applies it
 * after its remove update.
 */
package unnamed;

final class ShortcutLoadFunction implements frk {
    private final ShortcutDataProvider provider;
    private final Shortcut shortcut;

    public ShortcutLoadFunction(ShortcutDataProvider shortcutDataProvider, Shortcut shortcut2) {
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
        RemoveWidgetsFunction removeWidgetsFunction = new RemoveWidgetsFunction(widgetRendererImpl);
        return fea.a(a, removeWidgetsFunction, fsh.INSTANCE);
    }
}
