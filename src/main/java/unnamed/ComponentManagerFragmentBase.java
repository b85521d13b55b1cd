/*
 * Builds one component manager per fragment on first request and injects on the first attach.
 * inject wraps the result of n() with ComponentManager.create, casts the generated component to
 * ComponentInjector and calls inject. Both attach overrides call inject, but only the Activity
 * overload first checks that a repeat attach uses the same activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

class ComponentManagerFragmentBase extends BaseFragment implements FragmentContextMarker {
  public ContextWrapper componentContext;
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();

  public ComponentManagerFragmentBase() {}

  @Override
  public final Object generatedComponent() {
    // The volatile read skips the lock once the manager exists, and the second null check under
    // the lock makes createComponentManager run at most once.
    if (this.componentManager == null) {
      synchronized (this.componentLock) {
        if (this.componentManager == null) {
          this.componentManager = this.createComponentManager();
        }
      }
    }
    return this.componentManager.get();
  }

  private final void inject() {
    // componentContext is set before generatedComponent() runs, so a later or re-entrant attach never injects
    // twice.
    if (this.componentContext == null) {
      this.componentContext = ComponentManager.create(super.n(), this);
      ComponentInjector injector = (ComponentInjector) this.generatedComponent();
      DrawerFragment navigationFragment = (DrawerFragment) this;
      injector.inject();
    }
  }

  @Override
  public void a(Activity activity) {
    super.a(activity);
    ContextWrapper componentContext = this.componentContext;
    Checks.checkState(
        componentContext == null || FragmentPreconditions.unwrap(componentContext) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    this.inject();
  }

  @Override
  public void a(Context context) {
    super.a(context);
    // This overload has no same-activity check and relies only on the guard inside inject.
    this.inject();
  }

  protected ComponentManager createComponentManager() {
    throw null;
  }
}
