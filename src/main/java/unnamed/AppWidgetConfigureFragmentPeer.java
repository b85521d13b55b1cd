/*
 * Holds what one configuration screen needs: the host activity, futures handler, fragment,
 * account, widget store and numeric widget id. finishWithResult puts the widget id into the result
 * intent. WidgetUpdateCallback, CancelClickListener and ConfigureWidgetFunction all act through
 * these fields.
 */
package unnamed;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Intent;

/**
 * The peer implementation for AppWidgetConfigureFragment, a component fragment for configuring a
 * placed widget.
 */
public final class AppWidgetConfigureFragmentPeer {

  public static final Logger LOGGER = Logger.forName(
      "com/google/android/apps/accessibility/maui/actionblocks/widget/AppWidgetConfigureFragmentPeer");

  public final FuturesMixinCallback<Void, Object> updateCallback = new WidgetUpdateCallback(this);
  public final Activity activity;
  public final FuturesMixin futureHandler;
  public final AppWidgetConfigureFragment fragment;
  public final Account account;
  public final AppWidgetStore updater;
  public final int widgetId;

  public AppWidgetConfigureFragmentPeer(
      String widgetId,
      AppWidgetConfigureFragment fragment,
      AppWidgetStore updater,
      Activity activity,
      FuturesMixin futureHandler,
      Account account) {
    this.activity = activity;
    this.futureHandler = futureHandler;
    this.fragment = fragment;
    this.account = account;
    this.updater = updater;
    // Integer.parseInt throws NumberFormatException for a null or non-numeric id; for example "42"
    // gives 42.
    this.widgetId = Integer.parseInt(widgetId);
  }

  /** Sets the result of the configuration activity. */
  public final void finishWithResult(int result) {
    Intent response = new Intent();
    response.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId);
    // Only sets the result; each caller shown calls activity.finish() right after.
    activity.setResult(result, response);
  }
}
