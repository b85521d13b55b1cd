/*
 * Builds a fragment's component lazily from its activity's component. Also makes the context
 * wrappers that tag a host context or inflater with the fragment.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

/** Builds a fragment's component from its activity's component, once. */
public class ComponentManager {
  private final BaseFragment fragment;
  private Object component;

  public ComponentManager(BaseFragment fragment) {
    this.fragment = fragment;
  }

  public Object get() {
    // This check is not synchronized. The fragment must be attached, and its activity must
    // implement FragmentContextMarker, because the parent component comes from there.
    if (component == null) {
      Object parent = ((FragmentContextMarker) fragment.getActivity()).generatedComponent();
      component = new FragmentComponent((ActivityComponent) parent, fragment);
    }
    return component;
  }

  /** The fragment's context: the host context, wrapped to know the fragment. */
  public static ContextWrapper create(Context context, Object fragment) {
    return new ComponentContextWrapper(context, fragment);
  }

  public static ContextWrapper create(LayoutInflater inflater, Object fragment) {
    return new ComponentContextWrapper(inflater, fragment);
  }

  /** Hands the account to a new fragment. */
  public static void setBundledAccount(BaseFragment fragment, Object account) {
    fragment.account = account;
  }
}
