// Stand-in for the AndroidX fragment library's FragmentActivity: written from its callers.
package unnamed;

import android.app.Activity;

/** Activity that hosts fragments. */
public class dz extends Activity {
  private eu fragments;

  public final eu fragmentRegistry() {
    if (fragments == null) {
      fragments = new eu(getFragmentManager());
    }
    return fragments;
  }
}
