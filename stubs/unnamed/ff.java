// Stand-in for the AndroidX fragment library's FragmentTransaction: written from its callers.
package unnamed;

import android.app.FragmentTransaction;

/** A fragment transaction of an eu. */
public final class ff {
  public final FragmentTransaction transaction;

  public ff(FragmentTransaction transaction) {
    this.transaction = transaction;
  }

  /** Puts the transaction on the back stack. */
  public final void e() {
    transaction.addToBackStack(null);
  }

  /** Replaces the fragments in a container. */
  public final void b(int containerId, BaseFragment fragment, String tag) {
    transaction.replace(containerId, fragment, tag);
  }

  public final int c() {
    return transaction.commit();
  }
}
