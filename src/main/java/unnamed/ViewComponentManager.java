/*
 * Builds one component per view on the first get and returns the cached one afterwards. It finds
 * the enclosing fragment from the view's context, asks that fragment's component for a new owner,
 * sets this view on it, and wraps owner and view.
 */
package unnamed;

import android.view.View;

/** Builds a view's component under the component of the fragment it is shown in, found through its context. */
public final class ViewComponentManager {
  private final View view;
  private Object component;

  public ViewComponentManager(View view, boolean hasFragmentBindings) {
    this.view = view;
  }

  public Object get() {
    // No lock guards this check; after the first successful build every call returns the same
    // object.
    if (component == null) {
      BaseFragment fragment = ComponentContextWrapper.fragmentOf(view.getContext());
      if (fragment == null) {
        // Thrown when the view's context does not lead to a fragment; nothing is cached, so a
        // later call tries again.
        throw new IllegalStateException("View " + view.getClass() + " is not in a fragment's context");
      }
      ViewOwner owner = ((ViewOwnerFactory) ((FragmentContextMarker) fragment).generatedComponent()).newViewOwner();
      owner.view = view;
      component = new ViewComponent(owner.owner, owner.view);
    }
    return component;
  }
}
