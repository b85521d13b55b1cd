/*
 * Pairs a fixed FragmentComponent with a View assigned after construction.
 */
package unnamed;

import android.view.View;

public final class ViewOwner {

  public View view;

  public final FragmentComponent owner;

  public ViewOwner(FragmentComponent owner) {
    this.owner = owner;
  }
}
