/*
 * Confirm action of the cancel-creation alert. It records status 4 with the label "Cancel" on the
 * peer, then dismisses the fragment's dialog, which must exist or the null check throws.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

final class CancelDialogConfirmListener implements DialogInterface.OnClickListener {
    private final BlockEditPeer peer;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        BlockEditPeer blockEditPeer = this.peer;
        blockEditPeer.setStatus(4, "Cancel");
        Dialog dialog = blockEditPeer.fragment.getDialog();
        Preconditions2.checkNotNull(dialog);
        dialog.dismiss();
    }

    public CancelDialogConfirmListener(BlockEditPeer blockEditPeer) {
        this.peer = blockEditPeer;
    }
}
