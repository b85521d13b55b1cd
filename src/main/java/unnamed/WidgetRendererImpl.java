/*
 * Builds RemoteViews from the widget layout. For a block it sets the label, hides the status, sets
 * the image when a URL exists and attaches a tap broadcast carrying the widget id. For a status it
 * shows a not-found or not-set-up message. Each build goes to the host for that widget id.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RemoteViews;

import com.google.android.apps.accessibility.maui.actionblocks.widget.ShortcutAppWidgetProvider;

/** Draws a widget into RemoteViews and hands them to the app-widget host. */
public final class WidgetRendererImpl implements WidgetRenderer {
  private final Context context;

  public WidgetRendererImpl(Context context) {
    this.context = context;
  }

  @Override
  public void renderWidget(AppWidgetInfo info, Shortcut shortcut) {
    // Falls back to a default instance at both levels, so a block with no icon or tile still
    // renders, with the default label.
    TileInfo tile = (shortcut.icon == null ? ShortcutIcon.DEFAULT_INSTANCE : shortcut.icon).icon;
    tile = tile == null ? TileInfo.DEFAULT_INSTANCE : tile;
    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.shortcut_widget);
    views.setTextViewText(R.id.widget_label, tile.label);
    // The host reapplies onto the widget's views, so a status shown before stays unless hidden.
    views.setViewVisibility(R.id.widget_status, View.GONE);
    // A missing image or an empty URL adds no image action to these views.
    if (tile.image != null && !tile.image.url.isEmpty()) {
      views.setImageViewUri(R.id.widget_image, Uri.parse(tile.image.url));
    }
    // The widget id goes into the intent as an extra, so the receiving provider can tell which
    // widget was tapped.
    Intent tap = new Intent(context, ShortcutAppWidgetProvider.class)
        .setAction("com.google.android.apps.accessibility.maui.actionblocks.widget.EXECUTE_SHORTCUT_ACTION")
        .putExtra("WIDGET_EXTRA_KEY", info.getWidgetId());
    // The widget id is the request code, so each widget keeps its own PendingIntent. Intents that
    // differ only in extras count as equal, so under one shared code UPDATE_CURRENT would
    // overwrite the extra.
    views.setOnClickPendingIntent(R.id.widget_root, PendingIntent.getBroadcast(
        context, info.getWidgetId(), tap, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
    // Replaces the views the host holds for this widget id with this set.
    AppWidgetManager.getInstance(context).updateAppWidget(info.getWidgetId(), views);
  }

  @Override
  public void showStatus(int widgetId, int state) {
    RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.shortcut_widget);
    views.setViewVisibility(R.id.widget_status, View.VISIBLE);
    // State 3 picks the not-found title; every other state, 0 included, shows not set up.
    views.setTextViewText(R.id.widget_status, context.getString(
        state == 3 ? R.string.alert_manual__shortcut_not_found__title : R.string.widget_status_not_set_up));
    AppWidgetManager.getInstance(context).updateAppWidget(widgetId, views);
  }
}
