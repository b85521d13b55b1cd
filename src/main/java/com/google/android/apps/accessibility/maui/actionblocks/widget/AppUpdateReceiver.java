/*
 * Gathers the ids of every placed ShortcutAppWidgetProvider widget and sends them back to that
 * provider as an ACTION_APPWIDGET_UPDATE broadcast, so the provider's onUpdate redraws each one
 * with the newly installed code.
 */
package com.google.android.apps.accessibility.maui.actionblocks.widget;

import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/** Asks all shortcut widgets to update after the app package has been replaced. */
public final class AppUpdateReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		// Any other action is ignored; an empty id array still produces a broadcast.
		if (Intent.ACTION_MY_PACKAGE_REPLACED.equals(intent.getAction())) {
			AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
			ComponentName thisWidget = new ComponentName(context, ShortcutAppWidgetProvider.class);
			int[] appWidgetIds = appWidgetManager.getAppWidgetIds(thisWidget);

			Intent widgetUpdateIntent = new Intent(context, ShortcutAppWidgetProvider.class);
			widgetUpdateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
			widgetUpdateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, appWidgetIds);
			context.sendBroadcast(widgetUpdateIntent);
		}
	}
}
