/*
 * Pairs a fixed HostFragmentComponent with a View that callers assign later.
 */
package unnamed;

import android.view.View;

public final class ViewBinder {

  public View view;

  public final HostFragmentComponent presenter;

  public ViewBinder(HostFragmentComponent presenter) {
    this.presenter = presenter;
  }
}
