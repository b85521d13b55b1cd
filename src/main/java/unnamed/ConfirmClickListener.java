/*
 * Click handler that starts a command test through the peer's confirmCommand.
 */
package unnamed;

import android.view.View;

final class ConfirmClickListener implements View.OnClickListener {
    final CommandEditPeer peer;

    public ConfirmClickListener(CommandEditPeer commandEditPeer) {
        this.peer = commandEditPeer;
    }

    @Override
    public final void onClick(View view) {
        this.peer.confirmCommand();
    }
}
