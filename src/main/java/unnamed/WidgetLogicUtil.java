package unnamed;

import android.content.Context;
import android.os.Bundle;

/** Util class and static methods to retrieve shortcut specific objects. */
public final class WidgetLogicUtil {
  public static final fmc logger = fmc.a("com/google/android/apps/accessibility/maui/actionblocks/widget/ShortcutAppWidgetProviderLogic");

  /** Reads an int from the bundle and scales it by the given coefficient. */
  public static int getScaledInt(Bundle bundle, String key, float displayCoefficient) {
    // A missing key reads as 0. The product is truncated toward zero: 1.5 * 101 = 151.5 gives 151,
    // and 0.5 * -3 = -1.5 gives -1.
    return (int) (displayCoefficient * bundle.getInt(key));
  }

  public static void refresh(Context context) {
    getAppComponent(context).reset();
  }

  /** Returns the shortcut widget store bound to the given context. */
  public static WidgetStore getSettingsStore(Context context) {
    return getAppComponent(context).getShortcutStore();
  }

  /** Returns the widget id store bound to the given context. */
  public static WidgetIdStore getWidgetStore(Context context) {
    return getAppComponent(context).getWidgetIdStore();
  }

  public static ActionBlocksLogger getWidgetSettings(Context context) {
    return getAppComponent(context).getSettings();
  }

  public static ClickLogger getWidgetRepository(Context context) {
    return getAppComponent(context).getFutures();
  }

  /** Returns a future of the shortcut with the given id, looked up for the given widget. */
  public static fth loadShortcut(Context context, int widgetId, String shortcutId) {
    fth widgetEntry = getShortcutProvider(context).get(widgetId);
    // Each stage runs on the previous result: the widget entry, then the account component, then
    // the shortcut matching shortcutId.
    fth accountComponent = FutureTransforms.transform(widgetEntry, new ComponentFromAccountFunction(context), fsh.INSTANCE);
    return FutureTransforms.transform(accountComponent, new ShortcutByIdFunction(shortcutId), fsh.INSTANCE);
  }

  /**
   * Returns the shortcut provider bound to the given {@link Context}.
   */
  public static ShortcutProvider getShortcutProvider(Context context) {
    return getAppComponent(context).getWidgetStore();
  }

  /**
   * Loads the component from the given {@link Context}.
   */
  public static ActivityComponent2 getAppComponent(Context context) {
    // The application context is used, so every caller gets the app-wide component, not one tied
    // to an activity.
    return (ActivityComponent2) ctx.a(context.getApplicationContext(), ActivityComponent2.class);
  }

  /**
   * Loads the stored widget of the given widgetId and passes it to an {@link UpdateWidgetFunction}.
   */
  public static fth loadWidget(Context context, int widgetId) {
    fth widget = getSettingsStore(context).getWidget(widgetId);
    // The update function receives the stored widget for widgetId once the store lookup completes.
    return FutureTransforms.transform(widget, new UpdateWidgetFunction(context, widgetId), fsh.INSTANCE);
  }
}
