/*
 * Dialog button listener that records the request on the peer and then asks the activity for the
 * call permission.
 */
package unnamed;

import android.content.DialogInterface;

/** The rationale dialog's continue button: asks for the call permission. */
public final class PermissionClickListener implements DialogInterface.OnClickListener {
  private final PhoneCallPeer peer;

  /** The second argument only tells this listener apart from the others of the peer. */
  public PermissionClickListener(PhoneCallPeer peer, int unused) {
    this.peer = peer;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Set before asking, so the dialog dismissal that follows sees the request and keeps the
    // activity open. The result returns to the activity with request code 10001.
    peer.permissionRequested = true;
    peer.activity.requestPermissions(new String[] {"android.permission.CALL_PHONE"}, 10001);
  }
}
