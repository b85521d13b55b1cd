/*
 * Tracks saving the edit-mode choice. onPending gets the enabled Boolean from
 * EditModeToggleHandler, passes false to the switch's a and the value to f; success and failure
 * both pass true to a.
 */
package unnamed;

final class SettingSaveCallback implements FuturesMixinCallback {
  final EditModePeer peer;

  public SettingSaveCallback(EditModePeer editModePeer) {
    peer = editModePeer;
  }

  @Override
  public final void onFailure(Object object, Throwable throwable) {
    Boolean value = (Boolean) object;
    peer.editModeSwitch.a(true);
  }

  @Override
  public final void onPending(Object object) {
    Boolean value = (Boolean) object;
    peer.editModeSwitch.a(false);
    peer.editModeSwitch.f(value.booleanValue());
  }

  @Override
  public final void onSuccess(Object object, Object object2) {
    Boolean value = (Boolean) object;
    Void result = (Void) object2;
    peer.editModeSwitch.a(true);
  }
}
