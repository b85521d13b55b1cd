/*
 * Dialog-fragment base that builds one component manager per fragment and injects itself on the
 * first attach. Both attach overrides call inject. inject wraps the result of n() with
 * ComponentManager.create, fetches the generated component and invokes it, and the stored wrapper
 * blocks any later injection. The b override also passes its superclass result through
 * ComponentManager.create before building a LayoutInflater from it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import androidx.fragment.app.DialogFragment;

class ComponentManagerFragment extends DialogFragment implements FragmentContextMarker {
  public ContextWrapper componentContext;
  private volatile ComponentManager componentManager;
  private final Object componentLock = new Object();

  public ComponentManagerFragment() {}

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once the
    // manager is set, and the recheck under componentLock stops two threads from both calling
    // createComponentManager.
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
    // A non-null componentContext marks injection as done. It is set before generatedComponent() runs, so later or
    // re-entrant attaches skip injection.
    if (this.componentContext == null) {
      this.componentContext = ComponentManager.create(super.n(), this);
      PauseListener injector = (PauseListener) this.generatedComponent();
      FirstWidgetCreatedDialogFragment dialogFragment = (FirstWidgetCreatedDialogFragment) this;
      injector.onPause();
    }
  }

  @Override
  public void a(Activity activity) {
    super.a(activity);
    ContextWrapper componentContext = this.componentContext;
    // After injection, attaching again to a different activity fails this check. A first attach,
    // or a repeat attach to the same activity, passes.
    Checks.checkState(
        componentContext == null || FragmentPreconditions.unwrap(componentContext) == activity,
        "onAttach called multiple times with different Context! Sting Fragments should not be retained.");
    this.inject();
  }

  @Override
  public void a(Context context) {
    super.a(context);
    this.inject();
  }

  @Override
  public LayoutInflater b(Bundle savedInstanceState) {
    return LayoutInflater.from(
        ComponentManager.create(super.b(savedInstanceState), this));
  }

  protected ComponentManager createComponentManager() {
    throw null;
  }
}
