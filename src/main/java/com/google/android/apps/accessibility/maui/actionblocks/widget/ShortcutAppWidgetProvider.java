/*
 * Drives the shortcut widgets through future chains whose stages run on DirectExecutor, each
 * wrapped in a Tracer section. Most paths load the widget's stored entry from the settings store
 * and pass it through function stages to a final callback. Option changes rescale the new size
 * bounds and send them through WidgetOptionsFunction and WidgetEntryFunction. Deletions run
 * DeleteWidgetFunction and ShortcutDeleteFunction for each id, and updates hand each loaded widget
 * to UpdateWidgetCallback. A custom execute action first checks connectivity, then looks up the
 * shortcut for the entry and combines both results in WidgetAccountCallable.
 */
package com.google.android.apps.accessibility.maui.actionblocks.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import unnamed.AccountStore;
import unnamed.Alerts;
import unnamed.AlertType;
import unnamed.AppWidgetOptionsChangedCallback;
import unnamed.ClickLogger;
import unnamed.DeleteWidgetCallback;
import unnamed.DeleteWidgetFunction;
import unnamed.ShortcutDeleteFunction;
import unnamed.ShortcutLookupFunction;
import unnamed.ShortcutReceiveCallback;
import unnamed.DirectExecutor;
import unnamed.FutureCombiner;
import unnamed.Futures;
import unnamed.ListenableFuture;
import unnamed.TraceHandle;
import unnamed.Tracer;
import unnamed.UpdateWidgetCallback;
import unnamed.WidgetAccountCallable;
import unnamed.WidgetEntryFunction;
import unnamed.WidgetLogicUtil;
import unnamed.WidgetOptionsFunction;
import unnamed.WidgetStore;

/** Widget extension for maui. */
public final class ShortcutAppWidgetProvider extends AppWidgetProvider {

  @Override
  public void onAppWidgetOptionsChanged(
      Context context, AppWidgetManager appWidgetManager, int widgetId, Bundle newOptions) {
    // The display density is passed to getScaledInt with each size option, so the four bounds are
    // converted before they reach WidgetOptionsFunction.
    float density = context.getResources().getDisplayMetrics().density;
    int minWidth =
        WidgetLogicUtil.getScaledInt(newOptions, AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, density);
    int maxWidth =
        WidgetLogicUtil.getScaledInt(newOptions, AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, density);
    int minHeight =
        WidgetLogicUtil.getScaledInt(newOptions, AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, density);
    int maxHeight =
        WidgetLogicUtil.getScaledInt(newOptions, AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, density);
    // Stages run inline on whichever thread completes the previous future, so this section times
    // only the work that finishes during this call.
    try (TraceHandle scope =
        Tracer.beginSection("ShortcutAppWidgetProvider.onAppWidgetOptionsChanged")) {
      // Order: loadEntry, then WidgetOptionsFunction with the scaled bounds, then
      // WidgetEntryFunction; AppWidgetOptionsChangedCallback receives the outcome of the chain.
      Futures.addCallback(
          Futures.transformAsync(
              Futures.transformAsync(
                  WidgetLogicUtil.getSettingsStore(context).loadEntry(widgetId),
                  new WidgetOptionsFunction(
                      context, widgetId, maxHeight, minHeight, maxWidth, minWidth),
                  DirectExecutor.INSTANCE),
              new WidgetEntryFunction(context, widgetId),
              DirectExecutor.INSTANCE),
          new AppWidgetOptionsChangedCallback(),
          DirectExecutor.INSTANCE);
    }
  }

  @Override
  public void onDeleted(Context context, int[] appWidgetIds) {
    ClickLogger store = WidgetLogicUtil.getWidgetRepository(context);
    WidgetStore settingsStore = WidgetLogicUtil.getSettingsStore(context);
    try (TraceHandle ignored = Tracer.beginSection("ShortcutAppWidgetProvider.onDelete")) {
      // One separate chain per deleted id; the chains are never combined, so each reaches its own
      // DeleteWidgetCallback.
      for (final int appWidgetId : appWidgetIds) {
        Futures.addCallback(
            Futures.transformAsync(
                Futures.transformAsync(
                    WidgetLogicUtil.getSettingsStore(context).loadEntry(appWidgetId),
                    new DeleteWidgetFunction(context, appWidgetId),
                    DirectExecutor.INSTANCE),
                new ShortcutDeleteFunction(settingsStore, appWidgetId),
                DirectExecutor.INSTANCE),
            new DeleteWidgetCallback(context, appWidgetId),
            DirectExecutor.INSTANCE);
      }
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    // Called first so standard widget broadcasts still reach onUpdate, onDeleted and
    // onAppWidgetOptionsChanged before the custom action is checked.
    super.onReceive(context, intent);
    if ("com.google.android.apps.accessibility.maui.actionblocks.widget.EXECUTE_SHORTCUT_ACTION"
        .equals(intent.getAction())) {
      final Bundle extras = intent.getExtras();
      if (extras == null) {
        return;
      }
      // 0 is the default and means no widget, so an intent without WIDGET_EXTRA_KEY is dropped.
      final int widgetId = extras.getInt("WIDGET_EXTRA_KEY", /* defaultValue= */ 0);
      if (widgetId == 0) {
        return;
      }
      AccountStore shortCutProvider = WidgetLogicUtil.getShortcutProvider(context);
      ClickLogger clickLogger = WidgetLogicUtil.getWidgetRepository(context);
      ShortcutReceiveCallback receiveCallback =
          new ShortcutReceiveCallback(context, widgetId);
      try (TraceHandle unused = Tracer.beginSection("ShortcutAppWidgetProvider.onReceive")) {
        // When offline, the widget is refreshed, an alert is shown, the block result is logged,
        // and no shortcut is loaded.
        if (!WidgetLogicUtil.getAppComponent(context).connectivityChecker().isNetworkAvailable()) {
          WidgetLogicUtil.refresh(context);
          Alerts.show(context, AlertType.NO_INTERNET_CONNECTION);
          WidgetLogicUtil.getActionBlocksLogger(context)
              .logBlockResult(widgetId, null, 2, false, "No Internet Connection.");
          return;
        }
        // The same entry future feeds both the shortcut lookup and the combiner, so
        // WidgetAccountCallable can read the entry and the shortcut together.
        ListenableFuture entryFuture = WidgetLogicUtil.getSettingsStore(context).loadEntry(widgetId);
        ListenableFuture shortcutFuture =
            Futures.transformAsync(
                entryFuture,
                new ShortcutLookupFunction(shortCutProvider, context, widgetId),
                DirectExecutor.INSTANCE);
        // The combiner waits on both futures before WidgetAccountCallable runs; its result goes to
        // ShortcutReceiveCallback.
        Futures.addCallback(
            FutureCombiner.allOf(entryFuture, shortcutFuture)
                .callAsync(
                    new WidgetAccountCallable(
                        entryFuture, shortcutFuture, context, widgetId),
                    DirectExecutor.INSTANCE),
            receiveCallback,
            DirectExecutor.INSTANCE);
      }
    }
  }

  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    try (TraceHandle scope =
        Tracer.beginSection("ShortcutAppWidgetProvider.onUpdate")) {
      // Each id gets its own load and UpdateWidgetCallback; an empty array registers nothing.
      for (final int appWidgetId : appWidgetIds) {
        Futures.addCallback(
            WidgetLogicUtil.loadWidget(context, appWidgetId),
            new UpdateWidgetCallback(appWidgetId),
            DirectExecutor.INSTANCE);
      }
    }
  }
}
