// Stand-in for the AndroidX fragment library's FragmentTransaction: written from its callers.
package androidx.fragment.app;

import unnamed.BaseFragment;

/** A fragment transaction of a FragmentManager. */
public final class FragmentTransaction {
  public final android.app.FragmentTransaction transaction;

  public FragmentTransaction(android.app.FragmentTransaction transaction) {
    this.transaction = transaction;
  }

  /** Puts the transaction on the back stack. */
  public final void e() {
    // Always adds with a null name, while the library's addToBackStack takes one.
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
