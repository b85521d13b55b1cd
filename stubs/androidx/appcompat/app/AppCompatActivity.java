// Stand-in for AppCompat's AppCompatActivity: written from its callers.
package androidx.appcompat.app;

import android.support.v7.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/** Activity with a toolbar as its action bar. */
public class AppCompatActivity extends FragmentActivity {
  /** The delegate that sets the action bar; this activity plays it. */
  public final AppCompatActivity h() {
    // Gives the activity itself, while the library's AppCompatActivity keeps a separate
    // AppCompatDelegate.
    return this;
  }

  /** Makes the toolbar the action bar. */
  public final void a(Toolbar toolbar) {
    setActionBar(toolbar);
  }

  /** The action bar, or null. */
  public final ActionBar ae() {
    android.app.ActionBar bar = getActionBar();
    return bar == null ? null : new ActionBar(bar);
  }
}
