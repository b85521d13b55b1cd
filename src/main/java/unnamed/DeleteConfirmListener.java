package unnamed;

import android.content.DialogInterface;

final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    private final BlockEditPeer peer;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BlockEditPeer blockEditPeer = this.peer;
        blockEditPeer.blockService.deleteShortcut(ShortcutIds.create(blockEditPeer.converter.convert(blockEditPeer.shortcut)), ShortcutKeys.of(blockEditPeer.shortcut.key), blockEditPeer.deleteCallback);
    }

    public DeleteConfirmListener(BlockEditPeer blockEditPeer) {
        this.peer = blockEditPeer;
    }
}
