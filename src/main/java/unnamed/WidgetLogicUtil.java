package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.apps.accessibility.maui.actionblocks.widget.ShortcutAppWidgetProvider;

/** Util class and static methods to retrieve shortcut specific objects. */
public final class WidgetLogicUtil {
  public static final Logger logger = Logger.forName("com/google/android/apps/accessibility/maui/actionblocks/widget/ShortcutAppWidgetProviderLogic");

  /** Reads an int from the bundle and scales it by the given coefficient. */
  public static int getScaledInt(Bundle bundle, String key, float displayCoefficient) {
    // A missing key reads as 0. The product is truncated toward zero: 1.5 * 101 = 151.5 gives 151,
    // and 0.5 * -3 = -1.5 gives -1.
    return (int) (displayCoefficient * bundle.getInt(key));
  }

  /** Asks every widget of the app to update. */
  public static void refresh(Context context) {
    int[] widgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, ShortcutAppWidgetProvider.class));
    Intent update = new Intent(context, ShortcutAppWidgetProvider.class).setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
    context.sendBroadcast(update.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds));
  }

  /** Returns the shortcut widget store bound to the given context. */
  public static WidgetStore getSettingsStore(Context context) {
    return getAppComponent(context).getShortcutStore();
  }

  /** Returns the event logger bound to the given context. */
  public static ActionBlocksLogger getActionBlocksLogger(Context context) {
    return getAppComponent(context).getActionBlocksLogger();
  }

  public static WidgetRenderer getWidgetSettings(Context context) {
    return getAppComponent(context).getWidgetRenderer();
  }

  public static ClickLogger getWidgetRepository(Context context) {
    return getAppComponent(context).getFutures();
  }

  /** Returns a future of the shortcut with the given id, looked up for the given widget. */
  public static ListenableFuture loadShortcut(Context context, int widgetId, String shortcutId) {
    ListenableFuture widgetEntry = getShortcutProvider(context).getAccount(widgetId);
    // Each stage runs on the previous result: the account, then the shortcut matching shortcutId
    // (null when there is none).
    return Futures.transformAsync(widgetEntry, account -> getAppComponent(context).getSettingDataSource().getSettingByKey(shortcutId), DirectExecutor.INSTANCE);
  }

  /**
   * Returns the shortcut provider bound to the given {@link Context}.
   */
  public static AccountStore getShortcutProvider(Context context) {
    return getAppComponent(context).getAccountStore();
  }

  /**
   * Loads the component from the given {@link Context}.
   */
  public static ActivityComponent2 getAppComponent(Context context) {
    // The application context is used, so every caller gets the app-wide component, not one tied
    // to an activity.
    return EntryPointLookup.get(context.getApplicationContext(), ActivityComponent2.class);
  }

  /**
   * Loads the stored widget of the given widgetId and passes it to an {@link UpdateWidgetFunction}.
   */
  public static ListenableFuture loadWidget(Context context, int widgetId) {
    ListenableFuture widget = getSettingsStore(context).loadEntry(widgetId);
    // The update function receives the stored widget for widgetId once the store lookup completes.
    return Futures.transformAsync(widget, new UpdateWidgetFunction(context, widgetId), DirectExecutor.INSTANCE);
  }
}
