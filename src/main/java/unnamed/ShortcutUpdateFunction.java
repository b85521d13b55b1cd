/*
 * Renders one widget once its shortcut has loaded. A null or default shortcut logs a warning with
 * the shortcut and account ids and sets the widget to status 3. Otherwise the size is taken from
 * the widget entry for the current orientation, packed with both ids into an AppWidgetInfo and
 * rendered with the shortcut, and the position is logged. The function always returns null, so the
 * transformed future carries no value.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Updates the {@link AppWidgetInfo} with the given widget {@code widgetId} and the {@link Shortcut}
 * with the given {@code shortcutId}.
 *
 * <p>If the shortcut is the default instance, the widget is flagged with status 3. Otherwise the
 * widget is rendered with the {@link Shortcut}.
 */
final class ShortcutUpdateFunction implements ResultFunction {

    private final String shortcutId;
    private final int accountId;
    private final WidgetRenderer widgetStore;
    private final int widgetId;
    private final Context context;
    private final WidgetEntry entry;

    public ShortcutUpdateFunction(String shortcutId,
                                  int accountId,
                                  WidgetRenderer widgetStore,
                                  int widgetId,
                                  Context context,
                                  WidgetEntry entry) {
        this.shortcutId = shortcutId;
        this.accountId = accountId;
        this.widgetStore = widgetStore;
        this.widgetId = widgetId;
        this.context = context;
        this.entry = entry;
    }

    @Override
    public final Object apply(Object input) {
        Shortcut shortcutFuture = (Shortcut) input;
        // The default instance is treated the same as a missing shortcut.
        if (shortcutFuture == null || shortcutFuture.equals(
                Shortcut.DEFAULT_INSTANCE)) {
            WidgetLogicUtil.logger
                    .atWarning()
                    .withInjectedLogSite(
                            "com/google/android/apps/accessibility/maui/actionblocks/widget/ShortcutAppWidgetProviderLogic",
                            "lambda$updateWidget$7",
                            368,
                            "ShortcutAppWidgetProviderLogic.java")
                    .log(
                            "Could not obtain shortcut for id %s account %s", shortcutId, accountId);
            widgetStore.showStatus(widgetId, /* state= */ 3);
        } else {
            int width;
            int height;
            // Any orientation other than portrait, including undefined, uses the landscape sizes.
            if (context.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {
                height = entry.getPortraitHeight();
            } else {
                height = entry.getLandscapeHeight();
            }
            if (context.getResources().getConfiguration().orientation
                    == Configuration.ORIENTATION_PORTRAIT) {
                width = entry.getPortraitWidth();
            } else {
                width = entry.getLandscapeWidth();
            }
            // In portrait with an entry of portrait width 4 and height 2, for example, the widget
            // is rendered as 4 by 2 and those same numbers are logged with the orientation. All
            // four builder properties are set here, so build() does not throw.
            AppWidgetInfoBuilder widgetInfo = AppWidgetInfo.builder();
            widgetInfo.setWidgetId(widgetId);
            widgetInfo.setShortcutId(shortcutId);
            widgetInfo.setWidth(width);
            widgetInfo.setHeight(height);
            widgetStore.renderWidget(widgetInfo.build(), shortcutFuture);
            WidgetLogicUtil.getActionBlocksLogger(context).logBlockPosition(widgetId, width, height,
                    context.getResources().getConfiguration().orientation);
        }
        return null;
    }
}
