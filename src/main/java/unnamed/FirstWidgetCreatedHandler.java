/*
 * On a FirstWidgetCreatedEvent, starts resetSettingDataSource and reports its outcome to
 * isFirstRunCallback, with false as the logged value. It then creates the first-widget dialog
 * fragment for the peer's account, passes it a fixed tag and consumes the event.
 */
package unnamed;

final class FirstWidgetCreatedHandler implements EventHandler {
  final NavigationFragmentPeer peer;

  public FirstWidgetCreatedHandler(NavigationFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final HandlerResult handle(Event event) {
    FirstWidgetCreatedEvent firstWidgetEvent = (FirstWidgetCreatedEvent) event;
    NavigationFragmentPeer peer = this.peer;
    peer.futureCallbacks.listen(FutureInput.fromUpdate(peer.dataStoreProvider.resetSettingDataSource()),
        CallbackParam.of(false), peer.isFirstRunCallback);
    FirstWidgetCreatedDialogFragment.newInstance(peer.settingsStore)
        .b(peer.fragment.u(), "first_widget_created_dialog");
    return HandlerResult.CONSUMED;
  }
}
