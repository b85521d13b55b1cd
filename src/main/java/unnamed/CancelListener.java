/*
 * Dialog cancel handler that reports the test outcome as UNSPECIFIED through the peer, which posts
 * a ShortcutTestResultEvent.
 */
package unnamed;

import android.content.DialogInterface;

final class CancelListener implements DialogInterface.OnCancelListener {
    private final CommandEditPeer peer;

    public CancelListener(CommandEditPeer commandEditPeer) {
        this.peer = commandEditPeer;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.peer.setStatus(ActionResult.UNSPECIFIED);
    }
}
