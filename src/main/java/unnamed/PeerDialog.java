/*
 * Dialog returned by BlockEditFragment.onCreateDialog. It replaces the default back-key cancel
 * with the peer's own back handling.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

final class PeerDialog extends Dialog {
    final BlockEditPeer peer;

    @Override
    public final void onBackPressed() {
        this.peer.onBackPressed();
    }

    public PeerDialog(BlockEditPeer blockEditPeer, Context context, int i) {
        super(context, i);
        this.peer = blockEditPeer;
    }
}
