/*
 * Finishes the configuration activity once storing the widget config completes: RESULT_OK on
 * success, or RESULT_CANCELED after a severe log on failure. The fragment registers it in
 * onCreate.
 */
package unnamed;

import android.app.Activity;

/** Responds to the result of storing the widget configuration. */
final class WidgetUpdateCallback implements FuturesMixinCallback<Void, Object> {
  final AppWidgetConfigureFragmentPeer peer;

  public WidgetUpdateCallback(AppWidgetConfigureFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onSuccess(Void request, Object result) {
    peer.finishWithResult(Activity.RESULT_OK);
    peer.activity.finish();
  }

  @Override
  public final void onFailure(Void request, Throwable t) {
    AppWidgetConfigureFragmentPeer.LOGGER
        .atSevere()
        .withInjectedLogSite(
            "com/google/android/apps/accessibility/maui/actionblocks/widget/AppWidgetConfigureFragmentPeer$1",
            "onFailure",
            61,
            "AppWidgetConfigureFragmentPeer.java")
        .log(
            "Widget update failed for widget: %d and account: %s",
            peer.widgetId, peer.account.accountId);

    // On Android, a canceled configuration result means the widget is not added.
    peer.finishWithResult(Activity.RESULT_CANCELED);
    peer.activity.finish();
  }

  @Override
  public final void onPending(Void request) {}
}
