package unnamed;

/**
 * Only a delivered ShortcutSetting calls a(true) on the switch. Both other paths leave it at
 * a(false).
 */
final class SettingLoadCallback implements ejw {
  final EditModePeer peer;

  public SettingLoadCallback(EditModePeer editModePeer) {
    peer = editModePeer;
  }

  @Override
  public final void a(Throwable throwable) {
    peer.editModeSwitch.a(false);
  }

  @Override
  public final void a(Object object) {
    ShortcutSetting setting = (ShortcutSetting) object;
    // The switch mirrors the stored autoStart flag.
    peer.editModeSwitch.f(setting.autoStart);
    peer.editModeSwitch.a(true);
  }

  @Override
  public final void a() {
    peer.editModeSwitch.a(false);
  }
}
