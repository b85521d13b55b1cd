/*
 * Reports a successful test and sets loading, which shows the loading text and lets the next
 * submit skip the test dialog until the text changes.
 */
package unnamed;

import android.content.DialogInterface;

final class SuccessClickListener implements DialogInterface.OnClickListener {
    private final CommandEditPeer peer;

    public SuccessClickListener(CommandEditPeer commandEditPeer) {
        this.peer = commandEditPeer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CommandEditPeer commandEditPeer = this.peer;
        commandEditPeer.setLoading(true);
        commandEditPeer.setStatus(ActionResult.SUCCESS);
        dialogInterface.dismiss();
    }
}
