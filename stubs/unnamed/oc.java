// Stand-in for AppCompat's AppCompatActivity: written from its callers.
package unnamed;

import android.app.ActionBar;
import android.support.v7.widget.Toolbar;

/** Activity with a toolbar as its action bar. */
public class oc extends dz {
  /** The delegate that sets the action bar; this activity plays it. */
  public final oc h() {
    return this;
  }

  /** Makes the toolbar the action bar. */
  public final void a(Toolbar toolbar) {
    setActionBar(toolbar);
  }

  /** The action bar, or null. */
  public final nn ae() {
    ActionBar bar = getActionBar();
    return bar == null ? null : new nn(bar);
  }
}
