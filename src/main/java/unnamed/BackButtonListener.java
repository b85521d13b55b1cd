/*
 * Sends toolbar navigation clicks to the peer's onBackPressed, the same handler PeerDialog uses
 * for the back key.
 */
package unnamed;

import android.view.View;

final class BackButtonListener implements View.OnClickListener {
    private final BlockEditPeer peer;

    @Override
    public final void onClick(View view) {
        this.peer.onBackPressed();
    }

    public BackButtonListener(BlockEditPeer blockEditPeer) {
        this.peer = blockEditPeer;
    }
}
