package unnamed;

import android.content.Context;

/**
 * Updates the {@link AppWidgetInfo} with the given widget {@code widgetId}.
 *
 * <p>If the widget entry exists, the widget is rendered with its {@link Shortcut}. Otherwise the
 * widget shows status 1.
 */
final class UpdateWidgetFunction implements AsyncFunction<Optional<WidgetProto>, Void> {

    private final Context context;
    private final int widgetId;

    public UpdateWidgetFunction(Context context,
                                int widgetId) {
        this.context = context;
        this.widgetId = widgetId;
    }

    @Override
    public final ListenableFuture<Void> apply(Optional<WidgetProto> widgetEntryFuture) {
        // An existing entry is rendered once its shortcut loads. A missing entry shows status 1
        // and completes normally, so the chain does not fail.
        if (widgetEntryFuture.isPresent()) {
            WidgetProto entry = widgetEntryFuture.get();
            WidgetRenderer widgetStore = WidgetLogicUtil.getWidgetSettings(context);
            int accountId = entry.getAccountId();
            String shortcutId = entry.getShortcutId();
            return TracedFutures.transform(
                    WidgetLogicUtil.loadShortcut(context, accountId, shortcutId),
                    new ShortcutUpdateFunction(
                            shortcutId, accountId, widgetStore, widgetId, context, entry),
                    DirectExecutor.INSTANCE);
        }
        // Reached only when there is no entry for the widget.
        WidgetLogicUtil.getWidgetSettings(context).showStatus(widgetId, /* state= */ 1);
        return Futures.immediateFuture(null);
    }
}
