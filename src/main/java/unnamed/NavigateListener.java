package unnamed;

import android.content.DialogInterface;

/**
 * Forwards the click as a FeedbackRequestEvent posted through the peer's fragment.
 */
final class NavigateListener implements DialogInterface.OnClickListener {
  public NavigateListener(EditModePresentationPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    EditModePresentationPeer peerInst = peer;
    ActivityBindings.post(new FeedbackRequestEvent(), peerInst.fragment);
  }

  private final EditModePresentationPeer peer;
}
