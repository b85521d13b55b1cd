/*
 * Handles a GateEvent for the edit-mode fragment by writing the requested autoStart value through
 * the settings data store, then hands the pending write to the peer's save callback.
 */
package unnamed;

final class EditModeToggleHandler implements EventHandler {
  final EditModePeer peer;

  public EditModeToggleHandler(EditModePeer editModePeer) {
    peer = editModePeer;
  }

  @Override
  public final HandlerResult handle(Event event) {
    GateEvent gateEvent = (GateEvent) event;
    EditModePeer peer = this.peer;
    int state = gateEvent.getGateType();
    boolean enabled;
    // Only gate type 3 enables; 2 and any other nonzero type disable.
    if (state != 3) {
      enabled = false;
    } else {
      enabled = true;
    }
    if (state == 0) {
      throw null;
    }
    SettingDataSourceHolder settingsStore = peer.settingsStore;
    // The update runs on the holder's scheduler and is tracked under "setting_data_source".
    // enabled is passed along as the callback parameter, so onPending receives it.
    ListenableFuture future = settingsStore.dataStore.updateData(new SetAutoStartMutation(enabled), settingsStore.scheduler);
    settingsStore.tracker.track(future, "setting_data_source");
    peer.futureSubscriber.listen(FutureInput.fromUpdate(future), CallbackParam.of(Boolean.valueOf(enabled)), peer.saveCallback);
    return HandlerResult.CONSUMED;
  }
}
