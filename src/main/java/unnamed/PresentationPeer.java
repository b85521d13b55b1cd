/*
 * Inflates the lockout layout and chooses its message from the LockoutArgs stored in the fragment
 * arguments.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** The lockout screen; its LockoutArgs come in the arguments. */
public final class PresentationPeer extends BaseFragment {
  /** Says that this version can no longer be used: expired, or below the needed version. */
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    // attachToRoot is false because the fragment system adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.lockout_fragment, container, false);
    LockoutArgs args = (LockoutArgs) BundleProtos.get(FragmentArguments.get(this), FragmentArguments.KEY, LockoutArgs.DEFAULT_INSTANCE, null);
    // secondaryId_ is read as an expiry time in milliseconds, where 0 means none, matching
    // PresentationChecker. For example, 1000 with the clock at 1001 counts as expired. If it has
    // not expired, the outdated message formats primaryId_ into the string.
    boolean expired = args.secondaryId_ > 0 && System.currentTimeMillis() > args.secondaryId_;
    ((TextView) view.findViewById(R.id.lockout_message)).setText(expired
        ? getString(R.string.lockout_expired)
        : getString(R.string.lockout_outdated, args.primaryId_));
    return view;
  }
}
