/*
 * Dialog button listener that, on click, passes the input built from the peer's preference key for
 * the shortcut to the peer's event manager. The shortcut travels wrapped in an ExtensionHolder so
 * blockCallback can unpack it from its data argument.
 */
package unnamed;

import android.content.DialogInterface;

final class ConfirmDeleteListener implements DialogInterface.OnClickListener {

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    EditModePresentationPeer peerInst = peer;
    Shortcut shortcut = this.shortcut;
    peerInst.eventManager.listen(FutureInput.of(peerInst.preferences.getKeyFor(shortcut)), CallbackParam.of(new ExtensionHolder(shortcut)), peerInst.blockCallback);
  }

  public ConfirmDeleteListener(EditModePresentationPeer peer, Shortcut shortcut) {
    this.peer = peer;
    this.shortcut = shortcut;
  }

  private final EditModePresentationPeer peer;
  private final Shortcut shortcut;
}
