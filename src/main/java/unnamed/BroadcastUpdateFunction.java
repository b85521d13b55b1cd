/*
 * Asks the widget provider to redraw a single widget by broadcasting the standard widget update
 * action with only that id. Its input is ignored and null is returned, so it can close a future
 * chain.
 */
package unnamed;

import android.content.Intent;

import com.google.android.apps.accessibility.maui.actionblocks.widget.ShortcutAppWidgetProvider;

final class BroadcastUpdateFunction implements ResultFunction {

  private final ShortcutWidgetHandler shortcutWidgetHandler;
  private final int widgetId;

  @Override
  public final Object apply(Object unused) {
    ShortcutWidgetHandler handler = shortcutWidgetHandler;
    int i = widgetId;

    Intent intent = new Intent(handler.context, ShortcutAppWidgetProvider.class);
    intent.setAction("android.appwidget.action.APPWIDGET_UPDATE");
    intent.putExtra("appWidgetIds", new int[] { i });
    handler.context.sendBroadcast(intent);
    return null;
  }

  public BroadcastUpdateFunction(ShortcutWidgetHandler handler, int i) {
    shortcutWidgetHandler = handler;
    widgetId = i;
  }
}
