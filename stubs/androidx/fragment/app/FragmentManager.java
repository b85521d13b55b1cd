// Stand-in for the AndroidX fragment library's FragmentManager: written from its callers.
package androidx.fragment.app;

import java.util.ArrayList;

import unnamed.BaseFragment;

/** A fragment manager: finds fragments, begins transactions, keeps a list of back stack listeners in g. */
public final class FragmentManager {
  public final android.app.FragmentManager manager;
  public ArrayList<Object> g;

  public FragmentManager(android.app.FragmentManager manager) {
    this.manager = manager;
    // The listeners in g hear of each back stack change.
    manager.addOnBackStackChangedListener(() -> {
      if (g != null) {
        for (Object listener : new ArrayList<>(g)) {
          ((android.app.FragmentManager.OnBackStackChangedListener) listener).onBackStackChanged();
        }
      }
    });
  }

  public final BaseFragment b(int id) {
    return (BaseFragment) manager.findFragmentById(id);
  }

  public final BaseFragment findFragmentById(int id) {
    return b(id);
  }

  public final BaseFragment a(String tag) {
    return (BaseFragment) manager.findFragmentByTag(tag);
  }

  public final FragmentTransaction a() {
    return new FragmentTransaction(manager.beginTransaction());
  }

  public final boolean q() {
    return manager.executePendingTransactions();
  }

  public final int backStackSize() {
    return manager.getBackStackEntryCount();
  }

  public final void popBackStack() {
    manager.popBackStack();
  }

  public final void c() {
    popBackStack();
  }
}
