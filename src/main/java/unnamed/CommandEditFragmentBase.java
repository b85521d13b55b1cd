/*
 * Gives the fragment a component that is built lazily, and on attach a component context that
 * wraps the host context. generatedComponent builds the manager once, under a lock, through
 * createComponentManager. inject runs only while componentContext is still null, and it resets the
 * component. The Activity overload also checks that a re-attach comes from the same activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/**
 * Base class that injects {@link CommandEditFragment} when it is first attached.
 */
 class CommandEditFragmentBase extends BaseFragment implements FragmentContextMarker {

  public ContextWrapper componentContext;
  private volatile ComponentManager componentManager;
  private final Object componentLock;

  public CommandEditFragmentBase() {
    componentLock = new Object();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: componentManager is volatile, so other threads see only a fully
    // built manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager.get();
  }

  protected ComponentManager createComponentManager() {
    throw null;
  }

  private final void inject() {
    // componentContext doubles as the injected flag, so calls from both onAttach overloads inject
    // only once.
    if (componentContext == null) {
      componentContext = ComponentManager.create(super.getContext(), this);
      Resettable component = (Resettable) generatedComponent();
      CommandEditFragment thisFragment = (CommandEditFragment) this;
      component.reset();
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Sanity check that the parent activity hasn't changed during re-attachment.
    Checks.checkState(componentContext == null
        || FragmentPreconditions.unwrap(componentContext) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }
}
