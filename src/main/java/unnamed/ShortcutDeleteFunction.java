package unnamed;

/**
 * Deletes the {@link WidgetProto} from {@link WidgetStore} with the given {@code widgetId}.
 */
public final class ShortcutDeleteFunction implements ResultFunction {

    private final WidgetStore store;
    private final int widgetId;

    public ShortcutDeleteFunction(WidgetStore store, int widgetId) {
        this.store = store;
        this.widgetId = widgetId;
    }

    @Override
    public final ListenableFuture apply(Object unused) {
        return store.removeEntry(widgetId);
    }
}
