// Stand-in for AppCompat's ActionBar: written from its callers.
package androidx.appcompat.app;

/** An activity's action bar. */
public final class ActionBar {
  private final android.app.ActionBar bar;

  public ActionBar(android.app.ActionBar bar) {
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
