/*
 * Holds the fragment and the logger it was created with. Both fields are public and final, so they
 * are fixed at construction.
 */
package unnamed;

import android.app.Fragment;

/** Presents the account of a fragment and logs through the app's logger. */
public final class AccountPresenter {
  public final Fragment fragment;
  public final ActionBlocksLogger logger;

  public AccountPresenter(Fragment fragment, ActionBlocksLogger logger) {
    this.fragment = fragment;
    this.logger = logger;
  }
}
