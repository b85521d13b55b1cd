// Stand-in for AppCompat's ActionBar: written from its callers.
package unnamed;

import android.app.ActionBar;

/** An activity's action bar. */
public final class nn {
  private final ActionBar bar;

  public nn(ActionBar bar) {
    this.bar = bar;
  }

  /** Shows or hides the home-as-up button. */
  public final void a(boolean show) {
    bar.setDisplayHomeAsUpEnabled(show);
  }

  /** Hides the bar's own title; the screen shows its title in its header. */
  public final void j() {
    bar.setDisplayShowTitleEnabled(false);
  }
}
