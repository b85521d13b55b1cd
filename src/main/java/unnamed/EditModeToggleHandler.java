package unnamed;

final class EditModeToggleHandler implements fem {
  final EditModePeer peer;

  public EditModeToggleHandler(EditModePeer editModePeer) {
    peer = editModePeer;
  }

  @Override
  public final fen a(fek event) {
    GateEvent gateEvent = (GateEvent) event;
    EditModePeer peer = this.peer;
    int state = gateEvent.getState();
    boolean enabled;
    // Only state 3 means enabled. Every other nonzero state writes false.
    if (state != 3) {
      enabled = false;
    } else {
      enabled = true;
    }
    if (state == 0) {
      throw null;
    }
    SettingDataSourceHolder settingsStore = peer.settingsStore;
    // The write runs on the store's scheduler and is tracked as setting_data_source. The save
    // callback receives the requested value.
    fth future = settingsStore.dataStore.a(new SetAutoStartMutation(enabled), settingsStore.scheduler);
    settingsStore.tracker.a(future, "setting_data_source");
    peer.futureSubscriber.a(egi.c(future), egg.a(Boolean.valueOf(enabled)), peer.saveCallback);
    return fen.a;
  }
}
