/*
 * Click listener that opens the block editor for a brand-new block by passing null to the peer's
 * editBlock.
 */
package unnamed;

import android.view.View;

final class AddBlockClickListener implements View.OnClickListener {

  final EditModePresentationPeer peer;

  public AddBlockClickListener(EditModePresentationPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onClick(View view) {
    peer.editBlock((Shortcut) null);
  }
}
