/*
 * Holds the home activity together with its activity controller and network checker, all given at
 * construction. A second activity field, homeActivity, starts null and is filled in by the
 * activity afterwards, so code reading it must run after that assignment.
 */
package unnamed;

import com.google.android.apps.accessibility.maui.actionblocks.home.HomeActivity;

/** The home activity's behaviour and its injected collaborators. */
public final class HomeActivityPeer {
  public final HomeActivity activity;
  public final ActivityController contextProvider;
  public final NetworkAvailabilityChecker networkChecker;
  /** Set by the activity right after the peer is created. */
  public HomeActivity homeActivity;

  public HomeActivityPeer(HomeActivity activity, ActivityController contextProvider, NetworkAvailabilityChecker networkChecker) {
    this.activity = activity;
    this.contextProvider = contextProvider;
    this.networkChecker = networkChecker;
  }
}
