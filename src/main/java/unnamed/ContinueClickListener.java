/*
 * Dialog button handler that closes the dialog and submits the command without testing it first;
 * submitCommand does nothing when the text is empty.
 */
package unnamed;

import android.content.DialogInterface;

final class ContinueClickListener implements DialogInterface.OnClickListener {
    private final CommandEditPeer peer;

    public ContinueClickListener(CommandEditPeer commandEditPeer) {
        this.peer = commandEditPeer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CommandEditPeer commandEditPeer = this.peer;
        dialogInterface.dismiss();
        commandEditPeer.submitCommand();
    }
}
