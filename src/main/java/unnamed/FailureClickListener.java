/*
 * Reports a failed test as a FAILURE result event, then closes the dialog; the loading flag is
 * left as it was.
 */
package unnamed;

import android.content.DialogInterface;

final class FailureClickListener implements DialogInterface.OnClickListener {
    private final CommandEditPeer peer;

    public FailureClickListener(CommandEditPeer commandEditPeer) {
        this.peer = commandEditPeer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.peer.setStatus(ActionResult.FAILURE);
        dialogInterface.dismiss();
    }
}
