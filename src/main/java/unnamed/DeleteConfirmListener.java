/*
 * Starts deletion once the user confirms. The future input is the converter's key for the current
 * shortcut, and shortcut.key is passed as the callback parameter, so the peer's deleteCallback
 * receives it.
 */
package unnamed;

import android.content.DialogInterface;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final BlockEditPeer peer;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BlockEditPeer blockEditPeer = this.peer;
        blockEditPeer.blockService.listen(FutureInput.of(blockEditPeer.converter.getKeyFor(blockEditPeer.shortcut)), CallbackParam.of(blockEditPeer.shortcut.key), blockEditPeer.deleteCallback);
    }

    public DeleteConfirmListener(BlockEditPeer blockEditPeer) {
        this.peer = blockEditPeer;
    }
}
