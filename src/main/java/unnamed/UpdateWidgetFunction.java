package unnamed;

import android.content.Context;
import java.util.Optional;

/**
 * Updates the {@link AppWidgetInfo} with the given widget {@code widgetId}.
 *
 * <p>If the widget entry exists, the widget is rendered with its {@link Shortcut}. Otherwise the
 * widget shows status 1.
 */
final class UpdateWidgetFunction implements ResultFunction {

    private final Context context;
    private final int widgetId;

    public UpdateWidgetFunction(Context context,
                                int widgetId) {
        this.context = context;
        this.widgetId = widgetId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final ListenableFuture apply(Object input) {
        Optional<WidgetEntry> widgetEntryFuture = (Optional<WidgetEntry>) input;
        // An existing entry is rendered once its shortcut loads. A missing entry shows status 1
        // and completes normally, so the chain does not fail.
        if (widgetEntryFuture.isPresent()) {
            WidgetEntry entry = widgetEntryFuture.get();
            WidgetRenderer widgetStore = WidgetLogicUtil.getWidgetSettings(context);
            int accountId = entry.getAccountId();
            String shortcutId = entry.getShortcutId();
            return Futures.transform(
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
