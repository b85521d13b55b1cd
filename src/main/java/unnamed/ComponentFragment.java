/*
 * Base fragment that lazily creates one component manager behind double-checked locking and
 * injects itself the first time it is attached. The component context doubles as the inject-once
 * flag: it is assigned before injection runs, so every later attach skips injection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class ComponentFragment extends BaseFragment implements FragmentContextMarker {

  /**
   * volatile so a manager written under the lock is seen fully by threads that take the unlocked
   * fast path.
   */
  private volatile ComponentManager component;
  private final Object componentLock = new Object();
  public ContextWrapper componentContext;

  public ComponentFragment() {}

  @Override
  public final Object generatedComponent() {
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component.get();
  }

  protected ComponentManager createComponentManager() {
    // Subclasses must override this; the base body throws NullPointerException.
    throw null;
  }

  private final void injectOnce() {
    if (componentContext == null) {
      componentContext = ComponentManager.create(super.getContext(), this);
      Injector injector = (Injector) generatedComponent();
      EditModeFragment fragment = (EditModeFragment) this;
      injector.inject();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // A repeat onAttach(Activity) is only allowed with the same activity the stored context was
    // first built from.
    Checks.checkState(contextWrapper == null || FragmentPreconditions.unwrap(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    injectOnce();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectOnce();
  }
}
