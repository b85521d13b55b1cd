/*
 * Reacts to an intent that carries a widget id and a shortcut id by storing and refreshing every
 * pinned provider widget that is not yet in the widget store. A missing context, intent, widget id
 * or shortcut id yields an already completed null future. Otherwise it reads all stored widgets
 * and lets AddMissingWidgetsFunction fill a shared future list. It completes once
 * CollectShortcutsFunction has waited on that whole list.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.accessibility.maui.actionblocks.widget.ShortcutAppWidgetProvider;

import java.util.ArrayList;

/** Stores and refreshes the pinned shortcut widgets that are not stored yet. */
public final class ShortcutWidgetHandler implements WidgetHandler {

  public final Context context;
  public final AppWidgetStore shortcutLogic;
  public final SettingDataSourceProvider settingsStore;

  public ShortcutWidgetHandler(
      Context context,
      AppWidgetStore shortcutLogic,
      SettingDataSourceProvider settingsStore) {
    this.context = context;
    this.shortcutLogic = shortcutLogic;
    this.settingsStore = settingsStore;
  }

  @Override
  public ListenableFuture handleIntent(final Intent intent) {
    if (this.context == null) {
      return Futures.immediateFuture(null);
    }
    if (intent == null) {
      return Futures.immediateFuture(null);
    }
    // An absent extra gives the default -1, so an intent without a widget id is ignored. This id
    // is only checked; the pinned ids fetched below are the ones processed.
    int widgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1);
    if (widgetId == -1) {
      return Futures.immediateFuture(null);
    }
    String shortcutId = intent.getStringExtra("SHORTCUT_ID");
    if (shortcutId == null) {
      return Futures.immediateFuture(null);
    }

    AppWidgetManager manager =
        ((AppWidgetManager) AppWidgetManager.getInstance(this.context));
    int[] widgetIds =
        manager.getAppWidgetIds(
            new ComponentName(this.context, ShortcutAppWidgetProvider.class));
    ArrayList futures = new ArrayList<>();

    ListenableFuture result =
        EntryPointLookup.get(this.context.getApplicationContext(), ActivityComponent2.class)
            .getShortcutStore()
            .getWidgets();
    return Futures.transformAsync(
        Futures.transformAsync(
            result,
            new AddMissingWidgetsFunction(this, widgetIds, futures, shortcutId),
            DirectExecutor.INSTANCE),
        new CollectShortcutsFunction(futures),
        DirectExecutor.INSTANCE);
  }
}
