/*
 * Turns a tile click into a stored widget configuration, then leaves the outcome to the peer's
 * update callback.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.Context;

/** Respond to click events on a {@link ViewTileModel}. */
final class ConfigureWidgetFunction implements EventHandler {

  final AppWidgetConfigureFragmentPeer peer;

  public ConfigureWidgetFunction(AppWidgetConfigureFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final HandlerResult handle(Event e) {
    ViewTileModel event = (ViewTileModel) e;
    Context context = peer.activity.getApplicationContext();
    // The config is built from the widget manager, the widget id and the clicked tile's title.
    AppWidgetInfo info = AppWidgetStore.buildConfig(
        AppWidgetManager.getInstance(context), context, peer.widgetId, event.getTitle());
    ListenableFuture<Void> update = peer.updater.storeWidget(info);
    // WidgetUpdateCallback receives the outcome and finishes the activity; the event itself is
    // marked consumed right away.
    peer.futureHandler.listen(FutureInput.of(update), CallbackParam.none(), peer.updateCallback);

    return HandlerResult.CONSUMED;
  }
}
