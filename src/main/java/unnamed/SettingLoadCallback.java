/*
 * Mirrors data store loads in the edit-mode switch: start and failure pass false to its a, and
 * success passes the stored autoStart to f and then true to a.
 */
package unnamed;

final class SettingLoadCallback implements Callbacks {
  final EditModePeer peer;

  public SettingLoadCallback(EditModePeer editModePeer) {
    peer = editModePeer;
  }

  @Override
  public final void onFailure(Throwable throwable) {
    peer.editModeSwitch.a(false);
  }

  @Override
  public final void onSuccess(Object object) {
    ShortcutSetting setting = (ShortcutSetting) object;
    peer.editModeSwitch.f(setting.autoStart);
    peer.editModeSwitch.a(true);
  }

  @Override
  public final void onStart() {
    peer.editModeSwitch.a(false);
  }
}
