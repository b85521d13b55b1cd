/*
 * Copies each loaded ShortcutSetting into peer state: pinned becomes peer.shown and hidden becomes
 * peer.pendingRefresh. ShortcutMenuCallback and PinResetCallback later read these flags. Start and
 * failure are ignored.
 */
package unnamed;

final class ShortcutSettingCallback implements Callbacks {
  public ShortcutSettingCallback(EditModePresentationPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onSuccess(Object data) {
    ShortcutSetting shortcutSetting = (ShortcutSetting) data;
    EditModePresentationPeer peerInst = peer;
    peerInst.shown = shortcutSetting.pinned;
    peerInst.pendingRefresh = shortcutSetting.hidden;
  }

  @Override
  public final void onStart() {

  }

  @Override
  public final void onFailure(Throwable throwable) {

  }

  final EditModePresentationPeer peer;
}
