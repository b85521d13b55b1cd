/*
 * Sets up injection for SearchFragment. The component manager is created lazily with
 * double-checked locking, and the first attach wraps the host context and asks the component to
 * inject. Attaching again with a different activity fails a state check, and layout inflaters are
 * built over a component context tied to this fragment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class SearchFragmentBase extends BaseFragment implements FragmentContextMarker {

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets later calls skip the lock once it is set,
    // and the second check inside the lock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }

    return componentManager.get();
  }

  private final void injectComponent() {
    // A non-null componentContext doubles as the already-injected flag, so repeated attaches
    // inject only once.
    if (componentContext == null) {
      componentContext = ComponentManager.create(super.getContext(), this);
      InjectionCallback callback = (InjectionCallback) generatedComponent();
      // The cast fails fast if this base is used for another fragment type.
      SearchFragment fragment = (SearchFragment) this;
      callback.inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    boolean sameContext = true;
    // Compares the unwrapped stored context with the new activity; a first attach has no stored
    // context, so the check passes.
    if (contextWrapper != null && FragmentPreconditions.unwrap(contextWrapper) != activity) {
      sameContext = false;
    }
    Checks.checkState(
        sameContext,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    injectComponent();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectComponent();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    return LayoutInflater.from(
        ComponentManager.create(super.onGetLayoutInflater(bundle), this));
  }

  protected ComponentManager createComponentManager() {
    throw null;
  }

  public SearchFragmentBase() {}

  public ContextWrapper componentContext;
  private final Object componentLock = new Object();
  private volatile ComponentManager componentManager;
}
