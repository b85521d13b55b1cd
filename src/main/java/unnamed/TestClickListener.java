/*
 * Dialog button handler that closes the dialog and starts a command test, which also queues the
 * result question for the next resume.
 */
package unnamed;

import android.content.DialogInterface;

final class TestClickListener implements DialogInterface.OnClickListener {
    private final CommandEditPeer peer;

    public TestClickListener(CommandEditPeer commandEditPeer) {
        this.peer = commandEditPeer;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CommandEditPeer commandEditPeer = this.peer;
        dialogInterface.dismiss();
        commandEditPeer.confirmCommand();
    }
}
