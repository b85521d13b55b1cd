/*
 * Base for InfoFragment. It lazily creates a ComponentManager and hands out the generated
 * component. On attach it wraps the context and runs injection once. Both onAttach overloads call
 * inject, which does nothing once contextWrapper is set, and the Activity overload also checks
 * that a repeat attach uses the same activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class InfoFragmentBase extends BaseFragment implements FragmentContextMarker {

  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();
  public ContextWrapper contextWrapper;

  public InfoFragmentBase() {}

  protected ComponentManager createComponentManager() {
    // Subclasses must override this; the base version throws NullPointerException.
    throw null;
  }

  // Creates the component manager on first access.
  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field, so concurrent first calls create only one
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.get();
  }

  private final void inject() {
    // Guarding on contextWrapper makes injection run once even though both onAttach overloads call
    // this.
    if (contextWrapper == null) {
      contextWrapper = ComponentManager.create(super.getContext(), this);
      InfoFragmentInjector injector = (InfoFragmentInjector) generatedComponent();
      InfoFragment fragment = (InfoFragment) this;
      injector.inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    Checks.checkState(
        wrapper == null || FragmentPreconditions.unwrap(wrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be"
            + " retained.");
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }
}
