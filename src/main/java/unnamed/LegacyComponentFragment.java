/*
 * Base fragment that builds its component manager lazily, once, and on the first attach wraps the
 * host context and runs injection. Both attach overloads call injectIfNecessary, which does
 * nothing once componentContext is set, so injection runs only once per instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class LegacyComponentFragment extends BaseFragment implements FragmentContextMarker {
  public ContextWrapper componentContext;
  private volatile ComponentManager component;
  private final Object componentLock = new Object();

  
  protected ComponentManager createComponentManager() {
    throw null;
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field lets createComponentManager run only once, even
    // when threads race on the first call.
    if (component == null) {
      synchronized (componentLock) {
        if (component == null) {
          component = createComponentManager();
        }
      }
    }
    return component.get();
  }

  private final void injectIfNecessary() {
    if (componentContext == null) {
      componentContext = ComponentManager.create(super.n(), this);
      FragmentComponent component = (FragmentComponent) generatedComponent();
      AppWidgetConfigureFragment fragment = (AppWidgetConfigureFragment) this;
      component.inject();
    }
  }

  @Override
  public void a(Activity activity) {
    super.a(activity);
    ContextWrapper componentContext = this.componentContext;
    // Attaching again to a different activity fails here, because the wrapped context still refers
    // to the first one.
    Checks.checkState(componentContext == null || FragmentPreconditions.unwrap(componentContext) == activity, "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    injectIfNecessary();
  }

  @Override
  public void a(Context context) {
    super.a(context);
    injectIfNecessary();
  }
}
