/*
 * Reads the peer's permissionRequested flag only at dismiss time, so the flag must already be set
 * when the dialog is dismissed for the activity to stay open.
 */
package unnamed;

import android.content.DialogInterface;

/** Closing the rationale dialog without asking for the permission closes the activity. */
public final class DismissListener implements DialogInterface.OnDismissListener {
  private final PhoneCallPeer peer;

  /** The second argument only tells this listener apart from the others of the peer. */
  public DismissListener(PhoneCallPeer peer, int unused) {
    this.peer = peer;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    if (!peer.permissionRequested) {
      peer.activity.finish();
    }
  }
}
