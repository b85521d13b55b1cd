// Stand-in for the AndroidX fragment library's FragmentActivity: written from its callers.
package androidx.fragment.app;

import android.app.Activity;

/** Activity that hosts fragments. */
public class FragmentActivity extends Activity {
  private FragmentManager fragments;

  public final FragmentManager fragmentRegistry() {
    if (fragments == null) {
      // Wraps the framework manager, while the library's FragmentActivity runs its own
      // FragmentManager.
      fragments = new FragmentManager(getFragmentManager());
    }
    return fragments;
  }
}
