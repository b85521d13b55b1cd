/*
 * Given the map of stored widget entries, queues a store-then-refresh chain for each pinned widget
 * id missing from the map's keys. Each chain stores a freshly built config and reloads the
 * shortcut's setting through UpdateWidgetsForShortcutFunction. It then broadcasts an update for
 * that one id. The chains go into the list shared with CollectShortcutsFunction, which waits on
 * them, while apply itself returns an already completed future.
 */
package unnamed;

import android.appwidget.AppWidgetManager;

import java.util.List;
import java.util.Map;
import java.util.Set;

/** Stores and refreshes every pinned widget that has no stored entry yet. */
final class AddMissingWidgetsFunction implements ResultFunction {

    private final ShortcutWidgetHandler shortcutWidgetHandler;

    public AddMissingWidgetsFunction(ShortcutWidgetHandler handler, int widgetIds[], List futures, String shortcutId) {
        this.shortcutWidgetHandler = handler;
        this.widgetIds = widgetIds;
        this.futures = futures;
        this.shortcutId = shortcutId;
    }

    private final int widgetIds[];
    private final List futures;
    private final String shortcutId;

    @Override
    public final Object apply(Object obj) {
        ShortcutWidgetHandler handler = shortcutWidgetHandler;
        int[] ids = widgetIds;
        List list = futures;
        String s = shortcutId;
        // Only the keys are checked, so a pinned id that is already stored is skipped, whatever
        // shortcut its stored entry holds.
        Set storedIds = ((Map) obj).keySet();
        for (int widgetId : ids) {
            if (!storedIds.contains(widgetId)) {
                AppWidgetInfo info = AppWidgetStore.buildConfig(AppWidgetManager.getInstance(handler.context), handler.context, widgetId, s);
                list.add(Futures.transform(
                        Futures.transformAsync(handler.shortcutLogic.storeWidget(info), new UpdateWidgetsForShortcutFunction(handler, s), DirectExecutor.INSTANCE),
                        new BroadcastUpdateFunction(handler, widgetId), DirectExecutor.INSTANCE));
            }
        }
        return Futures.immediateFuture(null);
    }
}
