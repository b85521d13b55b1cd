/*
 * Wrappers tag a fragment onto a context chain and keep layout inflation inside that chain.
 * getComponentManager finds the fragment through fragmentOf. The inflater is cloned into this
 * wrapper once and then cached. It comes from the given inflater, or else from the base context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/**
 * Context of a fragment's views: its layout inflater inflates in this context, so views find the
 * fragment (the first wrapper up the chain that holds one) and its component.
 */
public class ComponentContextWrapper extends ContextWrapper implements ComponentManagerOwner {
  /** The fragment whose views use this context, or null for a plain wrapper. */
  public final Object fragment;
  private LayoutInflater baseInflater;
  private LayoutInflater inflater;

  public ComponentContextWrapper(Context base) {
    this(base, null);
  }

  public ComponentContextWrapper(LayoutInflater base) {
    this(base, null);
  }

  ComponentContextWrapper(Context base, Object fragment) {
    super(base);
    this.fragment = fragment;
  }

  ComponentContextWrapper(LayoutInflater base, Object fragment) {
    super(base.getContext());
    this.fragment = fragment;
    this.baseInflater = base;
  }

  /** The fragment of the first wrapper in the chain from context that holds one, or null. */
  public static BaseFragment fragmentOf(Context context) {
    while (context instanceof ContextWrapper) {
      // Wrappers with a null fragment are skipped, so a nested plain wrapper does not hide an
      // outer fragment.
      if (context instanceof ComponentContextWrapper
          && ((ComponentContextWrapper) context).fragment != null) {
        return (BaseFragment) ((ComponentContextWrapper) context).fragment;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }

  /** The lifecycle of the fragment. */
  @Override
  public Lifecycle getComponentManager() {
    // Throws NullPointerException when no wrapper in the chain holds a fragment, because
    // fragmentOf then returns null.
    return fragmentOf(this).getLifecycle();
  }

  @Override
  public Object getSystemService(String name) {
    if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
      return getBaseContext().getSystemService(name);
    }
    if (inflater == null) {
      if (baseInflater == null) {
        baseInflater = (LayoutInflater) getBaseContext().getSystemService(name);
      }
      // Cloning into this context gives inflated views this wrapper as their context, which is
      // what fragmentOf walks from.
      inflater = baseInflater.cloneInContext(this);
    }
    return inflater;
  }
}
