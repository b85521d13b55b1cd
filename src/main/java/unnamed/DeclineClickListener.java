/*
 * Handles Decline on the consent dialog by finishing the fragment's host activity, so nothing is
 * saved.
 */
package unnamed;

import android.content.DialogInterface;
import androidx.fragment.app.FragmentActivity;

final class DeclineClickListener implements DialogInterface.OnClickListener {
  private final NavigationFragmentPeer peer;

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    FragmentActivity activity = peer.fragment.p_2();
    // The check fails if p_2() returns no activity.
    Preconditions.checkNotNull(activity);
    activity.finish();
  }

  public DeclineClickListener(NavigationFragmentPeer peer) {
    this.peer = peer;
  }
}
